package com.dallatia.camviewplus.remotesetting.channel;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.sdkwrapper.device.StandInDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The stand-in device added at 127.0.0.1 and logged in, as the settings pages find it. */
public abstract class ChannelPagesTestBase {

    protected StandInDevice device;
    protected RSDevice rsDevice;

    @Before
    public void addDevice() throws Exception {
        device = StandInDevice.start(0);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPort(device.getPort());
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        waitFor(() -> rsDevice.getApiLoginInfo() != null);
    }

    @After
    public void removeDevice() {
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    protected long key() {
        return rsDevice.getModel().getPrimaryKey();
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    protected static <T extends BaseSettingItem<?>> T row(List<? extends BaseSettingItem> items, String label) {
        for (BaseSettingItem<?> item : items) {
            if (label.equals(item.getLabelText())) {
                @SuppressWarnings("unchecked") T t = (T) item;
                return t;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** channel_info.CH1 of a page as the device holds it now. */
    protected JsonObject channel1(String page) {
        return device.api(page + "/Get", new JsonObject()).getAsJsonObject("data")
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }
}

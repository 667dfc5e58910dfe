package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.device.StandInDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A device added against the stand-in (logged in, 4 channels), removed again after each test. */
public abstract class RemoteSettingTestBase {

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
        waitFor(() -> rsDevice.getApiLoginInfo() != null && rsDevice.getChannelList().size() == 4);
    }

    @After
    public void removeDevice() {
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50); // a real wait for the HTTP threads
        }
        ShadowLooper.idleMainLooper();
    }

    /** the list's rows are laid out on screen, each with a height (not 0 rows at 0 px) */
    public static void assertRowsShown(RecyclerView list) {
        assertTrue("no rows laid out", list.getHeight() > 0 && list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) assertTrue("row " + i + " has no height", list.getChildAt(i).getHeight() > 0);
    }

    protected JsonObject page(String page) {
        return device.api(page + "/Get", new JsonObject()).getAsJsonObject("data");
    }

    protected long key() {
        return rsDevice.getModel().getPrimaryKey();
    }
}

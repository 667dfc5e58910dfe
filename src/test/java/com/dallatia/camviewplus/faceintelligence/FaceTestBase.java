package com.dallatia.camviewplus.faceintelligence;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.sdkwrapper.device.StandInDevice;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A logged-in stand-in device (any free port) whose first channel is the face pages' channel. */
public abstract class FaceTestBase {
    protected StandInDevice device;
    protected RSDevice rsDevice;

    @Before
    public void startDevice() throws Exception {
        device = StandInDevice.start(0);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPort(device.getPort());
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        waitFor(() -> rsDevice.getApiLoginInfo() != null && rsDevice.getChannelList().size() == 4);
        IntelligenceUtil.INSTANCE.setRsChannel(rsDevice.getChannelList().get(0));
    }

    @After
    public void stopDevice() {
        IntelligenceUtil.INSTANCE.setRsChannel(null);
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    /** Starts the device again as an old-protocol one (login protocol "media"), whose face pages send AIHelper's SDK messages. */
    protected void useOldProtocol() throws Exception {
        stopDevice();
        System.setProperty("standin.protocol", "media");
        try {
            startDevice();
        } finally {
            System.clearProperty("standin.protocol");
        }
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    protected JsonArray deviceFaces() {
        return device.api("AI/AddedFaces/GetByIndex", new JsonObject()).getAsJsonObject("data").getAsJsonArray("FaceInfo");
    }

    protected JsonArray deviceGroups() {
        return device.api("AI/FacesGroup/Get", new JsonObject()).getAsJsonObject("data").getAsJsonArray("Group");
    }
}

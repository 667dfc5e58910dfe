package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The device stand-in on 127.0.0.1 (4 channels) logged in as an RSDevice, for the live tests. */
final class LiveTestDevice {
    final StandInDevice device;
    final RSDevice rsDevice;

    LiveTestDevice() throws Exception {
        device = StandInDevice.start(StandInDevice.DEFAULT_PORT);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        waitFor(() -> rsDevice.getChannelList().size() == 4 && rsDevice.getChannelList().get(3).isOnline.get());
    }

    void close() {
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}

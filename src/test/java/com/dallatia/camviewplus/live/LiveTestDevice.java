package com.dallatia.camviewplus.live;

import android.content.Intent;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppConstants;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The device stand-in on 127.0.0.1 (4 channels or the given) logged in as an RSDevice, and the app's start with it. */
public final class LiveTestDevice {
    public final StandInDevice device;
    public final RSDevice rsDevice;
    private ActivityController<MainActivity> app;

    public LiveTestDevice() throws Exception {
        this(4);
    }

    public LiveTestDevice(int channels) throws Exception {
        device = new StandInDevice(0, channels, "admin123");
        device.listen();
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPort(device.getPort());
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        waitFor(() -> rsDevice.getChannelList().size() == channels && rsDevice.getChannelList().get(channels - 1).isOnline.get());
    }

    /** Starts the app (MainActivity, whose first page is Live; intent null = the launcher's) until the selected cell plays. */
    public MainActivity startApp(Intent intent) throws InterruptedException {
        app = Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitFor(() -> live().getLiveViewModel().getSelectedChannel() != null
                && live().getLiveViewModel().getSelectedChannel().isPreviewPlaying.get());
        return app.get();
    }

    public LiveFragment live() {
        return (LiveFragment) app.get().getSupportFragmentManager().findFragmentByTag(AppConstants.MODULE_LIVE);
    }

    public void close() {
        if (app != null) app.pause().stop().destroy();
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}

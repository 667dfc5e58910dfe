package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppConstants;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** The device stand-in at 127.0.0.1:9000 (admin/admin123), an empty device list, and screen helpers. */
abstract class DeviceListTestBase {
    StandInDevice standIn;
    private ActivityController<MainActivity> app;

    @Before
    public void startStandIn() throws Exception {
        standIn = StandInDevice.start(StandInDevice.DEFAULT_PORT);
        clearDevices();
    }

    @After
    public void stopStandIn() {
        if (app != null) {
            // the page leaves the event bus, which outlives the test
            app.pause().stop().destroy();
        }
        clearDevices();
        standIn.stop();
    }

    static void clearDevices() {
        for (RSDevice d : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(d);
        }
    }

    /** Stores a device at 127.0.0.1:port (9000 is the stand-in, other ports have nothing behind them). */
    static RSDevice addDevice(String name, int port) {
        DeviceModel model = new DeviceModel();
        model.setDevName(name);
        model.setAddress("127.0.0.1");
        model.setPort(port);
        model.setPassword("admin123");
        RSDevice device = new RSDevice(model);
        assertTrue(DeviceRepostiory.INSTANCE.insertDevice(device));
        return device;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the app and opens the device list from the menu. */
    ServerListFragment openDeviceList() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        activity.changeFragmentCallback(AppConstants.MODULE_SERVER_LIST, null);
        ShadowLooper.idleMainLooper();
        return (ServerListFragment) activity.getSupportFragmentManager().findFragmentByTag(AppConstants.MODULE_SERVER_LIST);
    }

    static View latestDialogView() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The first view under root that is a T (and, when text is given, shows that text). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the latest dialog's text field, then presses its action showing actionText. */
    static void answerDialog(String input, String actionText) {
        View dialog = latestDialogView();
        if (input != null) {
            find(dialog, EditText.class, null).setText(input);
        }
        find(dialog, TextView.class, actionText).performClick();
        ShadowLooper.idleMainLooper();
    }
}

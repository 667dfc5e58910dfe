package com.dallatia.camviewplus.serverlist.stationdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Station (card) device Wi-Fi setup against the stand-in device at 127.0.0.1:9000 (admin/admin123). */
@RunWith(RobolectricTestRunner.class)
public class StationDeviceSetupTest {

    private StandInDevice device;

    @Before
    public void setUp() throws Exception {
        device = StandInDevice.start(StandInDevice.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 200 && !ok; i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50); // a real wait (Robolectric turns Thread.sleep into clock time)
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    private static Intent connectIntent(String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectStationDeviceActivity.class);
        intent.putExtra("deviceUserName", "admin");
        intent.putExtra("devicePassword", password);
        intent.putExtra("workWifiName", "home");
        intent.putExtra("workWifiPassword", "home-pw");
        intent.putExtra("deviceId", "127.0.0.1");
        return intent;
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstStepNeedsTheTickAndPassesTheDeviceOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Intent intent = new Intent(app, StationDeviceActivity.class).putExtra("deviceId", "127.0.0.1");
        StationDeviceActivity activity = Robolectric.buildActivity(StationDeviceActivity.class, intent).setup().get();
        assertFalse(activity.cubeBtn.isEnabled());
        activity.cb.setChecked(true);
        activity.cubeBtn.performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debounce reset
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationDeviceWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("127.0.0.1", next.getStringExtra("deviceId"));
    }

    @Test
    public void wrongPasswordAsksForTheLogin() throws Exception {
        Activity activity = Robolectric.buildActivity(ConnectStationDeviceActivity.class, connectIntent("admin")).setup().get();
        assertEquals(LoginStationDeviceActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void connectStoresTheDeviceAndSetsItsPassword() throws Exception {
        Activity connect = Robolectric.buildActivity(ConnectStationDeviceActivity.class, connectIntent("admin123")).setup().get();
        Intent next = nextStarted(connect);
        assertEquals(SetStationDevicePasswordActivity.class.getName(), next.getComponent().getClassName());
        RSDevice stored = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(next.getLongExtra("primaryKey", -1));
        assertNotNull(stored);
        assertEquals("127.0.0.1", stored.getModel().getAddress());
        waitFor(stored.isConnected::get);

        Activity setPassword = Robolectric.buildActivity(SetStationDevicePasswordActivity.class, next).setup().get();
        ((EditText) setPassword.findViewById(R.id.card_dev_new_password)).setText("newpass1");
        ((EditText) setPassword.findViewById(R.id.card_dev_verify_password)).setText("newpass1");
        setPassword.findViewById(R.id.done_login_device).performClick();
        assertEquals("newpass1", stored.getPassword());

        // the device now takes the new password
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPassword("newpass1");
        RSDevice check = new RSDevice(model);
        check.login();
        waitFor(() -> "success".equals(check.mConnectState.get()));
        check.logout();
    }
}

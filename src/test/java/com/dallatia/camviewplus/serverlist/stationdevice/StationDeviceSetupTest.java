package com.dallatia.camviewplus.serverlist.stationdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.databinding.DeviceListItemBinding;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardModifyPswActivity;
import com.dallatia.camviewplus.utils.AppConstants;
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
import org.robolectric.android.controller.ActivityController;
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

    /** A login to the stand-in with this password: the state it ends in. */
    private static String loginState(String password) throws InterruptedException {
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPassword(password);
        RSDevice check = new RSDevice(model);
        check.login();
        waitFor(() -> !"connecting".equals(check.mConnectState.get()));
        String state = check.mConnectState.get();
        check.logout();
        return state;
    }

    @Test
    public void connectStoresTheDeviceAndSetsItsPassword() throws Exception {
        device.stop();
        System.setProperty("standin.station", "true");
        device = StandInDevice.start(StandInDevice.DEFAULT_PORT);
        System.clearProperty("standin.station");
        Activity connect = Robolectric.buildActivity(ConnectStationDeviceActivity.class, connectIntent("admin123")).setup().get();
        Intent next = nextStarted(connect);
        assertEquals(SetStationDevicePasswordActivity.class.getName(), next.getComponent().getClassName());
        RSDevice stored = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(next.getLongExtra("primaryKey", -1));
        assertNotNull(stored);
        assertEquals("127.0.0.1", stored.getModel().getAddress());
        waitFor(stored.isConnected::get);

        // still on its first password, the station device's row offers the card password change
        waitFor(() -> "first_login_flag".equals(stored.mConnectState.get()));
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        app.get().changeFragmentCallback(AppConstants.MODULE_SERVER_LIST, null);
        ShadowLooper.idleMainLooper();
        RecyclerView list = app.get().findViewById(R.id.recycler);
        DevListRecyclerAdapter adapter = (DevListRecyclerAdapter) list.getAdapter();
        int position = adapter.getData().indexOf(stored);
        DevListRecyclerAdapter.DevListViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(row, position);
        ImageView more = ((DeviceListItemBinding) row.getBinding()).imageMore;
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent modify = nextStarted(app.get());
        app.pause().stop().destroy();
        assertEquals(CardModifyPswActivity.class.getName(), modify.getComponent().getClassName());
        CardModifyPswActivity page = Robolectric.buildActivity(CardModifyPswActivity.class, modify).setup().get();
        // a wrong original password and a mismatched new one are refused, then the right ones taken
        String[][] tries = {{"admin", "card1234"}, {"admin123", "card12345"}, {"admin123", "card1234"}};
        int[] refused = {R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP,
                R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP, 0};
        for (int i = 0; i < tries.length; i++) {
            ((EditText) page.findViewById(R.id.original_password_view)).setText(tries[i][0]);
            ((EditText) page.findViewById(R.id.new_password_view)).setText("card1234");
            ((EditText) page.findViewById(R.id.verify_password_view)).setText(tries[i][1]);
            page.findViewById(R.id.modify_button).performClick();
            assertEquals(refused[i], page.getViewModel().checkPasswords());
        }
        waitFor(page::isFinishing);
        assertEquals("card1234", stored.getPassword());
        assertEquals("success", loginState("card1234"));
        assertEquals("user or password error", loginState("admin123"));

        Activity setPassword = Robolectric.buildActivity(SetStationDevicePasswordActivity.class, next).setup().get();
        ((EditText) setPassword.findViewById(R.id.card_dev_new_password)).setText("newpass1");
        ((EditText) setPassword.findViewById(R.id.card_dev_verify_password)).setText("newpass1");
        setPassword.findViewById(R.id.done_login_device).performClick();
        assertEquals("newpass1", stored.getPassword());

        // the device now takes the new password
        assertEquals("success", loginState("newpass1"));
    }
}

package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevListViewModel;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Card (station) device password change: original must match, then the device takes the new one (SDK 505). */
@RunWith(RobolectricTestRunner.class)
public class CardModifyPswTest {
    private StandInDevice device;
    private RSDevice rsDevice;

    @Before
    public void setUp() throws Exception {
        device = StandInDevice.start(0);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPort(device.getPort());
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        waitFor(rsDevice.isConnected::get);
    }

    @After
    public void tearDown() {
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void originalMustMatchThenTheNewPasswordIsSet() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardModifyPswActivity.class)
                .putExtra(DevListViewModel.EXTRA_PRIMARY_KEY, rsDevice.getModel().getPrimaryKey().longValue());
        CardModifyPswActivity activity = Robolectric.buildActivity(CardModifyPswActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.original_password_view)).setText("wrong");
        ((EditText) activity.findViewById(R.id.new_password_view)).setText("card1234");
        ((EditText) activity.findViewById(R.id.verify_password_view)).setText("card1234");
        activity.findViewById(R.id.modify_button).performClick();
        assertEquals(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP, activity.getViewModel().checkPasswords());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.original_password_view)).setText("admin123");
        ((EditText) activity.findViewById(R.id.verify_password_view)).setText("card12345");
        activity.findViewById(R.id.modify_button).performClick();
        assertEquals(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP, activity.getViewModel().checkPasswords());

        ((EditText) activity.findViewById(R.id.verify_password_view)).setText("card1234");
        activity.findViewById(R.id.modify_button).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("card1234", rsDevice.getPassword());
    }
}

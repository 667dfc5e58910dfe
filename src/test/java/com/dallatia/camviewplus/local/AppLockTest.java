package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The app lock's password: set twice, the two must match; asked for later, a wrong one is refused. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    @Test
    public void passwordSetTwiceMustMatchAndAWrongOneIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InputPassWordActivity set = Robolectric.buildActivity(InputPassWordActivity.class).setup().get();
        PasswordEditText confirm = set.findViewById(R.id.update_check_password);
        ((PasswordEditText) set.findViewById(R.id.update_password)).setText("1234");
        waitFor(() -> confirm.isFocusableInTouchMode());
        confirm.setText("9999");
        waitFor(() -> confirm.getText().length() == 0);
        assertFalse(SharedPrefs.getBoolean(context, "isSetPassword", false));
        confirm.setText("1234");
        waitFor(set::isFinishing);
        assertTrue(SharedPrefs.getBoolean(context, "isSetPassword", false));
        assertEquals("1234", SharedPrefs.getString(context, "password", ""));

        InputPassWordActivity ask = Robolectric.buildActivity(InputPassWordActivity.class).setup().get();
        PasswordEditText entry = ask.findViewById(R.id.update_password);
        entry.setText("0000");
        waitFor(() -> entry.getText().length() == 0);
        assertFalse(ask.isFinishing());
        entry.setText("1234");
        waitFor(ask::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(ask).getResultCode());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            TimeUnit.MILLISECONDS.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}

package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.utils.AppConstants;
import com.dallatia.camviewplus.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * Menu → Local settings: each choice page and each switch keeps its value in SharedPrefs; turning the app lock
 * on leads to setting a password.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalSettingsTest {

    @Test
    public void everySettingIsKeptAndTheLockAsksForAPassword() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeFragmentCallback(AppConstants.MODULE_LOCAL_SETTING, null);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = activity.findViewById(R.id.local_recycler);
        Map<String, String> keys = new HashMap<>();
        keys.put(activity.getString(R.string.LOCALSETTING_FULL_WINDOW_STREAM_TYPE), "configMaxSizeStreamType");
        keys.put(activity.getString(R.string.LOCALSETTING_VIDEO_ASPECT_RATIO), "configVideoAspectRatio");
        keys.put(activity.getString(R.string.LOCALSETTING_LAUNCH), "configLaunch");
        keys.put(activity.getString(R.string.PLAYBACK_SYNC_PLAY), "configSyncPlay");
        keys.put(activity.getString(R.string.LOCALSETTING_HARDWARE_DECODE), "configHardwareDecode");
        keys.put(activity.getString(R.string.ids_clean_cache), "configClearCache");
        String lock = activity.getString(R.string.LOCALSETTING_LOCKED_SCREEN);

        int count = rows.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertTrue(row.getHeight() >= 48);   // each row a row's height, its switch beside its title
            String title = ((TextView) row.findViewById(R.id.title_view)).getText().toString();
            SwitchCompat flip = row.findViewById(R.id.switch_view);
            if (flip == null) {
                // a choice row: its page, then the second choice is kept
                row.performClick();
                Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(LocalConfigActivity.class.getName(), page.getComponent().getClassName());
                LocalConfigActivity config = Robolectric.buildActivity(LocalConfigActivity.class, page).setup().get();
                RecyclerView choices = config.findViewById(R.id.rv_config);
                int last = choices.getChildCount() - 1;
                assertTrue(choices.getChildAt(last).getHeight() >= 48);
                choices.getChildAt(last).performClick();
                assertEquals(title, last, SharedPrefs.getInt(config, keys.get(title), -1));
            } else if (lock.equals(title)) {
                touchAndFlip(flip);
                Intent password = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(InputPassWordActivity.class.getName(), password.getComponent().getClassName());
                assertTrue(SharedPrefs.getBoolean(activity, "configLockScreen", false));
            } else {
                boolean before = flip.isChecked();
                touchAndFlip(flip);
                assertEquals(title, !before, SharedPrefs.getBoolean(activity, keys.get(title), before));
            }
        }
        assertEquals(7, count);
    }

    @Test
    public void withTheLockOnTheAppAsksAtStartAndClosesWithoutIt() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        SharedPrefs.setBoolean(context, "configLockScreen", true);
        SharedPrefs.setBoolean(context, "isSetPassword", true);
        SharedPrefs.setString(context, "password", "1234");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult finger = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FingerPasswdActivity.class.getName(), finger.intent.getComponent().getClassName());
        // no fingerprint: the password instead; not given: the app closes
        Shadows.shadowOf(activity).receiveResult(finger.intent, android.app.Activity.RESULT_CANCELED, null);
        org.robolectric.shadows.ShadowActivity.IntentForResult password = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(InputPassWordActivity.class.getName(), password.intent.getComponent().getClassName());
        Shadows.shadowOf(activity).receiveResult(password.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    private static void touchAndFlip(SwitchCompat flip) {
        long now = SystemClock.uptimeMillis();
        flip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        flip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        flip.performClick();
        ShadowLooper.idleMainLooper();
    }
}

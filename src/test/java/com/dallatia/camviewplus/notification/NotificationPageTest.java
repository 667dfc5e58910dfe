package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutNotificationsettingBinding;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Menu → Notifications: one row per device, its push switch registers the phone on the device, its icons open the alarm types and the alarm schedule. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPageTest extends RemoteSettingTestBase {

    @Test
    public void theNotificationPageListsTheDevicesAndSwitchesTheirPush() throws Exception {
        PushHelper.setFirebaseToken("fcm-token-of-this-phone");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changeFragmentCallback(AppConstants.MODULE_NOTIFICATIONS, null);
        Intent page = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationSettingActivity.class.getName(), page.getComponent().getClassName());

        NotificationSettingActivity activity = Robolectric.buildActivity(NotificationSettingActivity.class, page).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals(rsDevice.getModel().getDevName(), ((TextView) row.findViewById(R.id.title_text)).getText().toString());

        // alarm types before push was ever on: nothing is loaded, so the toolbar's save sends nothing
        ((LayoutNotificationsettingBinding) DataBindingUtil.bind(row)).firstIcon.performClick();
        NotificationSubscriptionActivity unloaded = Robolectric.buildActivity(NotificationSubscriptionActivity.class,
                Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()).setup().get();
        unloaded.findViewById(R.id.save_button).performClick();
        assertFalse(device.api("Push/Query", new com.google.gson.JsonObject()).getAsJsonObject("data").has("Filter"));

        // push on: the switch (touched by the user) starts the register service, which subscribes the phone on the device
        SwitchCompat pushSwitch = row.findViewById(R.id.notification_switch);
        long now = SystemClock.uptimeMillis();
        pushSwitch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        pushSwitch.setChecked(true);
        Intent register = Shadows.shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(PushRegisterIntentService.class.getName(), register.getComponent().getClassName());
        assertEquals(1, register.getIntExtra("open", -1));
        assertEquals(key(), register.getLongExtra("PrimaryKey", -1));
        Robolectric.buildIntentService(PushRegisterIntentService.class, register).create().handleIntent();
        waitFor(() -> rsDevice.getModel().getPushOn() == 1);
        assertEquals(1, rsDevice.getModel().getPushOn());
        assertTrue(device.api("Push/Query", new com.google.gson.JsonObject()).getAsJsonObject("data").has("Filter"));
        assertTrue(((SwitchCompat) list.getChildAt(0).findViewById(R.id.notification_switch)).isChecked());

        // the row's icons: alarm types (subscription page) and the alarm schedule of the device
        LayoutNotificationsettingBinding binding = DataBindingUtil.bind(list.getChildAt(0));
        binding.firstIcon.performClick();
        Intent types = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(NotificationSubscriptionActivity.class.getName(), types.getComponent().getClassName());
        assertEquals(key(), types.getLongExtra("primaryKey", -1));
        binding.thirdIcon.performClick();
        Intent schedule = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(RemoteSettingAlarmScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals(key(), schedule.getLongExtra("DevicePrimaryKey", -1));
    }
}

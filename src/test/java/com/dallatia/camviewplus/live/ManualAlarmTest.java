package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Manual alarm outputs from the live page: the channel row's switch and the setting button's page reach the device. */
@RunWith(RobolectricTestRunner.class)
public class ManualAlarmTest {
    private LiveTestDevice stand;

    @Before
    public void setUp() throws Exception {
        stand = new LiveTestDevice();
    }

    @After
    public void tearDown() {
        stand.close();
    }

    private boolean output(String name) {
        return stand.device.api("AlarmConfig/ManualAlarm/Get", new JsonObject()).getAsJsonObject("data").get(name).getAsBoolean();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void channelSwitchAndPageTurnTheOutputOnAndOff() throws Exception {
        MainActivity main = stand.startApp(null);
        // the device list's CH1 row (the channel with an alarm output): its switch turns the output on
        RecyclerView list = main.findViewById(R.id.rv_channel_list);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        layout(list);
        View channelSwitch = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.switch_alarm_out);
        assertEquals(View.VISIBLE, channelSwitch.getVisibility());
        channelSwitch.setPressed(true);
        channelSwitch.performClick();
        LiveTestDevice.waitFor(() -> output("IP CH1->1"));
        assertTrue(output("IP CH1->1"));
        assertFalse(output("Local->1"));

        // the setting button's page lists the outputs as the device has them; its switch turns it off
        main.findViewById(R.id.setting_button).performClick();
        ActivityController<ManualAlarmSettingActivity> page = Robolectric.buildActivity(ManualAlarmSettingActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView rows = page.get().findViewById(R.id.rv_manual_alarm);
        LiveTestDevice.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layout(rows);
        View cameraRow = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(cameraRow.getHeight() >= 48);
        assertEquals("IP CH1->1", ((TextView) cameraRow.findViewById(R.id.channel_title)).getText().toString());
        SwitchCompat pageSwitch = cameraRow.findViewById(R.id.alarm_out_switch);
        assertTrue(pageSwitch.isChecked());
        pageSwitch.performClick();
        LiveTestDevice.waitFor(() -> !output("IP CH1->1"));
        assertFalse(output("IP CH1->1"));
        page.pause().stop().destroy();
    }
}

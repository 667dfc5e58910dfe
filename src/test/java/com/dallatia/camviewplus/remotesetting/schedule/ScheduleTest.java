package com.dallatia.camviewplus.remotesetting.schedule;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailSchedulerActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordSchedulerActivity;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The schedule pages: 7 days x 48 half hours per schedule type and channel, edited on the grid, saved to the device. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends RemoteSettingTestBase {

    @Test
    public void aDraggedRangeOfTheRecordScheduleIsSavedOnTheDevice() throws Exception {
        Activity page = open(RemoteSettingRecordSchedulerActivity.class);
        TabLayout tabs = page.findViewById(R.id.alarm_schedule_tab);
        assertEquals(3, tabs.getTabCount()); // Normal, Motion, IO
        ScrollSchedulesView grid = page.findViewById(R.id.alarm_schedule);
        assertEquals(1, grid.getScheduleData()[3][47]); // Normal: all day
        tabs.getTabAt(1).select();
        assertEquals(0, grid.getScheduleData()[1][13]); // Motion: 00:00-06:00 only

        // drag from Mon 06:30 to Tue 07:30, then save
        drag(grid, 1, 13, 2, 15);
        page.findViewById(R.id.alarm_schedule_iv_save).performClick();
        waitFor(() -> time("Schedules/Record", "CH1", 1, 2).get(15).getAsInt() == 1);
        JsonArray monday = time("Schedules/Record", "CH1", 1, 1);
        assertEquals(Arrays.asList(1, 1, 1, 0), Arrays.asList(monday.get(11).getAsInt(), monday.get(13).getAsInt(), monday.get(15).getAsInt(), monday.get(16).getAsInt()));
        assertEquals(0, time("Schedules/Record", "CH1", 1, 3).get(13).getAsInt()); // Wednesday untouched
        assertEquals(0, time("Schedules/Record", "CH2", 1, 1).get(13).getAsInt()); // other channels too
    }

    @Test
    public void aDayTitleTogglesTheWholeDayAndTheCopyGoesToTheChosenChannels() throws Exception {
        Activity page = open(RemoteSettingAlarmScheduleActivity.class);
        ScrollSchedulesView grid = page.findViewById(R.id.alarm_schedule);
        tap(grid, 0, -1); // "Sun": Push was on all day, the tap clears the day
        assertEquals(0, Arrays.stream(grid.getScheduleData()[0]).sum());
        assertEquals(48, Arrays.stream(grid.getScheduleData()[1]).sum());

        page.findViewById(R.id.alarm_schedule_copy).performClick();
        Intent copy = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("CH1", copy.getStringExtra("CurrentChannel"));
        Shadows.shadowOf(page).receiveResult(copy, Activity.RESULT_OK, new Intent()
                .putExtra("CurrentChannel", "CH1").putStringArrayListExtra("Channels", new ArrayList<>(Arrays.asList("CH3"))));
        page.findViewById(R.id.alarm_schedule_iv_save).performClick();
        waitFor(() -> time("Schedules/Alarm", "CH3", 0, 0).get(0).getAsInt() == 0);
        assertEquals(0, time("Schedules/Alarm", "CH1", 0, 0).get(20).getAsInt());
        assertEquals(0, time("Schedules/Alarm", "CH3", 0, 0).get(47).getAsInt());
        assertEquals(1, time("Schedules/Alarm", "CH2", 0, 0).get(20).getAsInt()); // not chosen: kept
        assertEquals(1, time("Schedules/Alarm", "CH3", 0, 1).get(20).getAsInt()); // Monday kept
    }

    @Test
    public void aTimeTitleSetsThatHalfHourOnEveryDayOfTheEmailSchedule() throws Exception {
        Activity page = open(RemoteSettingEmailSchedulerActivity.class);
        TabLayout tabs = page.findViewById(R.id.email_schedule_tab);
        assertEquals(ScheduleUtils.getEmailSubTypeStr("Motion"), ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_view)).getText().toString());
        tap(page.findViewById(R.id.email_schedule), -1, 1); // "00:30" on all days (Motion mails were 08:00-20:00)
        page.findViewById(R.id.email_schedule_iv_save).performClick();
        waitFor(() -> time("Schedules/Email", "CH1", 0, 6).get(1).getAsInt() == 1);
        for (int day = 0; day < 7; day++) {
            assertEquals(Arrays.asList(0, 1, 0, 1), Arrays.asList(time("Schedules/Email", "CH1", 0, day).get(0).getAsInt(),
                    time("Schedules/Email", "CH1", 0, day).get(1).getAsInt(), time("Schedules/Email", "CH1", 0, day).get(2).getAsInt(),
                    time("Schedules/Email", "CH1", 0, day).get(16).getAsInt()));
        }
    }

    @Test
    public void theItemScheduleEditorReturnsTheEditedList() {
        ScheduleBean bean = new ScheduleBean();
        bean.setScheduleType("Motion");
        List<ScheduleBean.WeekBean> week = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            ScheduleBean.WeekBean day = new ScheduleBean.WeekBean();
            day.setDay("D" + d);
            day.setTime(new ArrayList<>(java.util.Collections.nCopies(48, 0)));
            week.add(day);
        }
        bean.setWeek(week);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonScheduleActivity.class)
                .putExtra(CommonScheduleActivity.KEY_DATA, new ArrayList<>(Arrays.asList(bean)))
                .putExtra(CommonScheduleActivity.KEY_DATA_TYPE, "Alarm");
        CommonScheduleActivity page = Robolectric.buildActivity(CommonScheduleActivity.class, intent).setup().visible().get();
        ScrollSchedulesView grid = page.findViewById(R.id.schedule_view);
        tap(grid, 4, 2); // Thursday 01:00
        page.findViewById(R.id.back_button).performClick();
        Intent result = Shadows.shadowOf(page).getResultIntent();
        List<ScheduleBean> edited = (List<ScheduleBean>) result.getSerializableExtra(CommonScheduleActivity.KEY_DATA);
        assertEquals(1, (int) edited.get(0).getWeek().get(4).getTime().get(2));
        assertEquals(1, edited.get(0).getWeek().get(4).getTime().stream().mapToInt(Integer::intValue).sum());
    }

    private <T extends Activity> T open(Class<T> page) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("DevicePrimaryKey", key());
        T activity = Robolectric.buildActivity(page, intent).setup().visible().get();
        waitFor(() -> ((TabLayout) activity.findViewById(page == RemoteSettingEmailSchedulerActivity.class
                ? R.id.email_schedule_tab : R.id.alarm_schedule_tab)).getTabCount() > 0);
        return activity;
    }

    /** The time list of one schedule type of a channel, one day, as the device keeps it. */
    private JsonArray time(String page, String channel, int type, int day) {
        return page(page).getAsJsonObject("channel_info").getAsJsonObject(channel).getAsJsonArray("category")
                .get(type).getAsJsonObject().getAsJsonArray("week").get(day).getAsJsonObject().getAsJsonArray("time");
    }

    // cell geometry as the pages size it: width / 8 per column, height / (1 + rows * 0.35) per row, titles first
    private static float x(ScrollSchedulesView grid, int column) {
        return grid.getExcelWidth() / 8 * (column + 1.5f);
    }

    private static float y(ScrollSchedulesView grid, int row) {
        return grid.getExcelHeight() / (1 + grid.getSpanRowCount() * 0.35f) * (row + 1.5f);
    }

    private static void tap(ScrollSchedulesView grid, int column, int row) {
        touch(grid, MotionEvent.ACTION_DOWN, x(grid, column), y(grid, row));
        touch(grid, MotionEvent.ACTION_UP, x(grid, column), y(grid, row));
    }

    private static void drag(ScrollSchedulesView grid, int fromColumn, int fromRow, int toColumn, int toRow) {
        touch(grid, MotionEvent.ACTION_DOWN, x(grid, fromColumn), y(grid, fromRow));
        touch(grid, MotionEvent.ACTION_MOVE, x(grid, toColumn), y(grid, toRow));
        touch(grid, MotionEvent.ACTION_UP, x(grid, toColumn), y(grid, toRow));
    }

    private static void touch(ScrollSchedulesView grid, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }
}

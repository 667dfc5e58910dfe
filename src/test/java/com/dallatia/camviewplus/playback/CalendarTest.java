package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;

import com.dallatia.camviewplus.customwidget.calendar.CalendarAdapter;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The playback calendar: month pages, record days from the month mask, day and month reports. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void reportsMonthsAndDaysWithRecords() {
        CalendarView view = new CalendarView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        view.setOnCalendarListener(new CalendarView.OnCalendarListener() {
            @Override
            public void onDayClick(int year, int month, int dayOfMonth, boolean hasRecord) {
                events.add("day " + year + "-" + month + "-" + dayOfMonth + " " + hasRecord);
            }

            @Override
            public void onMonthChanged(int year, int month) {
                events.add("month " + year + "-" + month);
            }
        });
        Calendar now = Calendar.getInstance();
        CalendarAdapter adapter = view.getCalendarAdapter();
        assertEquals(10 * 12 + 1, adapter.getItemCount());
        assertEquals(adapter.getItemCount() - 1, adapter.getPositionForDay(now));

        view.showMonth(2020, 1);
        assertEquals("month 2020-1", events.get(0));
        view.setMonthData(2020, 1, (1 << 2) | (1 << 16));
        assertEquals((1 << 2) | (1 << 16), adapter.getMonthData(2020, 1));
        assertEquals(0, adapter.getMonthData(2020, 2));

        view.onDayClick(2020, 1, 3, true);
        view.onDayClick(2020, 1, 4, false);
        assertEquals("day 2020-1-3 true", events.get(1));
        assertEquals("day 2020-1-4 false", events.get(2));
    }
}

/*
 * Builds a horizontally scrolling calendar from the view_calendar layout, backed by a
 * CalendarAdapter limited to a fixed range of years. The constructor does all the work in one
 * pass. It sets the range and attaches the adapter and layout manager, then preselects the play
 * date and loads its month data. Finally it gives the adapter a fixed today and scrolls to the
 * play date.
 */
package com.dallatia.camviewplus.help.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarAdapter;

import java.util.Calendar;

public class HelpCalendarView extends FrameLayout {
    private static final String TAG = "CalendarView";
    private static final int DEFAULT_START_YEAR = 2018;
    private static final int DEFAULT_END_YEAR = 2019;

    private RecyclerView mRecyclerView;
    private CalendarAdapter calendarAdapter;
    private Calendar playCalendar;//播放的时间

    public HelpCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public HelpCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true);

        mRecyclerView = findViewById(R.id.calendar_recycler);
        // The same attrs this view received are passed on to the adapter.
        calendarAdapter = new CalendarAdapter(context, attrs);

        Calendar calendar = Calendar.getInstance();

        // set(year, month, day) keeps the current time of day, so minDate and maxDate carry the
        // wall-clock time at construction.
        calendar.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1);
        long minDate = calendar.getTimeInMillis();

        calendar.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31);
        long maxDate = calendar.getTimeInMillis();
        // Guards setRange against an inverted range.
        if (maxDate < minDate) {
            throw new IllegalArgumentException("maxDate must be >= minDate");
        }

        calendarAdapter.setRange(minDate, maxDate);

        // One span in a horizontal grid gives a single row that scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(calendarAdapter);


        // Starts from now, so every field other than year, month and day keeps its current value;
        // MONTH is zero-based.
        playCalendar = Calendar.getInstance();
        playCalendar.set(Calendar.YEAR, 2018);
        playCalendar.set(Calendar.MONTH, 9);
        playCalendar.set(Calendar.DAY_OF_MONTH, 17);

        calendarAdapter.setSelectYear(playCalendar.get(Calendar.YEAR));
        calendarAdapter.setSelectMonth(playCalendar.get(Calendar.MONTH));
        // Calendar.DATE is the same field as DAY_OF_MONTH.
        calendarAdapter.setSelectDay(playCalendar.get(Calendar.DATE));
        //选择年月的显示数据
        int visibleWeeksCount = 0x00038000;

        // Receives the play date plus the visibleWeeksCount constant declared just above, passed
        // through unchanged.
        calendarAdapter.setMonthData(playCalendar, visibleWeeksCount);

        //今天是18号
        Calendar fakeToday = Calendar.getInstance();
        fakeToday.set(Calendar.YEAR, 2018);
        fakeToday.set(Calendar.MONTH, 9);
        fakeToday.set(Calendar.DAY_OF_MONTH, 18);
        // Assigned directly to the adapter's public field, after setMonthData has already run.
        calendarAdapter.fakeToday = fakeToday;
        // The scroll target is the position of playCalendar, not of fakeToday.
        int todayPosition = calendarAdapter.getPositionForDay(playCalendar);
        mRecyclerView.scrollToPosition(todayPosition);


    }

}

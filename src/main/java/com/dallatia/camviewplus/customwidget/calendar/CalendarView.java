package com.dallatia.camviewplus.customwidget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;

import java.util.Calendar;

/**
 * Month calendar of the playback page, paged sideways from ten years back up to the current month.
 * Swiping to another month reports onMonthChanged (the page then searches that month's records and
 * sets them with setMonthData); a day click reports onDayClick with whether the day has records.
 */
public class CalendarView extends FrameLayout implements CalendarAdapter.OnDayClickListener {
    private static final int YEARS_BACK = 10;

    public interface OnCalendarListener {
        void onDayClick(int year, int month, int dayOfMonth, boolean hasRecord);

        void onMonthChanged(int year, int month);
    }

    private final RecyclerView mRecyclerView;
    private final CalendarAdapter calendarAdapter;
    private final LinearLayoutManager layoutManager;
    private OnCalendarListener onCalendarListener;
    private int currentPosition = -1;
    private int clickYear = -1;
    private int clickMonth;
    private int clickDay;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true);
        mRecyclerView = findViewById(R.id.calendar_recycler);
        calendarAdapter = new CalendarAdapter(context, attrs);
        Calendar max = Calendar.getInstance();
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -YEARS_BACK);
        calendarAdapter.setRange(min.getTimeInMillis(), max.getTimeInMillis());
        calendarAdapter.setOnDayClickListener(this);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(calendarAdapter);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        currentPosition = calendarAdapter.getPositionForDay(max);
        mRecyclerView.scrollToPosition(currentPosition);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                        showMonthAt(position);
                    }
                }
            }
        });
    }

    private void showMonthAt(int position) {
        currentPosition = position;
        int[] ym = calendarAdapter.getMonthAt(position);
        if (onCalendarListener != null) {
            onCalendarListener.onMonthChanged(ym[0], ym[1]);
        }
    }

    public void setOnCalendarListener(OnCalendarListener listener) {
        onCalendarListener = listener;
    }

    /** Shows the month (0-based) and marks its record days (bit day-1 of monthData). */
    public void setMonthData(int year, int month, int monthData) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        calendarAdapter.setMonthData(c, monthData);
        int position = calendarAdapter.getPositionForDay(c);
        if (position != currentPosition) {
            currentPosition = position;
            mRecyclerView.scrollToPosition(position);
        }
    }

    /** Shows the month (0-based) and swipes to it, reporting onMonthChanged. */
    public void showMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        int position = calendarAdapter.getPositionForDay(c);
        mRecyclerView.scrollToPosition(position);
        showMonthAt(position);
    }

    /** Marks the last clicked day as the playing date. */
    public void setPlayDate() {
        if (clickYear < 0) return;
        calendarAdapter.setSelectYear(clickYear);
        calendarAdapter.setSelectMonth(clickMonth);
        calendarAdapter.setSelectDay(clickDay);
    }

    public void setPlayDate(int year, int month, int day) {
        clickYear = year;
        clickMonth = month;
        clickDay = day;
        setPlayDate();
    }

    @Override
    public void onDayClick(int year, int month, int day, boolean hasRecord) {
        clickYear = year;
        clickMonth = month;
        clickDay = day;
        if (hasRecord) {
            setPlayDate();
        }
        if (onCalendarListener != null) {
            onCalendarListener.onDayClick(year, month, day, hasRecord);
        }
    }

    public CalendarAdapter getCalendarAdapter() {
        return calendarAdapter;
    }
}

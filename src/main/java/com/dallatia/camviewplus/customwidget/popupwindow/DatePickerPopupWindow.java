package com.dallatia.camviewplus.customwidget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.bean.TimeChangeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a date and a time on year/month/day and hour/minute/second wheels (AM/PM wheel for the 12 hour
 * format). Sure posts the pick as a {@link TimeChangeEvent} of the given time type (0 system time,
 * 1/2 DST start/end date and time, 3/4 DST start/end hour: time wheels only).
 */
public class DatePickerPopupWindow extends PopupWindow {
    private static final int START_YEAR = 1970;
    private static final int END_YEAR = 2037;

    TextView popupWindowDatePickerCancelTv;
    TextView popupWindowDatePickerTitleTv;
    TextView popupWindowDatePickerSureTv;
    TextView popupWindowDatePickerNowTv;
    WheelView popupWindowDatePickerHourWv;
    WheelView popupWindowDatePickerMinuteWv;
    WheelView popupWindowDatePickerSecondWv;
    WheelView popupWindowDatePickerTimeFormatWv;
    LinearLayout popupWindowDatePickerLl;
    Button switchTheDate;
    Button switchTheTime;
    LinearLayout switchDateOrTimeLayout;
    LinearLayout datePickerLayout;
    LinearLayout timePickerLayout;

    private final WheelView yearWv;
    private final WheelView monthWv;
    private final WheelView dayWv;
    private final int timeType;
    private final boolean is24Hour;

    public DatePickerPopupWindow(Context context, int timeType, Calendar calendar, boolean is24Hour) {
        super(LayoutInflater.from(context).inflate(R.layout.popupwindow_date_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.timeType = timeType;
        this.is24Hour = is24Hour;
        View contentView = getContentView();
        ButterKnife.bind(this, contentView);
        yearWv = contentView.findViewById(R.id.popupwindow_date_picker_year_wv);
        monthWv = contentView.findViewById(R.id.popupwindow_date_picker_month_wv);
        dayWv = contentView.findViewById(R.id.popupwindow_date_picker_day_wv);

        yearWv.setAdapter(new StrericWheelAdapter(numbers(START_YEAR, END_YEAR)));
        monthWv.setAdapter(new StrericWheelAdapter(numbers(1, 12)));
        monthWv.setCyclic(true);
        dayWv.setCyclic(true);
        popupWindowDatePickerHourWv.setAdapter(new StrericWheelAdapter(is24Hour ? numbers(0, 23) : numbers(1, 12)));
        popupWindowDatePickerHourWv.setCyclic(true);
        popupWindowDatePickerMinuteWv.setAdapter(new StrericWheelAdapter(numbers(0, 59)));
        popupWindowDatePickerMinuteWv.setCyclic(true);
        popupWindowDatePickerSecondWv.setAdapter(new StrericWheelAdapter(numbers(0, 59)));
        popupWindowDatePickerSecondWv.setCyclic(true);
        List<String> amPm = new ArrayList<>();
        amPm.add("AM");
        amPm.add("PM");
        popupWindowDatePickerTimeFormatWv.setAdapter(new StrericWheelAdapter(amPm));
        popupWindowDatePickerTimeFormatWv.setVisibility(is24Hour ? View.GONE : View.VISIBLE);

        //年月变化时更新当月天数
        OnWheelChangedListener dayCountListener = (wv, oldValue, newValue) -> updateDays();
        yearWv.addChangingListener(dayCountListener);
        monthWv.addChangingListener(dayCountListener);

        boolean timeOnly = timeType == 3 || timeType == 4;
        switchDateOrTimeLayout.setVisibility(timeOnly ? View.GONE : View.VISIBLE);
        showDateLayout(!timeOnly);
        setTime(calendar == null ? Calendar.getInstance() : calendar);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.ENGLISH, "%02d", i));
        }
        return list;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + yearWv.getCurrentItem(), monthWv.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(dayWv.getCurrentItem(), days - 1);
        dayWv.setAdapter(new StrericWheelAdapter(numbers(1, days)));
        dayWv.setCurrentItem(day);
    }

    /** Sets the wheels to the given date and time. */
    public void setTime(Calendar calendar) {
        int year = Math.max(START_YEAR, Math.min(END_YEAR, calendar.get(Calendar.YEAR)));
        yearWv.setCurrentItem(year - START_YEAR);
        monthWv.setCurrentItem(calendar.get(Calendar.MONTH));
        updateDays();
        dayWv.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (is24Hour) {
            popupWindowDatePickerHourWv.setCurrentItem(hour);
        } else {
            popupWindowDatePickerHourWv.setCurrentItem((hour % 12 == 0 ? 12 : hour % 12) - 1);
            popupWindowDatePickerTimeFormatWv.setCurrentItem(hour >= 12 ? 1 : 0);
        }
        popupWindowDatePickerMinuteWv.setCurrentItem(calendar.get(Calendar.MINUTE));
        popupWindowDatePickerSecondWv.setCurrentItem(calendar.get(Calendar.SECOND));
    }

    private int getHourOfDay() {
        int item = popupWindowDatePickerHourWv.getCurrentItem();
        if (is24Hour) {
            return item;
        }
        return (item + 1) % 12 + (popupWindowDatePickerTimeFormatWv.getCurrentItem() == 1 ? 12 : 0);
    }

    private void showDateLayout(boolean showDate) {
        datePickerLayout.setVisibility(showDate ? View.VISIBLE : View.GONE);
        timePickerLayout.setVisibility(showDate ? View.GONE : View.VISIBLE);
        switchTheDate.setSelected(showDate);
        switchTheTime.setSelected(!showDate);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.popupwindow_date_picker_cancel_tv || id == R.id.popupwindow_date_picker_ll) {
            dismiss();
        } else if (id == R.id.popupwindow_date_picker_sure_tv) {
            EventBus.getDefault().post(new TimeChangeEvent(timeType, START_YEAR + yearWv.getCurrentItem(),
                    monthWv.getCurrentItem() + 1, dayWv.getCurrentItem() + 1, getHourOfDay(),
                    popupWindowDatePickerMinuteWv.getCurrentItem(), popupWindowDatePickerSecondWv.getCurrentItem()));
            dismiss();
        } else if (id == R.id.popupwindow_date_picker_now_tv) {
            setTime(Calendar.getInstance());
        } else if (id == R.id.btn_date) {
            showDateLayout(true);
        } else if (id == R.id.btn_time) {
            showDateLayout(false);
        }
    }
}

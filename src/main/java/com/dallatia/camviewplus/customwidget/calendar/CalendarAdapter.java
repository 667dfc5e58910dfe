package com.dallatia.camviewplus.customwidget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

/**
 * Month pages of the playback calendar, one page per month between the range's ends. Days with
 * records (bit day-1 of a month's mask) are marked, the selected (playing) day is highlighted and
 * days after today are greyed.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {

    public interface OnDayClickListener {
        void onDayClick(int year, int month, int day, boolean hasRecord);
    }

    private final Context context;
    private final Calendar minMonth = Calendar.getInstance();
    private int monthCount;
    private int selectYear = -1;
    private int selectMonth = -1;
    private int selectDay = -1;
    /** Record-day mask of one month (dataYear/dataMonth); other months show no records. */
    private int dataYear = -1;
    private int dataMonth = -1;
    private int monthData;
    /** "Today" for greying future days; a real calendar unless a help page fakes it. */
    public Calendar fakeToday;
    private OnDayClickListener onDayClickListener;

    public CalendarAdapter(Context context, AttributeSet attrs) {
        this.context = context;
        Calendar now = Calendar.getInstance();
        setRange(now.getTimeInMillis(), now.getTimeInMillis());
    }

    public void setRange(long minDate, long maxDate) {
        minMonth.setTimeInMillis(minDate);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxDate);
        monthCount = (max.get(Calendar.YEAR) - minMonth.get(Calendar.YEAR)) * 12
                + max.get(Calendar.MONTH) - minMonth.get(Calendar.MONTH) + 1;
        notifyDataSetChanged();
    }

    public void setSelectYear(int year) {
        selectYear = year;
    }

    public void setSelectMonth(int month) {
        selectMonth = month;
    }

    public void setSelectDay(int day) {
        selectDay = day;
        notifyDataSetChanged();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        onDayClickListener = listener;
    }

    /** Sets the record days (bit day-1) of the month of the given calendar. */
    public void setMonthData(Calendar month, int data) {
        dataYear = month.get(Calendar.YEAR);
        dataMonth = month.get(Calendar.MONTH);
        monthData = data;
        notifyDataSetChanged();
    }

    public int getMonthData(int year, int month) {
        return year == dataYear && month == dataMonth ? monthData : 0;
    }

    public int getPositionForDay(Calendar day) {
        int position = (day.get(Calendar.YEAR) - minMonth.get(Calendar.YEAR)) * 12
                + day.get(Calendar.MONTH) - minMonth.get(Calendar.MONTH);
        return Math.max(0, Math.min(position, monthCount - 1));
    }

    /** Year and month (0-based) of the page at position. */
    public int[] getMonthAt(int position) {
        Calendar c = (Calendar) minMonth.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, position);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH)};
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthView view = new MonthView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        int[] ym = getMonthAt(position);
        holder.monthView.setMonth(ym[0], ym[1]);
    }

    @Override
    public int getItemCount() {
        return monthCount;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final MonthView monthView;

        MonthHolder(MonthView view) {
            super(view);
            monthView = view;
        }
    }

    /** One month: a title row, the week day row and up to six weeks of days. */
    class MonthView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        private int year;
        private int month;

        MonthView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * density);
        }

        void setMonth(int year, int month) {
            this.year = year;
            this.month = month;
            invalidate();
        }

        private float rowHeight() {
            return 36 * density;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, (int) (rowHeight() * 8));
        }

        private Calendar firstDay() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, 1);
            return c;
        }

        private boolean isFuture(int day) {
            Calendar today = fakeToday != null ? fakeToday : Calendar.getInstance();
            Calendar c = firstDay();
            c.set(Calendar.DAY_OF_MONTH, day);
            return c.get(Calendar.YEAR) > today.get(Calendar.YEAR)
                    || (c.get(Calendar.YEAR) == today.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / 7f;
            float row = rowHeight();
            paint.setColor(Color.DKGRAY);
            canvas.drawText(String.format("%d-%02d", year, month + 1), getWidth() / 2f, row * 0.7f, paint);
            String[] week = {"S", "M", "T", "W", "T", "F", "S"};
            for (int i = 0; i < 7; i++) {
                canvas.drawText(week[i], cell * (i + 0.5f), row * 1.7f, paint);
            }
            Calendar c = firstDay();
            int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            int data = getMonthData(year, month);
            for (int day = 1; day <= days; day++) {
                int index = offset + day - 1;
                float x = cell * (index % 7 + 0.5f);
                float y = row * (2 + index / 7) + row / 2;
                boolean selected = year == selectYear && month == selectMonth && day == selectDay;
                boolean hasRecord = ((data >> (day - 1)) & 1) == 1;
                if (selected) {
                    paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                    canvas.drawCircle(x, y, Math.min(cell, row) * 0.42f, paint);
                } else if (hasRecord) {
                    paint.setColor(Color.rgb(0xBB, 0xDE, 0xFB));
                    canvas.drawCircle(x, y, Math.min(cell, row) * 0.42f, paint);
                }
                paint.setColor(selected ? Color.WHITE : isFuture(day) ? Color.LTGRAY : Color.BLACK);
                canvas.drawText(String.valueOf(day), x, y - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }

        /** The day under the point, or 0. */
        int dayAt(float px, float py) {
            float cell = getWidth() / 7f;
            float row = rowHeight();
            if (py < row * 2 || cell <= 0) return 0;
            int index = (int) ((py - row * 2) / row) * 7 + (int) (px / cell);
            int day = index - (firstDay().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 1;
            return day >= 1 && day <= firstDay().getActualMaximum(Calendar.DAY_OF_MONTH) ? day : 0;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int day = dayAt(event.getX(), event.getY());
                if (day > 0 && !isFuture(day) && onDayClickListener != null) {
                    onDayClickListener.onDayClick(year, month, day, ((getMonthData(year, month) >> (day - 1)) & 1) == 1);
                }
                return true;
            }
            return super.onTouchEvent(event);
        }
    }
}

/*
 * Plain holder for a span of days shown by a time list (left and right edge), a selected day, and
 * a flag saying whether that selection is real. It only stores and returns values, with no check
 * that start comes before end.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import java.util.Calendar;

public class DateInfo {
    /**
     * Each Calendar is built at construction, so a fresh instance holds the current moment in all
     * three dates, never null.
     */
    private Calendar mStartDate = Calendar.getInstance();//时间列表的左侧表示的天（年月日）
    private Calendar mEndDate = Calendar.getInstance();//时间列表的右侧所表示的天（年月日）
    private Calendar mSelectDate = Calendar.getInstance();//选择时间的年月日
    /**
     * mSelectDate always holds some Calendar, so this flag, not a null check, tells whether a
     * selection was made.
     */
    private boolean hasSelectDate = false;//是否有选择了时间的星期

    public DateInfo() {

    }

    /**
     * Returns the stored Calendar itself, so a caller that changes it changes this object too.
     */
    public Calendar getmEndDate() {
        return mEndDate;
    }

    public Calendar getmSelectDate() {
        return mSelectDate;
    }

    public Calendar getmStartDate() {
        return mStartDate;
    }

    public boolean isHasSelectDate() {
        return hasSelectDate;
    }

    public void setHasSelectDate(boolean hasSelectDate) {
        this.hasSelectDate = hasSelectDate;
    }

    /**
     * Stores the given reference as is; passing null makes the matching getter return null.
     */
    public void setmEndDate(Calendar mEndDate) {
        this.mEndDate = mEndDate;
    }

    public void setmSelectDate(Calendar mSelectDate) {
        this.mSelectDate = mSelectDate;
    }

    public void setmStartDate(Calendar mStartDate) {
        this.mStartDate = mStartDate;
    }
}

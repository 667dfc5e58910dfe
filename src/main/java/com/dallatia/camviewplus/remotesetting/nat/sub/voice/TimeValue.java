/*
 * Holds a clock time as hour, minute and second and compares two times field by field, hour first,
 * then minute, then second. Both comparisons are strict, so two equal times give false from each.
 * No range check is made on any field.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

public class TimeValue {
    int hour;
    int minute;
    int second;

    public TimeValue(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Reads elements 0 to 2 as hour, minute and second and copies them, so later changes to the
     * array do not affect this object. An array shorter than three throws
     * ArrayIndexOutOfBoundsException.
     */
    public TimeValue(int[] time) {
        this.hour = time[0];
        this.minute = time[1];
        this.second = time[2];

    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    /**
     * True only if this time is strictly earlier. For example, 10:05:00 against 10:04:59 has equal
     * hours and minute 5 > 4, so it falls through to false.
     */
    public boolean isLeft(TimeValue timeValue) {
        if (hour < timeValue.getHour()){
            return true;
        } else if (hour == timeValue.getHour()) {
            if (minute < timeValue.getMin()) {
                return true;
            } else if (minute == timeValue.getMin()) {
                return second < timeValue.getSecond();
            }
        }

        return false;
    }

    /**
     * Mirror of isLeft for strictly later. For example, 10:05:00 against 10:04:59 returns true
     * once the minutes are compared.
     */
    public boolean isRight(TimeValue timeValue) {
        if (hour > timeValue.getHour()){
            return true;
        } else if (hour == timeValue.getHour()) {
            if (minute > timeValue.getMin()) {
                return true;
            } else if (minute == timeValue.getMin()) {
                return second > timeValue.getSecond();
            }
        }

        return false;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMin(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }


}

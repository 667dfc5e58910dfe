package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.bean;

/**
 * A time picked on the date/time page. timeType: 0 system time, 1 DST start date and time, 2 DST end
 * date and time, 3 DST start hour, 4 DST end hour. month is 1-based.
 */
public class TimeChangeEvent {
    private final int timeType;
    private final int year;
    private final int month;
    private final int day;
    private final int hour;
    private final int minute;
    private final int second;

    public TimeChangeEvent(int timeType, int year, int month, int day, int hour, int minute, int second) {
        this.timeType = timeType;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}

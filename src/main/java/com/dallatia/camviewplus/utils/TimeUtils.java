package com.dallatia.camviewplus.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time conversions; the default text form is "yyyy-MM-dd HH:mm:ss" in the phone's time zone.
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    private TimeUtils() {
    }

    private static DateFormat defaultFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
    }

    public static String millis2String(long millis) {
        return millis2String(millis, defaultFormat());
    }

    public static String millis2String(long millis, String pattern) {
        return millis2String(millis, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** -1 when the text does not parse. */
    public static long string2Millis(String time) {
        return string2Millis(time, defaultFormat());
    }

    /** -1 when the text does not parse. */
    public static long string2Millis(String time, DateFormat format) {
        Date date = string2Date(time, format);
        return date == null ? -1 : date.getTime();
    }

    /** null when the text does not parse. */
    public static Date string2Date(String time, String pattern) {
        return string2Date(time, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /** null when the text does not parse. */
    public static Date string2Date(String time, DateFormat format) {
        if (time == null) {
            return null;
        }
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    /** Today, "yyyy-MM-dd". */
    public static String getNowDay() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(new Date());
    }

    /** The start of today, "yyyy-MM-dd 00:00:00". */
    public static String getNowDayStart() {
        return getNowDay() + " 00:00:00";
    }

    /**
     * UTC minus local time in milliseconds (negative east of Greenwich). Added to a device time
     * given as local wall-clock millis it gives the true instant, which then formats back to the
     * same wall-clock time in the phone's zone.
     */
    public static long getTimezoneOffset() {
        return -TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}

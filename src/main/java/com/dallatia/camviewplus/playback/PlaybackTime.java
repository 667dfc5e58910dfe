package com.dallatia.camviewplus.playback;

import java.util.Locale;

/**
 * A playback date-time split into its fields; the text form is "yyyy-MM-dd HH:mm:ss", the form the
 * device search and play calls take.
 */
public class PlaybackTime {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public PlaybackTime() {
    }

    public PlaybackTime(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" (the time part may be left out); returns null for text that does
     * not hold a date.
     */
    public static PlaybackTime dataTimeFromString(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        String[] parts = dateTime.trim().split("[-: ]+");
        if (parts.length < 3) {
            return null;
        }
        int[] values = new int[6];
        try {
            for (int i = 0; i < parts.length && i < values.length; i++) {
                values[i] = Integer.parseInt(parts[i]);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return new PlaybackTime(values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    /** The start of the day of the given "yyyy-MM-dd HH:mm:ss": "yyyy-MM-dd 00:00:00". */
    public static String beginTimeStringFromDateTimeString(String dateTime) {
        PlaybackTime time = dataTimeFromString(dateTime);
        if (time == null) {
            return dateTime;
        }
        time.hour = 0;
        time.minute = 0;
        time.second = 0;
        return time.formatString();
    }

    /** The end of the day of the given "yyyy-MM-dd HH:mm:ss": "yyyy-MM-dd 23:59:59". */
    public static String endTimeStringFromDateTimeString(String dateTime) {
        PlaybackTime time = dataTimeFromString(dateTime);
        if (time == null) {
            return dateTime;
        }
        time.hour = 23;
        time.minute = 59;
        time.second = 59;
        return time.formatString();
    }

    public String formatDateString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    public String formatString() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    @Override
    public String toString() {
        return formatString();
    }
}

/*
 * Gson-mapped descriptors for the date and time settings, read under the same keys that
 * DateTimeGetResponseBean reads as plain values. Each key here maps to a small nested object. Date
 * and time carry a type and a length, and time also has a description. The two format keys and the
 * time zone carry a type and a list of items: integers for the time format, strings for the
 * others. The class has no equals, hashCode or Serializable support, so instances compare by
 * identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateTimeRangeResponseBean {

    /**
     * The m prefix exists only in Java. Without these annotations Gson would look for keys such as
     * "mDate" and leave the fields null.
     */
    @SerializedName("date")
    private Date mDate;
    @SerializedName("time")
    private Time mTime;
    @SerializedName("date_format")
    private DateFormat mDateFormat;
    @SerializedName("time_format")
    private TimeFormat mTimeFormat;
    @SerializedName("time_zone")
    private TimeZone mTimeZone;

    public Date getDate() {
        return mDate;
    }

    public DateFormat getDateFormat() {
        return mDateFormat;
    }

    public Time getTime() {
        return mTime;
    }

    public TimeFormat getTimeFormat() {
        return mTimeFormat;
    }

    public TimeZone getTimeZone() {
        return mTimeZone;
    }

    public void setDate(Date mDate) {
        this.mDate = mDate;
    }

    public void setDateFormat(DateFormat mDateFormat) {
        this.mDateFormat = mDateFormat;
    }

    public void setTime(Time mTime) {
        this.mTime = mTime;
    }

    public void setTimeFormat(TimeFormat mTimeFormat) {
        this.mTimeFormat = mTimeFormat;
    }

    public void setTimeZone(TimeZone mTimeZone) {
        this.mTimeZone = mTimeZone;
    }

    /**
     * Inside this class, the nested TimeZone, Date and DateFormat take precedence over
     * java.util.TimeZone, java.util.Date and java.text.DateFormat by simple name. Code here that
     * needs the library classes must use their fully qualified names.
     */
    public static class TimeZone {

        @SerializedName("items")
        private List<String> items;
        @SerializedName("type")
        private String type;

        public List<String> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class TimeFormat {

        /**
         * Integer items, unlike the String items of TimeZone and DateFormat, with an extra unit
         * string beside them.
         */
        @SerializedName("items")
        private List<Integer> items;
        @SerializedName("type")
        private String type;
        @SerializedName("unit")
        private String unit;

        public List<Integer> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public void setItems(List<Integer> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    public static class DateFormat {

        @SerializedName("items")
        private List<String> items;
        @SerializedName("type")
        private String type;

        public List<String> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class Time {

        @SerializedName("description")
        private String description;
        /**
         * Boxed Integer, so a missing len stays null rather than becoming 0.
         */
        @SerializedName("len")
        private Integer len;
        @SerializedName("type")
        private String type;

        public String getDescription() {
            return description;
        }

        public Integer getLen() {
            return len;
        }

        public String getType() {
            return type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLen(Integer len) {
            this.len = len;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Shares len and type with Time but has no description field.
     */
    public static class Date {

        @SerializedName("len")
        private Integer len;
        @SerializedName("type")
        private String type;

        public Integer getLen() {
            return len;
        }

        public String getType() {
            return type;
        }

        public void setLen(Integer len) {
            this.len = len;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

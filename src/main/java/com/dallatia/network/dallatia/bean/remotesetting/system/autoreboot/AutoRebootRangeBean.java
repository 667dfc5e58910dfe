/*
 * Gson-mapped description of the auto-reboot settings. It is read under the same JSON keys that
 * AutoRebootResponseBean reads as plain values, but here each key holds an object. Every nested
 * type carries a type string, and some add numeric bounds (max/min or max_len/min_len) or a list
 * of string items. The class only stores what Gson fills in and has no equals, hashCode or
 * Serializable support, so instances compare by identity and cannot go through Java serialization.
 * Any key missing from the JSON leaves its field null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoRebootRangeBean {

    @SerializedName("auto_reboot")
    private AutoRebootBean autoReboot;
    @SerializedName("period_mode")
    private PeriodModeBean periodMode;
    /**
     * This field has no annotation, so Gson falls back to the field name and reads the key "week".
     * Renaming the field would change the JSON key it binds to.
     */
    private WeekBean week;
    @SerializedName("day")
    private DayBean day;
    @SerializedName("time")
    private TimeBean time;
    @SerializedName("secondary_authentication")
    private SecondaryAuthenticationBean secondaryAuthentication;

    public AutoRebootBean getAutoReboot() {
        return autoReboot;
    }

    public DayBean getDay() {
        return day;
    }

    public PeriodModeBean getPeriodMode() {
        return periodMode;
    }

    public SecondaryAuthenticationBean getSecondaryAuthentication() {
        return secondaryAuthentication;
    }

    public TimeBean getTime() {
        return time;
    }

    public WeekBean getWeek() {
        return week;
    }

    public void setAutoReboot(AutoRebootBean autoReboot) {
        this.autoReboot = autoReboot;
    }

    public void setDay(DayBean day) {
        this.day = day;
    }

    public void setPeriodMode(PeriodModeBean periodMode) {
        this.periodMode = periodMode;
    }

    public void setSecondaryAuthentication(SecondaryAuthenticationBean secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    public void setTime(TimeBean time) {
        this.time = time;
    }

    public void setWeek(WeekBean week) {
        this.week = week;
    }

    /**
     * Same shape as TimeBean (max_len, min_len, type) but a separate class, so a value of one
     * cannot be assigned where the other is expected.
     */
    public static class SecondaryAuthenticationBean {

        /**
         * Boxed Integer rather than int, so an absent bound stays null instead of reading as 0;
         * unboxing it without a null check throws NullPointerException.
         */
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("type")
        private String type;

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public String getType() {
            return type;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }

        public void setMinLen(Integer minLen) {
            this.minLen = minLen;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class TimeBean {

        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("type")
        private String type;

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public String getType() {
            return type;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }

        public void setMinLen(Integer minLen) {
            this.minLen = minLen;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Its bounds use the keys "max" and "min", unlike the max_len and min_len keys used by
     * TimeBean and SecondaryAuthenticationBean.
     */
    public static class DayBean {

        @SerializedName("max")
        private Integer max;
        @SerializedName("min")
        private Integer min;
        @SerializedName("type")
        private String type;

        public Integer getMax() {
            return max;
        }

        public Integer getMin() {
            return min;
        }

        public String getType() {
            return type;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Unrelated to ScheduleBean.WeekBean despite the shared simple name; this one holds a list of
     * string items and a type.
     */
    public static class WeekBean {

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

    /**
     * Same fields and keys as WeekBean in this class, yet a distinct type, so code written for one
     * cannot take the other without conversion.
     */
    public static class PeriodModeBean {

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

    /**
     * Holds only the type string read from the auto_reboot key.
     */
    public static class AutoRebootBean {

        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

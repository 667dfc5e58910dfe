/*
 * Gson-mapped current date and time settings: strings for date, time, date format and time zone,
 * plus an Integer time format. equals, hashCode and toString all cover the same five fields, so
 * two beans with equal values compare equal, hash alike and print identically.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java serialization derives one
 * from the class structure and any added or renamed field changes it.
 */
public class DateTimeGetResponseBean implements Serializable {

    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("date_format")
    private String dateFormat;
    /**
     * Integer, unlike the other four String fields; a missing key leaves it null.
     */
    @SerializedName("time_format")
    private Integer timeFormat;
    @SerializedName("time_zone")
    private String timeZone;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DateTimeGetResponseBean that = (DateTimeGetResponseBean) o;
        return Objects.equals(date, that.date) &&
                Objects.equals(time, that.time) &&
                Objects.equals(dateFormat, that.dateFormat) &&
                Objects.equals(timeFormat, that.timeFormat) &&
                Objects.equals(timeZone, that.timeZone);
    }

    public String getDate() {
        return date;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getTime() {
        return time;
    }

    public Integer getTimeFormat() {
        return timeFormat;
    }

    public String getTimeZone() {
        return timeZone;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, time, dateFormat, timeFormat, timeZone);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeFormat(Integer timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public String toString() {
        // Wraps the string fields in single quotes but not timeFormat. A bean with only timeFormat
        // 24 set prints date='null', time='null', dateFormat='null', timeFormat=24,
        // timeZone='null'.
        return "DateTimeGetResponseBean{" +
                "date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", timeFormat=" + timeFormat +
                ", timeZone='" + timeZone + '\'' +
                '}';
    }
}

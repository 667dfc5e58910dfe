/*
 * Gson-mapped plain values of the auto-reboot settings: a Boolean switch, an Integer day and
 * strings for the other keys. These are the same keys whose descriptor objects AutoRebootRangeBean
 * reads. The class implements Serializable with a fixed serialVersionUID and defines equals and
 * hashCode over all six fields, so two instances holding the same six values are equal and hash
 * alike.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AutoRebootResponseBean implements Serializable {
    private static final long serialVersionUID = -7590548868902824275L;

    /**
     * Boxed Boolean, so it is null when the key is missing and callers must check for that before
     * unboxing.
     */
    @SerializedName("auto_reboot")
    private Boolean autoReboot;
    @SerializedName("period_mode")
    private String periodMode;
    @SerializedName("week")
    private String week;
    @SerializedName("day")
    private Integer day;
    @SerializedName("time")
    private String time;
    @SerializedName("secondary_authentication")
    private String secondaryAuthentication;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Uses instanceof instead of a class check. A null argument therefore returns false here,
        // and a subclass instance with the same six values also counts as equal.
        if ((obj instanceof AutoRebootResponseBean)) {
            AutoRebootResponseBean response = (AutoRebootResponseBean) obj;
            return Objects.equals(autoReboot, response.autoReboot) &&
                    Objects.equals(periodMode, response.periodMode) &&
                    Objects.equals(week, response.week) &&
                    Objects.equals(day, response.day) &&
                    Objects.equals(time, response.time) &&
                    Objects.equals(secondaryAuthentication, response.secondaryAuthentication);
        }
        return false;
    }

    public Boolean getAutoReboot() {
        return autoReboot;
    }

    public Integer getDay() {
        return day;
    }

    public String getPeriodMode() {
        return periodMode;
    }

    public String getSecondaryAuthentication() {
        return secondaryAuthentication;
    }

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal beans always produce the same
        // hash.
        return Objects.hash(autoReboot, periodMode, week, day, time, secondaryAuthentication);
    }

    public void setAutoReboot(Boolean autoReboot) {
        this.autoReboot = autoReboot;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setPeriodMode(String periodMode) {
        this.periodMode = periodMode;
    }

    public void setSecondaryAuthentication(String secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}

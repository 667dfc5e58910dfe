/*
 * Gson-mapped settings for a start-to-end rule. It holds a Boolean enable flag, an Integer offset,
 * a mode string, paired start and end values for month, week, weekday, date and hour (all kept as
 * strings), and a Boolean cross-year flag. equals, hashCode and toString each cover all fourteen
 * fields in the same order. A new field has to be added to all three, or equal beans may hash
 * differently and toString will leave it out.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives the id from the class layout.
 * Changing any field changes the id, and older serialized copies then fail to deserialize.
 */
public class DstGetResponseBean implements Serializable {

    /**
     * Boxed Boolean: when dst_enable is absent, isDstEnable returns null, and using that result
     * directly in an if statement throws NullPointerException on unboxing.
     */
    @SerializedName("dst_enable")
    private Boolean dstEnable;
    @SerializedName("time_offset")
    private Integer timeOffset;
    @SerializedName("dst_mode")
    private String dstMode;
    /**
     * Month, week, weekday, date and hour arrive as strings, not numbers, so comparing or ordering
     * them needs parsing first; as text, "10" sorts before "9".
     */
    @SerializedName("start_month")
    private String startMonth;
    @SerializedName("end_month")
    private String endMonth;
    @SerializedName("start_week")
    private String startWeek;
    @SerializedName("end_week")
    private String endWeek;
    @SerializedName("start_weekday")
    private String startWeekday;
    @SerializedName("end_weekday")
    private String endWeekday;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("start_hour")
    private String startHour;
    @SerializedName("end_hour")
    private String endHour;
    @SerializedName("support_crossyear")
    private Boolean supportCrossYear;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DstGetResponseBean that = (DstGetResponseBean) o;
        // Null-aware comparison field by field: two beans that both lack end_date still match on
        // that field, while null against "1" does not.
        return Objects.equals(dstEnable, that.dstEnable) &&
                Objects.equals(timeOffset, that.timeOffset) &&
                Objects.equals(dstMode, that.dstMode) &&
                Objects.equals(startMonth, that.startMonth) &&
                Objects.equals(endMonth, that.endMonth) &&
                Objects.equals(startWeek, that.startWeek) &&
                Objects.equals(endWeek, that.endWeek) &&
                Objects.equals(startWeekday, that.startWeekday) &&
                Objects.equals(endWeekday, that.endWeekday) &&
                Objects.equals(startDate, that.startDate) &&
                Objects.equals(endDate, that.endDate) &&
                Objects.equals(startHour, that.startHour) &&
                Objects.equals(endHour, that.endHour) &&
                Objects.equals(supportCrossYear, that.supportCrossYear);
    }

    public String getDstMode() {
        return dstMode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndHour() {
        return endHour;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public String getEndWeek() {
        return endWeek;
    }

    public String getEndWeekday() {
        return endWeekday;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartHour() {
        return startHour;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public String getStartWeekday() {
        return startWeekday;
    }

    public Integer getTimeOffset() {
        return timeOffset;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so beans that are equal always
        // produce the same hash.
        return Objects.hash(dstEnable, timeOffset, dstMode, startMonth, endMonth, startWeek, endWeek, startWeekday, endWeekday, startDate, endDate, startHour, endHour, supportCrossYear);
    }

    /**
     * Named with an is prefix but returns a boxed Boolean that may be null. Gson reads fields
     * directly, so the getter name has no effect on the JSON key.
     */
    public Boolean isDstEnable() {
        return dstEnable;
    }

    public Boolean isSupportCrossYear() {
        return supportCrossYear;
    }

    public void setDstEnable(Boolean dstEnable) {
        this.dstEnable = dstEnable;
    }

    public void setDstMode(String dstMode) {
        this.dstMode = dstMode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public void setEndWeek(String endWeek) {
        this.endWeek = endWeek;
    }

    public void setEndWeekday(String endWeekday) {
        this.endWeekday = endWeekday;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartWeek(String startWeek) {
        this.startWeek = startWeek;
    }

    public void setStartWeekday(String startWeekday) {
        this.startWeekday = startWeekday;
    }

    public void setSupportCrossYear(Boolean supportCrossYear) {
        this.supportCrossYear = supportCrossYear;
    }

    public void setTimeOffset(Integer timeOffset) {
        this.timeOffset = timeOffset;
    }

    @Override
    public String toString() {
        // Quotes the String fields but not the Boolean and Integer ones. A bean with only
        // dstEnable true set prints dstEnable=true, timeOffset=null, dstMode='null' and so on
        // through supportCrossYear=null.
        return "DstGetResponseBean{" +
                "dstEnable=" + dstEnable +
                ", timeOffset=" + timeOffset +
                ", dstMode='" + dstMode + '\'' +
                ", startMonth='" + startMonth + '\'' +
                ", endMonth='" + endMonth + '\'' +
                ", startWeek='" + startWeek + '\'' +
                ", endWeek='" + endWeek + '\'' +
                ", startWeekday='" + startWeekday + '\'' +
                ", endWeekday='" + endWeekday + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", startHour='" + startHour + '\'' +
                ", endHour='" + endHour + '\'' +
                ", supportCrossYear=" + supportCrossYear +
                '}';
    }
}

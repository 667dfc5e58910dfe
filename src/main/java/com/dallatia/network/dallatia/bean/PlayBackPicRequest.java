/*
 * Request body for a playback picture search, serialized by Gson under the snake_case keys in the
 * annotations. It carries a channel list, a start and an end given as separate date and time
 * strings, a picture sort value and a record type. Nothing here checks that the start comes before
 * the end or that the date and time strings have any particular format.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayBackPicRequest {
    @SerializedName("channel")
    private List<String> channel;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("end_time")
    private String endTime;
    /**
     * picSort is an int and recordType a long, so when unset they are still sent as 0, unlike the
     * String fields, which stay null. recordType can hold values above 2147483647 without
     * overflow.
     */
    @SerializedName("pic_sort")
    private int picSort;
    @SerializedName("record_type")
    private long recordType;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("start_time")
    private String startTime;

    public List<String> getChannel() {
        return channel;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPicSort() {
        return picSort;
    }

    public long getRecordType() {
        return recordType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPicSort(int picSort) {
        this.picSort = picSort;
    }

    public void setRecordType(long recordType) {
        this.recordType = recordType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}

/*
 * Adds day-search settings to PlayInfo. DaySearchManager reads the channel, begin and end times,
 * stream type, record type and detail flag from it to start a DaySearch, and it rewrites the
 * inherited stream type when it retries an empty search.
 */
package com.dallatia.camviewplus.functions.playback;

import com.dallatia.camviewplus.playback.PlaybackTime;

public class PlaybackInfo extends PlayInfo {
    private PlaybackTime date;
    private int recordType;
    /**
     * Begin and end times are kept as strings and passed to the search unchanged.
     */
    private String beginTime;
    private String endTime;
    private String currentTime;
    private int count;
    /**
     * Passed to DaySearch.startSearch as its detail flag.
     */
    private boolean detailInfo;

    public String getBeginTime() {
        return beginTime;
    }

    public int getCount() {
        return count;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public PlaybackTime getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public boolean isDetailInfo() {
        return detailInfo;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setDate(PlaybackTime date) {
        this.date = date;
    }

    public void setDetailInfo(boolean detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }
}

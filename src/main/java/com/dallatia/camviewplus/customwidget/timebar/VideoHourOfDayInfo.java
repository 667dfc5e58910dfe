/*
 * Mutable record of one video segment in a day: an index, an integer type code, and start and end
 * times in milliseconds. The constructor fills all four, and plain accessors read or replace them.
 */
package com.dallatia.camviewplus.customwidget.timebar;

/**
 * Description: 一天的视频时间片的时间点
 */

public class VideoHourOfDayInfo {
    private int type;//视频类型
    /**
     * Nothing ties start to end; a segment whose end is before its start is kept as given.
     */
    private long startTimeInMillisecond = 0;//视频开始时间
    private long endTimeInMillisecond = 0;//视频结束时间
    private long index = 0;//视频下标

    /**
     * Argument order (index, type, start, end) differs from field order, and index, start and end
     * are all long, so swapping them still compiles.
     */
    public VideoHourOfDayInfo(long index, int type, long startTime, long endTime) {
        this.index = index;
        this.type = type;
        startTimeInMillisecond = startTime;
        endTimeInMillisecond = endTime;
    }

    public long getEndTimeInMillisecond() {
        return endTimeInMillisecond;
    }

    public long getIndex() {
        return index;
    }

    public long getStartTimeInMillisecond() {
        return startTimeInMillisecond;
    }

    public int getType() {
        return type;
    }

    public void setEndTimeInMillisecond(long endTimeInMillisecond) {
        this.endTimeInMillisecond = endTimeInMillisecond;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setStartTimeInMillisecond(long startTimeInMillisecond) {
        this.startTimeInMillisecond = startTimeInMillisecond;
    }

    public void setType(int type) {
        this.type = type;
    }
}

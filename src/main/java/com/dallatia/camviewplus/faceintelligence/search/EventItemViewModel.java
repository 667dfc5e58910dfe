/*
 * Holds the data for one row of the event list: the playback record, its day, its full
 * day-and-time text and a channel label, all set through setters after construction.
 * EventListViewModel builds these rows and EventListActivity shows them in its adapter.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.camviewplus.functions.playback.RecordInfo;

public class EventItemViewModel {

    /**
     * Day part only, formatted as yyyy.MM.dd by EventListViewModel despite the field's name.
     */
    private String yyMMdd;
    /**
     * Day and time of day joined by one space, for example the yyyy.MM.dd text, a space, then
     * HH:mm:ss.
     */
    private String date;
    private String type;
    private String channelName;
    private RecordInfo recordInfo;

    public String getChannelName() {
        return channelName;
    }

    public String getDate() {
        return date;
    }

    public RecordInfo getRecordInfo() {
        return recordInfo;
    }

    public String getType() {
        return type;
    }

    public String getYyMMdd() {
        return yyMMdd;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRecordInfo(RecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYyMMdd(String yyMMdd) {
        this.yyMMdd = yyMMdd;
    }
}

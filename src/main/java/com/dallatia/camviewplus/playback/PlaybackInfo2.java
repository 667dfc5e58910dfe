package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.List;

/**
 * What one playback cell plays: channel, stream, record type, the day's begin/end time and the
 * records found by the day search.
 */
public class PlaybackInfo2 {
    private RSChannel mChannel;
    private RSDefine.StreamType mStreamType;
    private int recordType;
    private String mBeginTime;
    private String mEndTime;
    private int searchResult;
    private String optionType;
    private final DaySearchResult mDaySearchResult = new DaySearchResult();

    public PlaybackInfo2(RSChannel channel, RSDefine.StreamType streamType, int recordType, String beginTime) {
        this.mChannel = channel;
        this.mStreamType = streamType;
        this.recordType = recordType;
        this.mBeginTime = beginTime;
        this.mEndTime = PlaybackTime.endTimeStringFromDateTimeString(beginTime);
    }

    public PlaybackInfo2(RSChannel channel, String startTime, RSDefine.StreamType streamType, int searchResult, String optionType) {
        this(channel, streamType, -1, startTime);
        this.searchResult = searchResult;
        this.optionType = optionType;
    }

    public RSChannel getmChannel() {
        return mChannel;
    }

    public void setmChannel(RSChannel channel) {
        this.mChannel = channel;
    }

    public RSDefine.StreamType getmStreamType() {
        return mStreamType;
    }

    public void setmStreamType(RSDefine.StreamType streamType) {
        this.mStreamType = streamType;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getmBeginTime() {
        return mBeginTime;
    }

    public void setmBeginTime(String beginTime) {
        this.mBeginTime = beginTime;
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String endTime) {
        this.mEndTime = endTime;
    }

    public int getSearchResult() {
        return searchResult;
    }

    public String getOptionType() {
        return optionType;
    }

    public DaySearchResult getmDaySearchResult() {
        return mDaySearchResult;
    }

    /** The records of the searched day, as time-bar slices. */
    public static class DaySearchResult {
        private final List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();

        public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
            return videoHourOfDayInfoList;
        }

        public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> list) {
            videoHourOfDayInfoList.clear();
            if (list != null) {
                videoHourOfDayInfoList.addAll(list);
            }
        }
    }
}

/*
 * Singleton that pages through recorded events for one channel and keeps the search window and
 * accumulated results between calls. loadEvent resets state and runs the first search.
 * loadMoreEvent searches the same window again, ending just before the oldest event already
 * loaded. Each completed search appends to datalist and moves earliestTime back. The loadMore
 * flag, set by whichever call started the search, decides which callback method gets the result.
 * stopSearch and close drop the callback, so no later result reaches the caller.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.StreamUtils;
import com.dallatia.camviewplus.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public enum HistoryEventManager {
    INSTANCE;
    private static final String TAG = "HistoryEventManager";
    private int searchCount = 10;
    private int recordType;
    private String beginTime, endTime, earliestTime;
    private RSChannel channel;
    private final List<RecordInfo> datalist = new ArrayList<>();
    private DaySearchManager daySearchManager;
    private boolean loadMore = false;
    private EventSearchCallback eventSearchCallback;
    private RSDefine.StreamType mStreamType;


    /**
     * Clears the window and results so the next loadEvent starts fresh. The record type and stream
     * type are kept.
     */
    public void close() {
        stopSearch();
        channel = null;
        beginTime = null;
        endTime = null;
        earliestTime = null;
        datalist.clear();
        loadMore = false;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public RSChannel getChannel() {
        return channel;
    }

    /**
     * Returns the live list, which later pages keep appending to.
     */
    public List<RecordInfo> getDatalist() {
        return datalist;
    }

    public String getEarliestTime() {
        return earliestTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public RSDefine.StreamType getStreamType() {
        return mStreamType;
    }

    public void loadEvent(RSChannel r, String bTime, String eTime, int recordType, EventSearchCallback callback) {
        // Drops any previous search's callback before the state is reset. A null channel returns
        // after this, with no callback set.
        stopSearch();
        if (r == null) {
            LogUtils2.d(TAG, "channel is null!");
            return;
        }
        daySearchManager = new DaySearchManager();
        datalist.clear();
        loadMore = false;
        this.channel = r;
        this.eventSearchCallback = callback;
        TimeUtils.getNowDayStart();
        this.beginTime = bTime;
        this.endTime = eTime;
        earliestTime = eTime;
        this.recordType = recordType;
        this.mStreamType = StreamUtils.getStreamType(r);
        startDaySearch(r, beginTime, endTime, this.recordType, mStreamType, searchCount);
    }

    /**
     * Needs a prior loadEvent with no later stopSearch or close, because it reuses the saved
     * channel, window, stream type and search manager.
     */
    public void loadMoreEvent() {
        loadMore = true;
        // The new end time is earliestTime's millisecond value minus 1000, so the oldest loaded
        // event falls outside the next page's window.
        String t = TimeUtils.millis2String(TimeUtils.string2Millis(earliestTime) - 1000L);
        startDaySearch(channel, beginTime, t, recordType, mStreamType, searchCount);
    }


    public void setStreamType(RSDefine.StreamType streamType) {
        this.mStreamType = streamType;
    }

    public void startDaySearch(RSChannel r, String beginTime, String endTime, int recordType, RSDefine.StreamType streamType, int count) {
        PlaybackInfo info = new PlaybackInfo();
        info.setBeginTime(beginTime);
        info.setEndTime(endTime);
        info.setDetailInfo(false);
        info.setRecordType(recordType);
        info.setRsChannel(r);
        info.setStreamType(streamType);
        info.setCount(count);
        daySearchManager.startDaySearch(info, true, new DaySearchManager.DaySearchListener() {
            @Override
            public void changeStream(RSDefine.StreamType streamType, RSDefine.StreamType newStreamType) {
                mStreamType = streamType;
            }

            @Override
            public void daySearchNoData(PlaybackInfo playbackInfo) {
                if (eventSearchCallback != null) {
                    // A search started by loadMoreEvent reports through the load-more callback
                    // methods.
                    if (loadMore) {
                        eventSearchCallback.eventLoadMoreNoData(playbackInfo);
                    } else {
                        eventSearchCallback.eventSearchNoData(playbackInfo);
                    }
                }
            }

            @Override
            public void daySearchOver(List<RecordInfo> list) {
                LogUtils2.d(TAG, "size: " + list.size());
                // fromIterable without a scheduler emits synchronously, so every record is in
                // datalist before earliestTime and the callbacks are updated.
                Observable.fromIterable(list)
                        .subscribe(new Consumer<RecordInfo>() {
                            @Override
                            public void accept(RecordInfo i) throws Exception {
                                datalist.add(i);
                            }
                        });
                // The last record is taken as the oldest. Its time text is split on " - " and the
                // start part becomes the next end bound, so "A - B" yields "A".
                earliestTime = list.get(list.size() - 1).getTime().split(" - ")[0].trim();
                if (eventSearchCallback != null) {
                    if (loadMore) {
                        eventSearchCallback.eventLoadMoreOver(list);
                    } else {
                        // The first search reports the whole accumulated list, while load-more
                        // reports only the new page.
                        eventSearchCallback.eventSearchOver(datalist);
                    }
                }
            }
        });
    }

    public void stopSearch() {
        if (daySearchManager != null) {
            daySearchManager.stopDaySearch();
        }
        daySearchManager = null;
        eventSearchCallback = null;
    }

    public interface EventSearchCallback {
        void eventLoadMoreNoData(PlaybackInfo playbackInfo);

        void eventLoadMoreOver(List<RecordInfo> list);

        void eventSearchNoData(PlaybackInfo playbackInfo);

        void eventSearchOver(List<RecordInfo> list);
    }
}

/*
 * Runs a native day record search and turns its callbacks into one sorted result. startDaySearch
 * resets state and starts a DaySearch whose DayCallback parses each JSON string into a RecordInfo
 * until the over marker or a null string arrives, then passes a copy of the list to searchOver.
 * searchOver sorts the records newest first for the listener. If nothing came back and retry is
 * on, it switches a non-main stream to MainStream and restarts once on the main thread.
 * stopDaySearch marks the callback finished so a late over marker is ignored.
 */
package com.dallatia.camviewplus.functions.playback;

import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.functions.DaySearch;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DaySearchManager {
    private final static String tag = "DaySearchManager";

    /**
     * String the SDK's day callback sends when the search is complete; it must match exactly.
     */
    private static final String overMarker = "Day serach over";

    private DaySearch          recordSearcher;
    private PlaybackInfo       playbackInfo;
    private DaySearchListener  listener;
    private DayCallback        callback;
    /**
     * Allows one automatic retry on the main stream when a search finds nothing; cleared before
     * that retry starts.
     */
    private boolean            retryOnNoData;

    /**
     * True once results or a no-data report have been produced; stays false while a stream-switch
     * retry is pending.
     */
    private boolean            searchOver;

    public interface DaySearchListener {

        void daySearchOver(List<RecordInfo> recordInfo);

        /**
         * Day search the callback when there is no data
         */
        void daySearchNoData(PlaybackInfo playbackInfo);

        /**
         * Called when the search switches the stream type before retrying
         * @param primary  stream type switched to
         * @param secondly  previous stream type
         */
        void changeStream(RSDefine.StreamType primary, RSDefine.StreamType secondly);
    }

    /**
     * Takes the start of a record's time range: a time of "A - B" is split on " - ", trimmed to A
     * and converted to millis. The sort order depends on this.
     */
    private long getStartTime(RecordInfo recordInfo) {
        String timeInfo = recordInfo.getTime().split(" - ")[0].trim();
        return TimeUtils.string2Millis(timeInfo);
    }

    private void searchOver(List<RecordInfo> recordInfos) {
        searchOver = true;
        if (CollectionUtils.isEmpty(recordInfos)) {
            LogUtils2.e(tag, "Day search no data!");
            // The flag is cleared before the retry, and the retry passes that cleared value, so at
            // most one stream-switch retry happens per original search.
            if (retryOnNoData) {
                retryOnNoData = false;
                if (playbackInfo != null && listener != null) {
                    // Only a non-main stream is retried; a search already on MainStream falls
                    // through to daySearchNoData.
                    if (RSDefine.StreamType.MainStream != playbackInfo.getStreamType()) {
                        Log.d(tag, "@@@@@@@@@@@@@@@@@@@@@@@  Day search switch stream!");
                        searchOver = false;
                        listener.changeStream(RSDefine.StreamType.MainStream, playbackInfo.getStreamType());
                        playbackInfo.setStreamType(RSDefine.StreamType.MainStream);
                        // The restart is posted to the main thread and reads the fields when it
                        // runs. startDaySearch takes them as parameters before clearInfo wipes the
                        // fields, then stores them again.
                        Observable.just(1).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer itemId) throws Exception {
                                        startDaySearch(playbackInfo, retryOnNoData, listener);
                                    }
                                });
                        return;
                    }
                }
                if (listener == null) {
                    return;
                }
            }
            if (listener != null) listener.daySearchNoData(playbackInfo);
        } else {
            ArrayList<RecordInfo> list = new ArrayList<>(recordInfos);
            // Sorts by start time in descending order: a record that starts later compares as
            // smaller and comes first.
            Collections.sort(list, new Comparator<RecordInfo>() {
                @Override
                public int compare(RecordInfo record1, RecordInfo record2) {
                    long rs1 = getStartTime(record1);
                    long rs2 = getStartTime(record2);
                    return (int) (rs2 - rs1);
                }
            });
            LogUtils2.e(tag, "Day search over!");
            if (listener != null) listener.daySearchOver(Collections.unmodifiableList(list));
        }
    }

    public void clearInfo() {
        LogUtils2.e(tag, " clear ");
        stopDaySearch();
        recordSearcher = null;
        playbackInfo = null;
        listener = null;
        retryOnNoData = false;
        searchOver = false;
    }

    public PlaybackInfo getPlaybackInfo() {
        return playbackInfo;
    }

    public boolean isSearchOver() {
        return searchOver;
    }

    /**
     * Clears any earlier search first; a null playbackInfo leaves the manager cleared with no
     * search running.
     */
    public void startDaySearch(PlaybackInfo playbackInfo,
                               boolean retryOnNoData,
                               DaySearchListener listener) {
        clearInfo();
        if (playbackInfo != null) {
            searchOver = false;
            this.playbackInfo = playbackInfo;
            this.retryOnNoData = retryOnNoData;
            this.listener = listener;
            recordSearcher = new DaySearch();
            callback = new DayCallback(this);
            recordSearcher.startSearch(playbackInfo.getRsChannel(),
                    playbackInfo.getBeginTime(),
                    playbackInfo.getEndTime(),
                    playbackInfo.getStreamType(),
                    playbackInfo.getRecordType(),
                    playbackInfo.isDetailInfo(),
                    callback);
        }
    }

    /**
     * Stops the native search, makes the current callback ignore any later over marker, and drops
     * the listener so no result is delivered.
     */
    public void stopDaySearch() {
        if (recordSearcher != null) {
            recordSearcher.stopSearch();
        }
        if (callback != null) {
            callback.markFinished();
        }
        listener = null;
    }

    /**
     * Collects day records from the SDK callback; finished makes sure the result is reported at
     * most once.
     */
    public static class DayCallback implements PlaybackCallback {
        final List<RecordInfo> records = new ArrayList<>();
        DaySearchManager manager;
        Gson             gson          = new Gson();
        boolean          finished;

        DayCallback(DaySearchManager searchManager) {
            manager = searchManager;
        }

        private void processDayCallback(String day_param) {
            if (overMarker.equals(day_param)) {
                // Synchronised with markFinished, so the finished check and set happen as one step
                // and only the first over marker reports.
                synchronized (this) {
                    if (!finished) {
                        finished = true;
                        manager.searchOver(new ArrayList<>(records));
                        records.clear();
                    }
                }
            } else {
                try {
                    RecordInfo recordInfo = gson.fromJson(day_param, RecordInfo.class);
                    records.add(recordInfo);
                } catch (JsonSyntaxException e) {
                    LogUtils2.i(tag, "param: %s", day_param);
                    e.printStackTrace();
                }
            }
        }

        void markFinished() {
            synchronized (this) {
                finished = true;
            }
        }

        @Override
        public void day_callback(String s) {
            // A null string is treated as the end of the search.
            if (s == null) {
                s = overMarker;
            }
            processDayCallback(s);
        }

        @Override
        public void month_callback(String s) {

        }

        @Override
        public void playback_callback(String s) {

        }
    }
}

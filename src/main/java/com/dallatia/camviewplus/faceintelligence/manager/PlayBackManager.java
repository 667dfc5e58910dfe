/*
 * Plays one face event's recording: first a day search over the event's time range (its pieces go
 * back through PlayResultCallback.result), then a remote playback session over the same range via
 * RSPlayback. Stream states come back through the SDK's playback callback and are turned into
 * startOpenStream / frameArrieved / openStreamError / playbackEnd. While playing, a one-second timer
 * can report the current play time.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PlayBackManager {

    public interface PlayResultCallback {
        void startOpenStream();

        void openStreamError(String errptMsg);

        void frameArrieved();

        void playbackEnd();

        void result(RSDefine.RSErrorCode error, List<VideoHourOfDayInfo> list);
    }

    public interface GetCurrentTimeCallback {
        void currentTime(String currentTime);
    }

    private final FacePlaybackInfo facePlaybackInfo;
    private final boolean isDeviceSync;
    private final RSPlayback rsPlayback = new RSPlayback();
    private DaySearchManager daySearchManager;
    private PlayResultCallback playResultCallback;
    private final List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();
    private RSDefine.StreamType streamType;
    private boolean playSuccessed;
    private boolean openSound;
    private boolean recording;
    private Disposable playTimeTimer;

    private final PlaybackCallback playbackCallback = new PlaybackCallback() {
        @Override
        public void day_callback(String s) {
        }

        @Override
        public void month_callback(String s) {
        }

        @Override
        public void playback_callback(String s) {
            String status;
            try {
                status = new JSONObject(s).optString("status");
            } catch (JSONException e) {
                status = s;
            }
            onPlaybackStatus(status);
        }
    };

    public PlayBackManager(FacePlaybackInfo info, boolean isDeviceSync) {
        this.facePlaybackInfo = info;
        this.isDeviceSync = isDeviceSync;
        this.streamType = info.getmStreamType();
    }

    public void setPlayResultCallback(PlayResultCallback callback) {
        this.playResultCallback = callback;
    }

    public FacePlaybackInfo getFacePlaybackInfo() {
        return facePlaybackInfo;
    }

    /** Searches the event's range, then opens the playback stream over it. */
    public void startPlayback() {
        if (playResultCallback != null) playResultCallback.startOpenStream();
        PlaybackInfo info = new PlaybackInfo();
        info.setRsChannel(facePlaybackInfo.getmChannel());
        info.setBeginTime(facePlaybackInfo.getmBeginTime());
        info.setEndTime(facePlaybackInfo.getmEndTime());
        info.setRecordType(facePlaybackInfo.getRecordType());
        info.setStreamType(streamType);
        info.setDetailInfo(false);
        daySearchManager = new DaySearchManager();
        daySearchManager.startDaySearch(info, true, new DaySearchManager.DaySearchListener() {
            @Override
            public void daySearchOver(List<RecordInfo> recordInfo) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> onDaySearchOver(recordInfo));
            }

            @Override
            public void daySearchNoData(PlaybackInfo playbackInfo) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (playResultCallback != null) playResultCallback.result(RSDefine.RSErrorCode.rs_fail, null);
                });
            }

            @Override
            public void changeStream(RSDefine.StreamType primary, RSDefine.StreamType secondly) {
                streamType = primary;
            }
        });
    }

    private void onDaySearchOver(List<RecordInfo> records) {
        videoHourOfDayInfoList.clear();
        for (RecordInfo record : records) {
            String[] range = record.getTime().split(" - ");
            long begin = TimeUtils.string2Millis(range[0].trim());
            long end = range.length > 1 ? TimeUtils.string2Millis(range[1].trim()) : begin;
            int type = 0;
            try {
                type = Integer.parseInt(record.getType());
            } catch (NumberFormatException ignored) {
                // a record without a numeric type keeps type 0
            }
            videoHourOfDayInfoList.add(new VideoHourOfDayInfo(videoHourOfDayInfoList.size(), type, begin, end));
        }
        if (playResultCallback != null) playResultCallback.result(RSDefine.RSErrorCode.rs_success, videoHourOfDayInfoList);
        openStream();
    }

    private void openStream() {
        RSDefine.RSErrorCode code = rsPlayback.startPlay(facePlaybackInfo.getmChannel(), facePlaybackInfo.getmBeginTime(),
                facePlaybackInfo.getmEndTime(), streamType, facePlaybackInfo.getRecordType(), isDeviceSync,
                playbackCallback, null);
        if (code != RSDefine.RSErrorCode.rs_success && playResultCallback != null) {
            playResultCallback.openStreamError("open stream failed");
        }
    }

    private void onPlaybackStatus(String status) {
        if (playResultCallback == null || status == null) {
            return;
        }
        if ("open stream success".equals(status)) {
            playSuccessed = true;
            playResultCallback.frameArrieved();
        } else if (status.contains("start open stream")) {
            playResultCallback.startOpenStream();
        } else if (status.contains("end")) {
            playSuccessed = false;
            playResultCallback.playbackEnd();
        } else {
            playSuccessed = false;
            playResultCallback.openStreamError(status);
        }
    }

    public void stopPlayBack() {
        stopPlayTimeTimer();
        if (daySearchManager != null) {
            daySearchManager.clearInfo();
            daySearchManager = null;
        }
        if (recording) {
            stopRecord();
        }
        rsPlayback.stopPlay();
        playSuccessed = false;
        playResultCallback = null;
    }

    public RSDefine.RSErrorCode setPlayModel(String playMode) {
        return rsPlayback.setPlayMode(playMode);
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    /** Main stream and sub stream take turns; the stream is reopened at the current time. */
    public void changeStreamType() {
        RSDefine.StreamType next = streamType == RSDefine.StreamType.MainStream
                ? RSDefine.StreamType.SubStream : RSDefine.StreamType.MainStream;
        try {
            if (rsPlayback.changeStreamType(next) == RSDefine.RSErrorCode.rs_success) {
                streamType = next;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void startPlayTimeTimer(GetCurrentTimeCallback callback) {
        stopPlayTimeTimer();
        playTimeTimer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    String time = getCurrentTime();
                    if (time != null && callback != null) callback.currentTime(time);
                });
    }

    public void stopPlayTimeTimer() {
        if (playTimeTimer != null) {
            playTimeTimer.dispose();
            playTimeTimer = null;
        }
    }

    public RSDefine.RSErrorCode dragSeekByTime(String time) {
        return rsPlayback.dragSeekByTime(time);
    }

    public String getCurrentTime() {
        return rsPlayback.getCurrentTime();
    }

    public long getSessionid() {
        return rsPlayback.getSessionId();
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return videoHourOfDayInfoList;
    }

    public RSDefine.RSErrorCode openSound() {
        RSDefine.RSErrorCode code = rsPlayback.openSound();
        if (code == RSDefine.RSErrorCode.rs_success) openSound = true;
        return code;
    }

    public RSDefine.RSErrorCode closeSound() {
        RSDefine.RSErrorCode code = rsPlayback.closeSound();
        if (code == RSDefine.RSErrorCode.rs_success) openSound = false;
        return code;
    }

    public boolean isOpenSound() {
        return openSound;
    }

    public RSDefine.RSErrorCode startRecord(String path, String jpgPath) {
        try {
            RSDefine.RSErrorCode code = rsPlayback.startRecord(path, jpgPath);
            recording = code == RSDefine.RSErrorCode.rs_success;
            return code;
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode stopRecord() {
        recording = false;
        return rsPlayback.stopRecord();
    }

    public boolean isRecording() {
        return recording;
    }

    public RSDefine.RSErrorCode capture(String path) {
        try {
            return rsPlayback.capture(path);
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public boolean isPlaySuccessed() {
        return playSuccessed;
    }
}

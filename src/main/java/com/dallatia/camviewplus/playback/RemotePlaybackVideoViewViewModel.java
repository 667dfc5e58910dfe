package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One cell of the remote playback grid: searches the records of its channel's day, shows them on the
 * time bar (through the page's view model) and plays them with an RSPlayback session.
 */
public class RemotePlaybackVideoViewViewModel implements PlaybackCallback, SyncPlayStatusCallback {
    private static final String TAG = "RemotePlaybackVideoVVM";
    private final Context context;
    private final RemotePlaybackVideoView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DaySearchManager daySearchManager = new DaySearchManager();
    private RemotePlayBackViewModel owner;
    private PlaybackInfo2 mRemotePlaybackInfo;
    private RSPlayback rsPlayback;
    private boolean syncPlay;
    private int position;
    private String playMode = "normal";

    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isSoundOpen = new ObservableBoolean(false);
    public final ObservableBoolean isRecording = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<String> mSelectedChannelDevChName = new ObservableField<>("");

    public RemotePlaybackVideoViewViewModel(Context context, RemotePlaybackVideoView view) {
        this.context = context;
        this.view = view;
    }

    public void setOwner(RemotePlayBackViewModel owner) {
        this.owner = owner;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public RemotePlaybackVideoView getVideoView() {
        return view;
    }

    public PlaybackInfo2 getmRemotePlaybackInfo() {
        return mRemotePlaybackInfo;
    }

    public RSChannel getRsChannel() {
        return mRemotePlaybackInfo == null ? null : mRemotePlaybackInfo.getmChannel();
    }

    public RSPlayback getRsPlayback() {
        return rsPlayback;
    }

    public String getPlayMode() {
        return playMode;
    }

    public void setSyncPlay(boolean syncPlay) {
        this.syncPlay = syncPlay;
    }

    /** Searches the day of the info's begin time, then plays from that time. */
    public void startPlay(PlaybackInfo2 info) {
        stopPlay();
        mRemotePlaybackInfo = info;
        if (info == null || info.getmChannel() == null) {
            mSelectedChannelDevChName.set("");
            return;
        }
        RSChannel channel = info.getmChannel();
        mSelectedChannelDevChName.set(channel.getmDevice().deviceNameObservable.get() + " - " + channel.channelNameObservable.get());
        showProgress.set(true);
        statusText.set("");
        PlaybackInfo search = new PlaybackInfo();
        search.setRsChannel(channel);
        search.setStreamType(info.getmStreamType());
        search.setRecordType(info.getRecordType());
        search.setBeginTime(PlaybackTime.beginTimeStringFromDateTimeString(info.getmBeginTime()));
        search.setEndTime(PlaybackTime.endTimeStringFromDateTimeString(info.getmBeginTime()));
        final PlaybackInfo2 searched = info;
        daySearchManager.startDaySearch(search, false, new DaySearchManager.DaySearchListener() {
            @Override
            public void daySearchOver(List<RecordInfo> recordInfo) {
                handler.post(() -> onDaySearch(searched, recordInfo));
            }

            @Override
            public void daySearchNoData(PlaybackInfo playbackInfo) {
                handler.post(() -> onDaySearch(searched, new ArrayList<>()));
            }

            @Override
            public void changeStream(RSDefine.StreamType primary, RSDefine.StreamType secondly) {
                searched.setmStreamType(primary);
            }
        });
    }

    private void onDaySearch(PlaybackInfo2 info, List<RecordInfo> records) {
        if (info != mRemotePlaybackInfo) return;
        List<VideoHourOfDayInfo> hours = new ArrayList<>();
        long first = Long.MAX_VALUE;
        for (int i = records.size() - 1; i >= 0; i--) {
            String[] time = records.get(i).getTime().split(" - ");
            if (time.length != 2) continue;
            long begin = TimeUtils.string2Millis(time[0].trim());
            long end = TimeUtils.string2Millis(time[1].trim());
            int type;
            try {
                type = Integer.parseInt(records.get(i).getType());
            } catch (NumberFormatException e) {
                type = 1;
            }
            hours.add(new VideoHourOfDayInfo(hours.size(), type, begin, end));
            first = Math.min(first, begin);
        }
        info.getmDaySearchResult().setVideoHourOfDayInfoList(hours);
        if (owner != null) owner.onDaySearchOver(this);
        if (hours.isEmpty()) {
            showProgress.set(false);
            statusText.set(context.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO));
            return;
        }
        String begin = info.getmBeginTime();
        if (TimeUtils.string2Millis(begin) < first) {
            begin = TimeUtils.millis2String(first);
        }
        play(begin);
    }

    private void play(String beginTime) {
        rsPlayback = new RSPlayback();
        playMode = "normal";
        RSDefine.RSErrorCode code = rsPlayback.startPlay(mRemotePlaybackInfo.getmChannel(), beginTime,
                mRemotePlaybackInfo.getmEndTime(), mRemotePlaybackInfo.getmStreamType(),
                mRemotePlaybackInfo.getRecordType(), syncPlay, this, syncPlay ? this : null);
        if (code != RSDefine.RSErrorCode.rs_success) {
            rsPlayback = null;
            showProgress.set(false);
            statusText.set(context.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_UNKNOWN_ERROR));
            return;
        }
        isPlaying.set(true);
        startVideoViewRender(rsPlayback.getSessionId());
    }

    public void stopPlay() {
        daySearchManager.stopDaySearch();
        if (rsPlayback != null) {
            if (isRecording.get()) rsPlayback.stopRecord();
            rsPlayback.stopPlay();
            rsPlayback = null;
        }
        isPlaying.set(false);
        isRecording.set(false);
        isSoundOpen.set(false);
        showProgress.set(false);
        recycleGLSurfaceView();
    }

    public void clear() {
        stopPlay();
        mRemotePlaybackInfo = null;
        statusText.set("");
        mSelectedChannelDevChName.set("");
    }

    /** Current play time in milliseconds, 0 when not playing. */
    public long getCurrentTimeMillisecond() {
        if (rsPlayback == null) return 0;
        String time = rsPlayback.getCurrentTime();
        if (time != null && !time.isEmpty()) {
            long millis = TimeUtils.string2Millis(time);
            if (millis > 0) return millis;
        }
        return rsPlayback.getCurrentTimeMillisecond();
    }

    public RSDefine.RSErrorCode seek(long timeInMillisecond) {
        if (rsPlayback == null) return RSDefine.RSErrorCode.rs_fail;
        if (mRemotePlaybackInfo != null) mRemotePlaybackInfo.setmBeginTime(TimeUtils.millis2String(timeInMillisecond));
        return rsPlayback.dragSeekByTime(TimeUtils.millis2String(timeInMillisecond));
    }

    public RSDefine.RSErrorCode setPlayMode(String mode) {
        if (rsPlayback == null) return RSDefine.RSErrorCode.rs_fail;
        RSDefine.RSErrorCode code = rsPlayback.setPlayMode(mode);
        if (code == RSDefine.RSErrorCode.rs_success) playMode = mode;
        return code;
    }

    public boolean switchSound() {
        if (rsPlayback == null) return false;
        RSDefine.RSErrorCode code = isSoundOpen.get() ? rsPlayback.closeSound() : rsPlayback.openSound();
        if (code == RSDefine.RSErrorCode.rs_success) isSoundOpen.set(!isSoundOpen.get());
        return isSoundOpen.get();
    }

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
        LogUtils2.d(TAG, "playback_callback: " + status);
        if ("open stream success".equals(status)) {
            showProgress.set(false);
            statusText.set("");
        } else if (status.contains("start open stream")) {
            showProgress.set(true);
        } else if ("record no data".equals(status)) {
            showProgress.set(false);
            statusText.set(context.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_RECORD_NO_DATA));
        } else if ("open stream failed".equals(status)) {
            showProgress.set(false);
            statusText.set(context.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_UNKNOWN_ERROR));
        } else {
            String failResult = StreamErrorUtils.checkStreamError(status, context);
            if (!failResult.isEmpty()) {
                showProgress.set(false);
                statusText.set(failResult);
            }
        }
    }

    @Override
    public void onSyncPlayStatusChanged(String mode) {
        playMode = mode;
        if (owner != null) handler.post(() -> owner.onSyncPlayModeChanged(mode));
    }

    private void startVideoViewRender(long sessionId) {
        OpenGLSurfaceView surfaceView = view.getOpenGLSurfaceView();
        if (surfaceView == null) {
            if (sessionId == 0) return;
            surfaceView = GLSurfaceViewPool.obtain(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.addView(surfaceView, 0, layoutParams);
            view.setOpenGLSurfaceView(surfaceView);
        }
        surfaceView.setVisibility(sessionId == 0 ? View.GONE : View.VISIBLE);
        surfaceView.SetPreviewID(sessionId);
    }

    private void recycleGLSurfaceView() {
        OpenGLSurfaceView surfaceView = view.getOpenGLSurfaceView();
        if (surfaceView == null) return;
        view.removeView(surfaceView);
        GLSurfaceViewPool.recycle(surfaceView);
        view.setOpenGLSurfaceView(null);
    }
}

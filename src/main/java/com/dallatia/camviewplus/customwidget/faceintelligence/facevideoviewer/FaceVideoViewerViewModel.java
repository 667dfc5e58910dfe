/*
 * Holds the playback state of one viewer and drives a PlayBackManager. startPlayback checks device
 * connection and permission, stops any previous manager, starts a new stream and requests normal
 * speed. Results come back through playResultCallback, which updates the observable status text,
 * progress, resolution and HD flags bound to the layout, and asks the owning view to start or stop
 * rendering by sending action names through the RXHandler. The current speed mode string drives
 * fast and slow stepping, the pause flag and the label shown. Selection gates the play-time timer,
 * whose ticks go to the play-time callback given to startPlayback.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.manager.PlayBackManager;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.util.List;

public class FaceVideoViewerViewModel {
    private static final String TAG = "FaceVideoViewerViewModel";

    private final Context mContext;
    private PlayBackManager mPlayBackManager;
    private final RXHandler rxHandler;
    public final ViewStates viewStates;
    /**
     * Speed mode string sent to the manager; "normal" is plain speed, "stop" is set by
     * restoreStatus, and every other value counts as paused for obserPause.
     */
    private String mCurrentPlayMode = "normal";
    /**
     * Mirrors the view's selection; the play-time timer is started only while this is true.
     */
    private boolean selected;

    private RSChannel rsChannel;

    /**
     * Status text shown over the video, such as offline, no permission or end of recording.
     */
    public ObservableField<String> obserPlayStatues = new ObservableField<>("");
    /**
     * Short speed label, such as "x2" or "1/4", built by showPlaybackPlayMode.
     */
    public ObservableField<String> obserPlayMode = new ObservableField<>("");
    /**
     * Set on the first frame to whether the manager is on the main stream.
     */
    public ObservableBoolean obserHDPlaying = new ObservableBoolean(false);
    private ObservableBoolean obserPause = new ObservableBoolean(false);


    /**
     * Set from the view's onMeasure only while the view is selected; null until then.
     */
    private int[] mLocationInWindow;
    private int mSourceWidth;//view的宽度
    private int mSourceHeight;//view的高度


    /**
     * Both callbacks are set by startPlayback.
     */
    private FaceVideoViewerEventCallBack.PlayTimeCallback playTimeCallback;
    private FaceVideoViewerEventCallBack.SearchCallback searchCallBack;

    public FaceVideoViewerViewModel(Context context, RXHandler rxHandler) {
        this.mContext = context;
        this.rxHandler = rxHandler;
        this.viewStates = new ViewStates();
    }

    /**
     * Visibility values (View.GONE or View.VISIBLE) for the overlay parts bound by the layout, all
     * hidden at start.
     */
    public static class ViewStates {
        public final ObservableInt obserVisibiltyProgress = new ObservableInt(View.GONE);
        public final ObservableInt obserVisibiltyPlayStates = new ObservableInt(View.GONE);
        public final ObservableInt obserVisibiltyRecording = new ObservableInt(View.GONE);
        public final ObservableInt obserVisibiltyPlayModel = new ObservableInt(View.GONE);
        public final ObservableInt obserVisibiltyResolution = new ObservableInt(View.GONE);
    }


    private void checkPauseStatus() {
        // Every mode but "normal" counts as paused, including the faster and slower speeds and
        // "stop".
        obserPause.set(!"normal".equals(mCurrentPlayMode));
    }

    // 检测显示视频分辨率
    private void checkShowResolution() {

        // The resolution switch shows only when the channel, its device and the device's
        // double-stream playback support are all present; any missing link hides it.
        if (rsChannel == null) {
            showResolution(View.GONE);
            return;
        }
        if (rsChannel.getmDevice() == null) {
            showResolution(View.GONE);
            return;
        }
        if (!rsChannel.getmDevice().isSupportDoubleStreamPlayback()) {
            showResolution(View.GONE);
            return;
        }
        showResolution(View.VISIBLE);
    }

    private boolean isDevicelOnline() {
        if (rsChannel == null) {
            return false;
        }

        if (rsChannel.getmDevice() == null) {
            return false;
        }

        // Reads the device's live connection flag.
        return rsChannel.getmDevice().isConnected.get();
    }

    private boolean isHaveRemotePlaybackPermission() {
        if (rsChannel == null) {
            return false;
        }
        return rsChannel.isHaveRemotePlaybackPermission();
    }

    /**
     * Hides every overlay, marks the mode "stop" so obserPause becomes true, and asks the view to
     * drop its render surface.
     */
    private void restoreStatus() {
        obserHDPlaying.set(false);
        mCurrentPlayMode = "stop";
        checkPauseStatus();
        showPlaybackPlayMode("", View.GONE);
        showCurrentStatus("", View.GONE);
        showProgress(View.GONE);
        showResolution(View.GONE);
        stopVideoViewerRender();
    }

    private void setPlayBackPlayMode(String playMode) {
        // Needs a successful play; the mode is stored and shown only when the manager returns
        // success, so a refused change keeps the old mode and label.
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }
        RSDefine.RSErrorCode ret = mPlayBackManager.setPlayModel(playMode);
        if (RSDefine.RSErrorCode.rs_success == ret) {
            this.mCurrentPlayMode = playMode;
            this.showPlaybackPlayMode(this.mCurrentPlayMode, View.VISIBLE);
            checkPauseStatus();
        }
    }

    private void showCurrentStatus(String str, int visible) {
        obserPlayStatues.set(str);
        viewStates.obserVisibiltyPlayStates.set(visible);
    }

    private void showResolution(int visibility) {
        viewStates.obserVisibiltyResolution.set(visibility);
    }

    private void showPlaybackPlayMode(String str, int visible) {
        // Maps a mode string to its label, and any unknown string, including "" and "stop", gives
        // an empty label; for example "8 times slower" becomes "1/8". str must not be null.
        String strPlayMode = "";
        if (str.equals("normal")) {
            strPlayMode = "x1";
        } else if (str.equals("pause")) {
            strPlayMode = "pause";
        } else if (str.equals("single frame")) {
            strPlayMode = "SingleFrame";
        } else if (str.equals("16 times slower")) {
            strPlayMode = "1/16";
        } else if (str.equals("8 times slower")) {
            strPlayMode = "1/8";
        } else if (str.equals("4 times slower")) {
            strPlayMode = "1/4";
        } else if (str.equals("2 times slower")) {
            strPlayMode = "1/2";
        } else if (str.equals("2 times faster")) {
            strPlayMode = "x2";
        } else if (str.equals("4 times faster")) {
            strPlayMode = "x4";
        } else if (str.equals("8 times faster")) {
            strPlayMode = "x8";
        } else if (str.equals("16 times faster")) {
            strPlayMode = "x16";
        }
        obserPlayMode.set(strPlayMode);
        viewStates.obserVisibiltyPlayModel.set(visible);
    }

    private void showProgress(int visible) {
        viewStates.obserVisibiltyProgress.set(visible);
    }

    private void showRecordImageView(int visible) {
        viewStates.obserVisibiltyRecording.set(visible);
    }

    private void startPlay(FacePlaybackInfo info, boolean isDeviceSync) {
        // The offline and no-permission cases only show a status message and return, leaving any
        // previous manager untouched.
        if(!isDevicelOnline()){
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE),View.VISIBLE);
            return;
        }

        if(!isHaveRemotePlaybackPermission()){
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION),View.VISIBLE);
            return;
        }

        // The old stream is stopped and the render surface released before the new manager
        // replaces the old one.
        if (mPlayBackManager != null) {
            mPlayBackManager.stopPlayBack();
        }
        stopVideoViewerRender();
        mPlayBackManager = new PlayBackManager(info, isDeviceSync);
        mPlayBackManager.setPlayResultCallback(playResultCallback);
        showProgress(View.VISIBLE);
        mPlayBackManager.startPlayback();
        // If isPlaySuccessed is still false at this point, setPlayBackPlayMode logs and leaves the
        // mode unchanged.
        setPlayBackPlayMode("normal");
    }


    /**
     * The manager calls these as the stream opens, fails, delivers a frame, ends, or finishes a
     * day search.
     */
    PlayBackManager.PlayResultCallback playResultCallback = new PlayBackManager.PlayResultCallback() {
        @Override
        public void startOpenStream() {
            showProgress(View.VISIBLE);
        }

        @Override
        public void openStreamError(String errptMsg) {
            // An empty message from StreamErrorUtils leaves the status as it was.
            String statusMsg = StreamErrorUtils.checkStreamError(errptMsg, mContext);
            if (!TextUtils.isEmpty(statusMsg)) {
                showCurrentStatus(statusMsg, View.VISIBLE);
                setPlayBackPlayMode("normal");
            }
        }

        @Override
        public void frameArrieved() {
            // On a frame the view attaches its surface with the current session id, overlays are
            // cleared, the timer starts if selected, and HD is flagged when the stream is the main
            // stream.
            startVideoViewerRender();
            showCurrentStatus("", View.GONE);
            showProgress(View.GONE);
            checkShowResolution();

            startPlayTimeTimer();
            obserHDPlaying.set(RSDefine.StreamType.MainStream == mPlayBackManager.getStreamType());
        }

        @Override
        public void playbackEnd() {
            stopVideoViewerRender();
            showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_END), View.VISIBLE);
        }

        @Override
        public void result(RSDefine.RSErrorCode error, List<VideoHourOfDayInfo> list) {
            // Success passes the hour list to the search callback, or shows an unknown-error
            // status when none was given; any other code hides the progress and shows a no-video
            // message.
            if (RSDefine.RSErrorCode.rs_success == error) {
                LogUtils2.e(TAG, "Day search over!");
                if (searchCallBack != null) {
                    searchCallBack.daySearchOver(list);
                } else {
                    showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_UNKNOWN_ERROR), View.VISIBLE);
                }
            } else {
                showProgress(View.GONE);
                showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO), View.VISIBLE);
            }
        }
    };

    private void startVideoViewerRender() {
        // The action name goes through the shared handler to the view's consumer, which attaches
        // or recycles the GL surface.
        rxHandler.subscribeAction(FaceIntelligenceDefines.PlaybackMessageType.StartVideoViewerRender.getValue());
    }

    private void stopVideoViewerRender() {
        rxHandler.subscribeAction(FaceIntelligenceDefines.PlaybackMessageType.StopVideoViewerRender.getValue());
    }

    private void startPlayTimeTimer() {
        // Any running timer is stopped first; a new one starts only when selected and a manager
        // exists.
        stopPlayTimeTimer();
        if (!selected) {
            return;
        }
        if (mPlayBackManager == null) {
            return;
        }
        mPlayBackManager.startPlayTimeTimer(new PlayBackManager.GetCurrentTimeCallback() {

            @Override
            public void currentTime(String currentTime) {
                // playTimeCallback must be non-null here; it comes from startPlayback's argument.
                playTimeCallback.currentPlayTimeCallback(FaceVideoViewerViewModel.this,currentTime);
            }
        });
    }

    private void stopPlayTimeTimer() {
        if (mPlayBackManager == null) {
            return;
        }
        mPlayBackManager.stopPlayTimeTimer();
    }

    public void dragSeekByTime(String time) {
        if (mPlayBackManager == null) {
            return;
        }
        RSDefine.RSErrorCode result = mPlayBackManager.dragSeekByTime(time);
        // A failed seek resets all overlays and sets the mode to "stop".
        if (RSDefine.RSErrorCode.rs_success != result) {
            restoreStatus();
        }
    }

    public void fast() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        String speed = "";
        // Steps the speed up: normal, pause, single frame and every slower mode jump to x2, then
        // x2 goes to x4, x4 to x8 and x8 to x16; x16 and "stop" leave the mode unchanged. For
        // example "4 times slower" becomes "2 times faster".
        if (mCurrentPlayMode.equals("normal")) {
            speed = "2 times faster";
        } else if (mCurrentPlayMode.equals("pause")) {
            speed = "2 times faster";
        } else if (mCurrentPlayMode.equals("single frame")) {
            speed = "2 times faster";
        } else if (mCurrentPlayMode.equals("16 times slower")) {
            speed = "2 times faster";
        } else if (mCurrentPlayMode.equals("8 times slower")) {
            speed = "2 times faster";
        } else if (mCurrentPlayMode.equals("4 times slower")) {
            speed = "2 times faster";
        } else if (mCurrentPlayMode.equals("2 times slower")) {
            speed = "2 times faster";
        } else if (mCurrentPlayMode.equals("2 times faster")) {
            speed = "4 times faster";
        } else if (mCurrentPlayMode.equals("4 times faster")) {
            speed = "8 times faster";
        } else if (mCurrentPlayMode.equals("8 times faster")) {
            speed = "16 times faster";
        } else {
            return;
        }
        setPlayBackPlayMode(speed);
    }

    public String getCurrentTime() {
        if (mPlayBackManager == null) {
            return "";
        }
        return mPlayBackManager.getCurrentTime();
    }

    public FacePlaybackInfo getFacePlaybackInfo() {
        if (mPlayBackManager == null) {
            return null;
        }
        return mPlayBackManager.getFacePlaybackInfo();
    }

    public ObservableBoolean getObserPause() {
        return obserPause;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    /**
     * 0 means no session, and the view hides its surface for it.
     */
    public long getSessionid() {
        if (mPlayBackManager == null) {
            return 0;
        }
        return mPlayBackManager.getSessionid();
    }

    public int[] getSourcePosition() {
        return mLocationInWindow;
    }

    public int getSoureHeight() {
        return mSourceHeight;
    }

    public int getSoureWidth() {
        return mSourceWidth;
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        if (mPlayBackManager == null) {
            return null;
        }
        return mPlayBackManager.getVideoHourOfDayInfoList();
    }

    public boolean isOpenSound() {
        if (mPlayBackManager == null) {
            return false;
        }
        return mPlayBackManager.isOpenSound();
    }

    public boolean isPlaySuccessed() {
        if (mPlayBackManager == null) {
            return false;
        }
        return mPlayBackManager.isPlaySuccessed();
    }

    public boolean isRecording() {
        if (mPlayBackManager == null) {
            return false;
        }
        return mPlayBackManager.isRecording();
    }

    public boolean isSelected() {
        return selected;
    }

    public void onChangeStream() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }
        mPlayBackManager.changeStreamType();
    }

    public void playBackByTime(String time) {
        // Playing from a time is a seek on the current manager, so it does nothing before
        // startPlayback has created one.
        dragSeekByTime(time);
    }


    public String playBackCapture() {
        if (!isSelected()) {
            Log.e(TAG, "No Selected!");
        } else if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
        } else {
            // Returns the saved image path, or "" when unselected, not playing, or when the
            // capture fails.
            String capturePath = LanguageUtils.getMediaFilePath(rsChannel, "IMAGE")[0];
            RSDefine.RSErrorCode resultSnap = mPlayBackManager.capture(capturePath);
            if (RSDefine.RSErrorCode.rs_success == resultSnap) {
                return capturePath;
            }
        }
        return "";
    }

    public void playOrPause() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }
        // Any mode other than normal, including faster and slower speeds, goes back to normal and
        // restarts the timer; normal pauses and stops the timer.
        if (!this.mCurrentPlayMode.equals("normal")) {
            setPlayBackPlayMode("normal");
            startPlayTimeTimer();
        } else {
            setPlayBackPlayMode("pause");
            stopPlayTimeTimer();
        }
    }

    public RSDefine.RSErrorCode playbackCloseSound() {
        if (mPlayBackManager == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return mPlayBackManager.closeSound();
    }

    public RSDefine.RSErrorCode playbackOpenSound() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return RSDefine.RSErrorCode.rs_fail;
        }
        return mPlayBackManager.openSound();
    }

    public RSDefine.RSErrorCode playbackStartRecord() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return RSDefine.RSErrorCode.rs_fail;
        }
        String[] savePath = LanguageUtils.getMediaFilePath(rsChannel, "VIDEO");
        RSDefine.RSErrorCode result = mPlayBackManager.startRecord(savePath[0], savePath[1]);
        // The recording icon appears only when the manager reports success.
        if (result == RSDefine.RSErrorCode.rs_success) {
            showRecordImageView(View.VISIBLE);
        }
        return result;
    }

    public RSDefine.RSErrorCode playbackStopRecord() {
        // The icon is hidden first, even when there is no manager to stop.
        showRecordImageView(View.GONE);
        if (mPlayBackManager == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return mPlayBackManager.stopRecord();
    }

    public void setLocation(int width, int height, int[] locationInWindow) {
        this.mSourceWidth = width;
        this.mSourceHeight = height;
        this.mLocationInWindow = locationInWindow;
    }

    public void setSelected(boolean selected) {

        // The flag is stored before the checks, so a later first frame can still start the timer
        // through startPlayTimeTimer.
        this.selected = selected;
        if (mPlayBackManager == null) {
            return;
        }

        if (!mPlayBackManager.isPlaySuccessed()) {
            return;
        }
        if (this.selected) {
            startPlayTimeTimer();
        } else {
            stopPlayTimeTimer();
        }
    }

    public void singleFrame() {
        // Unlike fast and slow this sets the mode directly, relying on setPlayBackPlayMode's own
        // play check.
        setPlayBackPlayMode("single frame");
    }

    public void slow() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        String speed = "";
        // Mirror of fast: normal, pause, single frame and every faster mode drop to 1/2, then 1/2
        // goes to 1/4, 1/4 to 1/8 and 1/8 to 1/16; 1/16 and "stop" leave the mode unchanged.
        if (this.mCurrentPlayMode.equals("normal")) {
            speed = "2 times slower";
        } else if (this.mCurrentPlayMode.equals("pause")) {
            speed = "2 times slower";
        } else if (this.mCurrentPlayMode.equals("single frame")) {
            speed = "2 times slower";
        } else if (this.mCurrentPlayMode.equals("16 times faster")) {
            speed = "2 times slower";
        } else if (this.mCurrentPlayMode.equals("8 times faster")) {
            speed = "2 times slower";
        } else if (this.mCurrentPlayMode.equals("4 times faster")) {
            speed = "2 times slower";
        } else if (this.mCurrentPlayMode.equals("2 times faster")) {
            speed = "2 times slower";
        } else if (this.mCurrentPlayMode.equals("2 times slower")) {
            speed = "4 times slower";
        } else if (this.mCurrentPlayMode.equals("4 times slower")) {
            speed = "8 times slower";
        } else if (this.mCurrentPlayMode.equals("8 times slower")) {
            speed = "16 times slower";
        } else {
            return;
        }

        setPlayBackPlayMode(speed);
    }

    public void startPlayback(FacePlaybackInfo info,
                              boolean isDeviceSync,
                              FaceVideoViewerEventCallBack.SearchCallback searchCallback,
                              FaceVideoViewerEventCallBack.PlayTimeCallback playTimeCallback) {

        // The callbacks are replaced before the device checks, so they change even when startPlay
        // returns early; a null info keeps the previous channel.
        this.searchCallBack = searchCallback;
        this.playTimeCallback=playTimeCallback;
        if (info != null) {
            rsChannel = info.getmChannel();
        }
        startPlay(info, isDeviceSync);
    }

    public void stopPlayBack() {
        // Stops the stream, then hides the overlays and releases the render surface through
        // restoreStatus.
        if (mPlayBackManager != null) {
            mPlayBackManager.stopPlayBack();
        }
        restoreStatus();
    }
}

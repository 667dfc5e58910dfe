/*
 * View model of one cell of the live grid (a LiveVideoView). It owns the PlaySession of the channel
 * shown in the cell: startPlay opens the preview through the SDK, clear closes it, and the live
 * tools (stream type, proportion, sound, snapshot, record) act on the running session.
 */
package com.dallatia.camviewplus.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.functions.MediaConstants;
import com.dallatia.camviewplus.functions.PlaySession;
import com.dallatia.camviewplus.functions.StreamTypeController;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.dallatia.sdkwrapper.callback.PreviewCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveVideoViewViewModel implements PreviewCallback, StreamTypeController {
    private static final String TAG = "LiveVideoViewViewModel";
    private static final int MSG_PREVIEW_STATUS = 0;

    public final ObservableBoolean isTouchLocked = new ObservableBoolean(false);
    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    public final ObservableBoolean showStatus = new ObservableBoolean(false);
    public final ObservableBoolean isRecording = new ObservableBoolean(false);
    public final ObservableBoolean isSoundOpen = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<String> channelName = new ObservableField<>("");
    public final ObservableField<String> mSelectedChannelDevChName = new ObservableField<>("");

    private final Context context;
    private final LiveVideoView view;
    private RSChannel rsChannel;
    private PlaySession rsPreview;
    private int position = -1;
    private boolean useHWDecode;
    private boolean needOpenSound;
    private String videoProportion;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PREVIEW_STATUS) {
                try {
                    processPreviewStreamStatus((String) msg.obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private final Observable.OnPropertyChangedCallback onlineStatusCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (rsChannel == null) return;
            if (rsChannel.isOnline.get()) {
                if (rsPreview == null) {
                    startPlay();
                }
            } else {
                stopPlay();
                showCurrentStatus(context.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            }
        }
    };

    public LiveVideoViewViewModel(Context context, LiveVideoView view) {
        this.context = context;
        this.view = view;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public LiveVideoView getVideoView() {
        return view;
    }

    /**
     * 设置通道; null 表示清空画面
     */
    public void setRsChannel(RSChannel channel) {
        if (rsChannel == channel) return;
        if (rsChannel != null) {
            stopPlay();
            rsChannel.isOnline.removeOnPropertyChangedCallback(onlineStatusCallback);
        }
        rsChannel = channel;
        hideCurrentStatus();
        if (channel == null) {
            channelName.set("");
            mSelectedChannelDevChName.set("");
            return;
        }
        channel.isOnline.addOnPropertyChangedCallback(onlineStatusCallback);
        channelName.set(channel.channelNameObservable.get());
        String devName = channel.getmDevice() == null ? "" : channel.getmDevice().deviceNameObservable.get();
        mSelectedChannelDevChName.set(devName + "-" + channel.channelNameObservable.get());
    }

    public PlaySession getRsPreview() {
        return rsPreview;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUseHWDecode(boolean useHWDecode) {
        this.useHWDecode = useHWDecode;
    }

    public boolean isUseHWDecode() {
        return useHWDecode;
    }

    public void startPlay() {
        if (rsChannel == null || rsPreview != null) {
            return;
        }
        hideCurrentStatus();
        if (!rsChannel.isOnline.get()) {
            showCurrentStatus(context.getString(rsChannel.getmDevice() != null && rsChannel.getmDevice().isWirelessDevice()
                    ? R.string.LIVE_PLAY_CHANNEL_NO_PAIR : R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            return;
        }
        if (!rsChannel.isHavePreviewPermission()) {
            showCurrentStatus(context.getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }
        List<RSDefine.StreamType> streams = rsChannel.getSupportStreams();
        RSDefine.StreamType streamType = rsChannel.streamTypeObservable.get();
        if (streamType == null || !streams.contains(streamType)) {
            streamType = streams.contains(RSDefine.StreamType.SubStream) ? RSDefine.StreamType.SubStream
                    : streams.isEmpty() ? RSDefine.StreamType.MainStream : streams.get(0);
        }
        showProgress.set(true);
        rsPreview = new PlaySession();
        RSDefine.RSErrorCode code = rsPreview.startPlay(rsChannel, streamType, this, useHWDecode);
        if (code != RSDefine.RSErrorCode.rs_success) {
            LogUtils2.e(TAG, "start preview failed: " + code);
            rsPreview = null;
            showProgress.set(false);
            showCurrentStatus(context.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            return;
        }
        rsChannel.streamTypeObservable.set(streamType);
        rsChannel.isPreviewPlaying.set(true);
        startVideoViewRender(rsPreview.getSessionid());
        if (videoProportion != null) {
            setVideoProportion(videoProportion);
        }
        if (needOpenSound) {
            rsPreview.openSound();
            isSoundOpen.set(true);
        }
    }

    public void stopPlay() {
        showProgress.set(false);
        if (rsPreview == null) {
            return;
        }
        if (isRecording.get()) {
            stopRecord();
        }
        rsPreview.stopPlay();
        rsPreview = null;
        isSoundOpen.set(false);
        if (rsChannel != null) {
            rsChannel.isPreviewPlaying.set(false);
        }
        startVideoViewRender(0);
        recycleGLSurfaceView();
    }

    /**
     * 关闭画面并清空通道
     */
    public void clear() {
        stopPlay();
        setRsChannel(null);
        isTouchLocked.set(false);
    }

    @Override
    public void preview_callback(String s) {
        if (rsPreview == null) {
            return;
        }
        handler.sendMessage(handler.obtainMessage(MSG_PREVIEW_STATUS, s));
    }

    private void processPreviewStreamStatus(String message) throws JSONException {
        if (rsPreview == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject(message);
        String result = jsonObject.optString("status");
        if ("network frame arrieved".equals(result) || "open stream success".equals(result)) {
            showProgress.set(false);
            hideCurrentStatus();
        } else if (message.contains("start open stream")) {
            showProgress.set(true);
        } else if ("open stream failed".equals(result)) {
            showProgress.set(false);
        } else if (!"preivew closed".equals(result)) {
            String failResult = StreamErrorUtils.checkStreamError(result, context);
            if (!failResult.isEmpty()) {
                stopPlay();
                showCurrentStatus(failResult);
            }
        }
    }

    @Override
    public RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        if (rsChannel == null || streamType == null) return RSDefine.RSErrorCode.rs_fail;
        rsChannel.streamTypeObservable.set(streamType);
        if (rsPreview == null) return RSDefine.RSErrorCode.rs_fail;
        return rsPreview.changeStreamType(rsChannel, streamType);
    }

    /**
     * 画面比例按本地设置 (0 铺满, 1 原始比例)
     */
    public void setVideoProportion() {
        setVideoProportion(SharedPrefs.getInt(context, "configVideoAspectRatio", 0) == 0
                ? MediaConstants.FULL_WINDOW : LiveViewModel.ORIGINAL_PROPORTION);
    }

    public void setVideoProportion(String proportion) {
        videoProportion = proportion;
        if (rsPreview == null) return;
        try {
            rsPreview.setVideoProportion(proportion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isNeedOpenSound() {
        return needOpenSound;
    }

    public void setNeedOpenSound(boolean needOpenSound) {
        this.needOpenSound = needOpenSound;
        if (rsPreview == null) return;
        if (needOpenSound) {
            rsPreview.openSound();
        } else {
            rsPreview.closeSound();
        }
        isSoundOpen.set(needOpenSound);
    }

    public RSDefine.RSErrorCode capture(String filePath) throws JSONException {
        if (rsPreview == null) return RSDefine.RSErrorCode.rs_fail;
        return rsPreview.capture(filePath);
    }

    public RSDefine.RSErrorCode startRecord(String filePath, String tempPath) throws JSONException {
        if (rsPreview == null) return RSDefine.RSErrorCode.rs_fail;
        RSDefine.RSErrorCode code = rsPreview.startRecord(filePath, tempPath);
        isRecording.set(code == RSDefine.RSErrorCode.rs_success);
        return code;
    }

    public RSDefine.RSErrorCode stopRecord() {
        if (rsPreview == null || !isRecording.get()) return RSDefine.RSErrorCode.rs_fail;
        isRecording.set(false);
        return rsPreview.stopRecord();
    }

    public void showCurrentStatus(String s) {
        showStatus.set(true);
        statusText.set(s);
    }

    public void hideCurrentStatus() {
        showStatus.set(false);
        statusText.set("");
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

/*
 * Runs a live video preview of one channel inside a RemoteSettingVideoView and reflects its state
 * in observable fields (status banner, progress spinner) for data binding. setRsChannel must be
 * called before startPlay, which checks online state, pairing and permission, picks a stream,
 * starts a PlaySession with this object as its PreviewCallback and attaches a pooled OpenGL
 * surface. Status strings from the SDK arrive in preview_callback, are posted to a main-looper
 * handler and are parsed in processPreviewStreamStatus. A listener on the channel's online flag
 * restarts play when the channel comes back online, and stopPlay removes that listener, stops the
 * session and returns the surface to the pool.
 */
package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.functions.PlaySession;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.sdkwrapper.callback.PreviewCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSettingVideoViewViewModel implements PreviewCallback {
    private static final String LOG_TAG = "RemoteSettingVideoViewViewModel";
    public final ObservableBoolean showStatus = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    private Context context;
    private RemoteSettingVideoView view;
    private RSChannel channel;
    /**
     * Non-null only while a session is active; startPlay, preview_callback and
     * processPreviewStreamStatus all use it as their gate.
     */
    private PlaySession player;
    private boolean playSuccess = false;

    public static final int MSG_PREVIEW_STATUS = 0;
    /**
     * Moves SDK status callbacks onto the main thread, so the observable fields and views are only
     * touched from the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PREVIEW_STATUS:
                    // msg.obj holds the raw JSON status string; a parse failure is printed and
                    // otherwise ignored.
                    String status = (String) msg.obj;
                    try {
                        processPreviewStreamStatus(status);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;

            }
        }
    };

    private Observable.OnPropertyChangedCallback onlineStatusCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            channelOnlineStatusChange();
        }
    };

    private void channelOnlineStatusChange() {
        // Coming online only starts play when no session exists. Going offline shows the banner
        // but leaves any running session alone.
        if (channel.isOnline.get()) {
            // 从离线到在线时，检查是否正在播放，没有播放，则播放
            if (player == null) {
                startPlay();
            }
        } else {
            //设备掉线，显示离线状态
            showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
        }
    }

    public RemoteSettingVideoViewViewModel(Context context, RemoteSettingVideoView view) {
        this.context = context;
        this.view = view;
    }

    public void hideCurrentStatus() {
        showStatus.set(false);
        statusText.set("");
    }

    public void hideProgress() {
        showProgress.set(false);
    }

    public boolean isPlaySuccess() {
        return playSuccess;
    }

    @Override
    public void preview_callback(String s) {
        // Drops statuses arriving after stopPlay has cleared the session.
        if (player == null) {
            return;
        }
        Message msg = new Message();
        msg.what = MSG_PREVIEW_STATUS;
        msg.obj = s;
        handler.sendMessage(msg);
    }

    public void processPreviewStreamStatus(String message) throws JSONException {
        // Checked again because a message queued before stopPlay can still be handled after the
        // session is gone.
        if (player == null) {
            return;
        }
        // Every status clears the banner first, so an earlier error text disappears as soon as a
        // new status arrives.
        hideCurrentStatus();
        LogUtils2.e("preview_callback", StringCodecUtil.replaceAllBlank(message));
        JSONObject jsonObject = new JSONObject(message);
        String result = jsonObject.getString("status");
        // Statuses are matched exactly as the SDK spells them; "start open stream" alone is
        // matched anywhere in the whole message rather than in the status field.
        if ("network frame arrieved".equals(result)) {
            hideProgress();
        } else if (message.contains("start open stream")) {
            showProgress();
        } else if ("open stream success".equals(result)) {
            LogUtils.i(LOG_TAG, "===>>  Open stream successfully!");
        } else if ("open stream failed".equals(result)) {
            LogUtils.i(LOG_TAG, "===>>  Open stream failed!");
        } else if ("preivew closed".equals(result)) {
            // nothing to do when the preview has been closed
        } else {
            // Any other status goes to StreamErrorUtils. An empty result means it is not an error
            // and is ignored; otherwise play stops and the error text is shown.
            String failResult = StreamErrorUtils.checkStreamError(result, context);
            if (!failResult.isEmpty()) {
                stopPlay();
                showCurrentStatus(failResult);
            }
        }
    }

    public void setRsChannel(@NonNull RSChannel channel) {
        this.channel = channel;
        // This registration is undone only in stopPlay.
        this.channel.isOnline.addOnPropertyChangedCallback(onlineStatusCallback);
    }

    public void showCurrentStatus(String s) {
        showStatus.set(true);
        statusText.set(s);
    }

    public void showProgress() {
        // Skips the set when the spinner is already visible.
        if (showProgress.get()) {
            return;
        }
        showProgress.set(true);
    }

    public void startPlay() {
        if (channel == null) {
            return;
        }
        // A second startPlay while a session exists does nothing.
        if (player != null) {
            return;
        }
        hideCurrentStatus();
        // When the channel is offline, a wireless device shows the "no pair" text and any other
        // device shows the offline text.
        if (channel.getmDevice().isWirelessDevice()) {
            if (!channel.isOnline.get()) {
                showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                return;
            }
        } else {
            if (!channel.isOnline.get()) {
                showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                return;
            }
        }
        if (!channel.isHavePreviewPermission()) {
            showCurrentStatus(context.getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }

        // The spinner stays up until the first "network frame arrieved" status hides it.
        showProgress();
        player = new PlaySession();
        List<RSDefine.StreamType> streams = channel.getSupportStreams();
        // Stream preference is Mobile, then Sub, then Main; Main is used as the last resort even
        // if it is not listed. For example, [MainStream, SubStream] gives SubStream.
        if (streams.size() > 0) {
            RSDefine.StreamType streamType = RSDefine.StreamType.MobileStream;
            if (!streams.contains(streamType)) {
                streamType = RSDefine.StreamType.SubStream;
                if (!streams.contains(streamType)) {
                    streamType = RSDefine.StreamType.MainStream;
                }
            }
            // Hardware decoding follows the "configHardwareDecode" preference, which defaults to
            // false.
            boolean enableHardDecode = SharedPrefs.getBoolean(Utils.getApp(), "configHardwareDecode", false);
            player.startPlay(channel, streamType, this, enableHardDecode);
            // The session id becomes the preview id of the GL surface, which ties the rendered
            // frames to this session.
            startVideoViewRender(player.getSessionid());
            playSuccess = true;
            showProgress();
        } else {

            player = null;
            showCurrentStatus("码流类型异常");
        }
    }

    /**
     * Reuses the view's existing surface or takes one from GLSurfaceViewPool. A new surface is
     * inserted at child index 0 so it sits under the view's other children.
     */
    public void startVideoViewRender(long sessionId) {
        OpenGLSurfaceView previewGLSurfaceView = view.getOpenGLSurfaceView();
        if (previewGLSurfaceView == null) {
            previewGLSurfaceView = GLSurfaceViewPool.obtain(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            previewGLSurfaceView.SetPreviewID(sessionId);
            view.addView(previewGLSurfaceView, 0, layoutParams);
            view.setOpenGLSurfaceView(previewGLSurfaceView);
        }
        // Session id 0 hides the surface; stopPlay uses this to blank it.
        previewGLSurfaceView.setVisibility(sessionId == 0 ? View.GONE : View.VISIBLE);
        previewGLSurfaceView.SetPreviewID(sessionId);
    }

    public void stopPlay() {
        // hideProgress and removal of the listener run even when no session exists, so after
        // stopPlay, online changes no longer start play automatically.
        if (channel == null) {
            return;
        }
        hideProgress();
        channel.isOnline.removeOnPropertyChangedCallback(onlineStatusCallback);
        if (player == null) {
            return;
        }
        player.stopPlay();
        // Hides the surface and resets its preview id before the surface is recycled.
        startVideoViewRender(0);
        playSuccess = false;
        player = null;
        recycleGLSurfaceView();
    }

    private void recycleGLSurfaceView() {
        // The surface is detached, returned to the pool, then the reference is cleared so the next
        // startVideoViewRender obtains a fresh one.
        view.removeView(view.getOpenGLSurfaceView());
        GLSurfaceViewPool.recycle(view.getOpenGLSurfaceView());
        view.setOpenGLSurfaceView(null);
    }
}

/*
 * Drives local playback of a recorded file and the OpenGL surface it renders into. startPlay stops
 * any earlier session, creates a LocalPlayback with this object as its callback, and binds a
 * pooled surface to the session id; stopPlay reverses that by hiding the surface, stopping the
 * player and returning the surface to the pool. playerController is the shared state: most control
 * methods return a neutral value when it is null, so calls before startPlay or after stopPlay do
 * nothing. The play-end callback moves to the main thread before touching bindings and stopping
 * playback.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.functions.LocalPlayback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.callback.PlaylocalCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordPlayVideoViewModel implements PlaylocalCallback {

    private static final String TAG = "RecordPlayVideoViewModel";
    private RecordPlayVideoView videoView;
    private LocalPlayback playerController;
    private Context context;
    /**
     * Substring searched for in player callback messages to detect that the file finished.
     */
    private static final String FILE_PLAY_END_MARKER = "file play end";

    /**
     * Bound UI state: the playing flag, whether the speed label shows, and the label text.
     */
    public final ObservableBoolean playing = new ObservableBoolean(false);
    public final ObservableBoolean playModeVisible = new ObservableBoolean(false);
    public final ObservableField<String> playModeText = new ObservableField<>("x1");

    /**
     * Posts callback work to the UI thread so observable updates and surface recycling run there
     * whatever thread the player calls back on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public RecordPlayVideoViewModel(Context context, RecordPlayVideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    private void hidePlayMode() {
        playModeVisible.set(false);
        playModeText.set("");
    }

    /**
     * Reads the surface before clearing the reference, returns it to the pool, and leaves the
     * field null so the next startVideoViewRender obtains a fresh one.
     */
    private void recycleSurfaceView() {
        videoView.removeView(videoView.getGlSurfaceView());
        GLSurfaceViewPool.recycle(videoView.getGlSurfaceView());
        videoView.setGlSurfaceView(null);
    }

    /**
     * Maps a play-mode key to its label, e.g. "4 times slower" gives "1/4"; an unknown key leaves
     * the text empty but still makes the label visible.
     */
    private void showPlayMode(String playMode) {
        String text = "";
        switch (playMode) {
            case "single frame":
                // 单帧
                text = context.getResources().getString(R.string.HELP_FILE_SECOND_ONE);
                break;
            case "pause":
                // 暂停
                text = context.getResources().getString(R.string.HELP_FILE_SECOND_FOUR);
                break;
            case "normal":
                // 正常
                text = "x1";
                break;
            case "2 times faster":
                // x2
                text = "x2";
                break;
            case "4 times faster":
                // x4
                text = "x4";
                break;
            case "8 times faster":
                // x8
                text = "x8";
                break;
            case "16 times faster":
                // x16
                text = "x16";
                break;
            case "2 times slower":
                // 1/2
                text = "1/2";
                break;
            case "4 times slower":
                // 1/4
                text = "1/4";
                break;
            case "8 times slower":
                // 1/8
                text = "1/8";
                break;
            case "16 times slower":
                // 1/16
                text = "1/16";
                break;
        }
        playModeVisible.set(true);
        playModeText.set(text);
    }

    /**
     * Returns filePath only when the player reports rs_success; no session, a JSONException or any
     * other code gives null.
     */
    public String capture(String filePath) {
        if (playerController == null) return null;
        // Starting at rs_fail makes a JSONException fall through to the null return.
        RSDefine.RSErrorCode result = RSDefine.RSErrorCode.rs_fail;
        try {
            result = playerController.capture(filePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (result == RSDefine.RSErrorCode.rs_success) {
            return filePath;
        } else {
            return null;
        }
    }

    public void closeSound() {
        if (playerController == null) return;
        playerController.closeSound();
    }

    public void dragSeekByTime(String time) {
        if (playerController == null) return;
        LogUtils2.e(TAG, "==========seek start========");
        RSDefine.RSErrorCode result = playerController.dragSeekByTime(time);
        LogUtils2.e(TAG, "==========seek end========");
        // Any non-zero error code counts as failure and shows a toast.
        if (result.getValue() != 0) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
        }
    }

    public String getCurrentTime() {
        if (playerController == null) return "";
        return playerController.getCurrentTime();
    }

    public long getCurrentTimeMillisecond() {
        if (playerController == null) return 0;
        return playerController.getCurrentTimeMillisecond();
    }

    /**
     * Reads begin and end times in milliseconds from the player's JSON into a two-element array;
     * with no session both are 0, and if parsing fails, entries not yet read stay 0.
     */
    public long[] getFileTime(String filePath) {
        if (playerController == null) return new long[]{0, 0};
        long[] result = new long[2];
        String fileTime = playerController.getFileTime(filePath);
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(fileTime);
            result[0] = jsonObj.getLong("begin time millisecond");
            result[1] = jsonObj.getLong("end time millisecond");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public RecordPlayVideoView getVideoView() {
        return videoView;
    }

    public void openSound() {
        if (playerController == null) return;
        playerController.openSound();
    }

    /**
     * Forwards pause to the attached GL surface; with no surface it does nothing.
     */
    public void pauseRender() {
        if (videoView.getGlSurfaceView() != null) {
            videoView.getGlSurfaceView().onPause();
        }
    }

    @Override
    public void playlocal_callback(String message) {
        // Messages arriving after stopPlay has cleared the controller are ignored.
        if (playerController == null) return;
        LogUtils2.e("play_local_callback", message);
        if (message.contains(FILE_PLAY_END_MARKER)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    hidePlayMode();
                    playing.set(false);
                    // set only notifies on a change, so notifyChange makes observers fire even
                    // when playing was already false.
                    playing.notifyChange();
                    // stopPlay rechecks the controller, so a play-end posted after a manual stop
                    // does nothing.
                    stopPlay();
                }
            });
        }
    }

    public void resumeRender() {
        if (videoView.getGlSurfaceView() != null) {
            videoView.getGlSurfaceView().onResume();
        }
    }

    public void startPlay(String filePath) {
        // Tears down any earlier session first so only one player and one surface are live.
        stopPlay();
        playing.set(true);
        playModeVisible.set(true);
        playerController = new LocalPlayback();
        // Passing this registers playlocal_callback for end-of-file messages.
        playerController.startPlay(filePath, this);
        // The new player's session id picks the stream the surface previews.
        startVideoViewRender(playerController.getSessionid());
    }

    /**
     * The surface is hidden and unbound with id 0 before the player stops, and recycled only after
     * the controller is cleared.
     */
    public void stopPlay() {
        if (playerController == null) return;
        playing.set(false);
        startVideoViewRender(0);
        playerController.stopPlay();
        playerController = null;
        recycleSurfaceView();
    }

    /**
     * The label changes before the switch is tried, so on failure it shows the requested mode next
     * to the error toast.
     */
    public void switchPlayMode(String playMode) {
        if (playerController == null) return;
        showPlayMode(playMode);
        RSDefine.RSErrorCode result = playerController.switchPlayMode(playMode);
        if (result.getValue() != 0) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_SWITCH_ERROR);
        }
    }

    /**
     * Obtains a pooled surface only when none is attached, inserts it at index 0 filling the
     * parent so it sits beneath the other children, then shows it for a non-zero session id and
     * hides it for 0.
     */
    private void startVideoViewRender(long sessionId) {
        OpenGLSurfaceView surfaceView = videoView.getGlSurfaceView();
        if (surfaceView == null) {
            surfaceView = GLSurfaceViewPool.obtain(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            videoView.addView(surfaceView, 0, layoutParams);
            videoView.setGlSurfaceView(surfaceView);
        }
        surfaceView.setVisibility(sessionId == 0 ? View.GONE : View.VISIBLE);
        surfaceView.SetPreviewID(sessionId);
    }
}

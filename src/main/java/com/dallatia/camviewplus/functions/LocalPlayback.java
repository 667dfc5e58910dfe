/*
 * Plays a recorded file from local storage through one native playback session and controls it.
 * startPlay opens the session with hardware decoding disabled and keeps the handle. Every other
 * operation works only while that handle is non-zero; otherwise it returns rs_fail, an empty
 * string or 0 without calling native code. stopPlay closes the session and resets the handle.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.callback.PlaylocalCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalPlayback {

    /**
     * Native playback handle; 0 means nothing is playing.
     */
    private long sessionId = 0;

    public RSDefine.RSErrorCode startPlay(String localPath, PlaylocalCallback playbackCallback) {

        JSONObject localPlaybackParam = new JSONObject();
        try {
            localPlaybackParam.put("file name", localPath);
            localPlaybackParam.put("disable hardware decode", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long sess = JniHandler.rs_start_local_playback(localPlaybackParam.toString(), playbackCallback);
        LogUtils2.e("RSLocalPlayback", "rs_start_local_playback" + sess);

        if (sess != 0) {
            // The handle is kept only on success, so a failed start leaves any earlier value in
            // place.
            sessionId = sess;
            return RSDefine.RSErrorCode.rs_success;
        }

        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopPlay() {
        LogUtils2.e("RSLocalPlayback", "rs_stop_playback session_id" + sessionId);
        if (sessionId != 0) {
            int ret = JniHandler.rs_stop_playback(sessionId);
            LogUtils2.e("RSLocalPlayback", "rs_stop_playback ret" + ret);
            // Cleared whatever the native stop returns, and that native code becomes the result.
            sessionId = 0;
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode dragSeekByTime(String timeStr) {
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.rs_seek_by_time(sessionId, timeStr));
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public String getCurrentTime() {
        if (sessionId != 0) {
            String time = JniHandler.rs_get_current_time(sessionId);
            // A null from the native layer is replaced by a fixed message, so callers get non-null
            // text while a session is open, and "" when none is.
            return time == null ? "can not get current time" : time;
        }
        return "";
    }

    /**
     * The path goes straight to the native lookup and the session handle is not passed, yet the
     * lookup still runs only while a session is open.
     */
    public String getFileTime(String filePath) {
        if (sessionId != 0) {
            return JniHandler.rs_get_file_time(filePath);
        }
        return "";
    }

    public long getSessionid() {
        return sessionId;
    }

    public RSDefine.RSErrorCode switchPlayMode(String playMode) {
        if (sessionId != 0) {
            JSONObject param = new JSONObject();
            try {
                // The mode string is sent unchanged under "operation type".
                param.put("operation type", playMode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return RSDefine.RSErrorCode.valueOf(JniHandler.rs_set_play_mode(sessionId, param.toString()));
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * Unlike the other methods here, a JSON error is thrown to the caller instead of being
     * printed.
     */
    public RSDefine.RSErrorCode capture(String namePicture) throws JSONException {
        if (sessionId != 0) {
            JSONObject request = new JSONObject();
            request.put("picture name", namePicture);

            return RSDefine.RSErrorCode.valueOf(JniHandler.rs_capture_picture(sessionId, request.toString()));
        }
        return RSDefine.RSErrorCode.rs_fail;

    }

    public RSDefine.RSErrorCode closeSound() {
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.rs_close_sound(sessionId));
        }
        return RSDefine.RSErrorCode.rs_fail;

    }

    public RSDefine.RSErrorCode openSound() {
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.rs_open_sound(sessionId));
        }
        return RSDefine.RSErrorCode.rs_fail;

    }

    /**
     * Returns 0 when no session is open, the same value a position of 0 ms would give.
     */
    public long getCurrentTimeMillisecond() {
        if (sessionId != 0) {
            return JniHandler.rs_get_current_time_millisecond(sessionId);
        }
        return 0;
    }
}

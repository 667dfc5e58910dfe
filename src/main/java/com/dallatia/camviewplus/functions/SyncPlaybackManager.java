/*
 * Drives one native synchronized playback that plays several recording sessions together. It holds
 * the native handle, the ordered session ids and the RSPlayback objects that belong to them.
 * Adding the first session through syncPlayAddSession starts the playback, later additions and
 * removals go to the running handle, and stopSyncPlay releases it and resets the registered
 * playbacks. Speed, pause and single-frame requests update a mode string, which is pushed to each
 * RSPlayback and then to native code. Seek, mode changes and session removal return rs_fail while
 * no handle exists.
 */
package com.dallatia.camviewplus.functions;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.sdkwrapper.functions.JniHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPlaybackManager {
    private static final String TAG = "RSSyncPlayback";

    /**
     * Native sync playback handle, where 0 means nothing is running. Every native call that takes
     * the handle is guarded by a non-zero check.
     */
    private long playbackHandle = 0;


    /**
     * This string is sent verbatim as the native operation type. It starts as normal and returns
     * to normal when the last session is deleted, but stopSyncPlay leaves it unchanged.
     */
    private String syncPlayMode = "normal";
    /**
     * Holds the last time read by getCurrentPlayTime or set through setSyncCurrentTime. A null
     * native result keeps the previous value.
     */
    private String syncCurrentTime = null;
    /**
     * This list runs parallel to sessionIds: index i in each list belongs to the same session.
     * syncPlayDelSession relies on this to reset the matching playback.
     */
    private final List<RSPlayback> playbacks = new ArrayList<>();
    private final List<Long> sessionIds = new ArrayList<>(); //录像播放列表组

    private static SyncPlaybackManager instance = null;

    private SyncPlaybackManager() {

    }

    /**
     * Creates the single instance on first use, and the private constructor prevents other
     * instances.
     */
    public static SyncPlaybackManager getInstance() {
        if (instance == null) {
            instance = new SyncPlaybackManager();
        }
        return instance;
    }

    public RSDefine.RSErrorCode dragSeekByTime(String strTime) {
        if (playbackHandle != 0) {
            int ret = JniHandler.rs_seek_by_time(playbackHandle, strTime);
            // The native int result is mapped to an error code through RSErrorCode.valueOf.
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public String getCurrentPlayTime() {
        if (playbackHandle != 0) {
            String str = JniHandler.rs_get_current_time(playbackHandle);
            if (str == null) {
                return null;
            }
            syncCurrentTime = str;
            return str;
        } else {
            return null;
        }
    }

    public String getSyncCurrentTime() {
        return syncCurrentTime;
    }

    public String getSyncPlayMode() {
        return syncPlayMode;
    }

    public void onSyncFast() {
        // Any non-fast mode jumps straight to 2 times faster, and each later call doubles the
        // speed up to 16. At 16 times faster, or in an unlisted mode, the method returns without
        // sending anything. For example, one call from 8 times slower gives 2 times faster. The
        // field changes before setSyncPlayMode runs, so it moves even when no playback is running.
        if (syncPlayMode.equals("normal") || syncPlayMode.equals("pause") || syncPlayMode.equals("single frame") || syncPlayMode.equals("16 times slower")
                || syncPlayMode.equals("8 times slower") || syncPlayMode.equals("4 times slower") || syncPlayMode.equals("2 times slower")) {
            syncPlayMode = "2 times faster";
        } else if (syncPlayMode.equals("2 times faster")) {
            syncPlayMode = "4 times faster";
        } else if (syncPlayMode.equals("4 times faster")) {
            syncPlayMode = "8 times faster";
        } else if (syncPlayMode.equals("8 times faster")) {
            syncPlayMode = "16 times faster";
        } else {
            return;
        }
        setSyncPlayMode(syncPlayMode);
    }

    public void onSyncPlayOrPause() {
        // Only normal pauses. Every other mode, including pause and all the speed modes, returns
        // to normal.
        if (syncPlayMode.equals("normal")) {
            syncPlayMode = "pause";
        } else {
            syncPlayMode = "normal";
        }
        setSyncPlayMode(syncPlayMode);
    }

    public void onSyncSingleFrame() {
        syncPlayMode = "single frame";
        setSyncPlayMode("single frame");
    }

    public void onSyncSlow() {
        // Mirrors onSyncFast, except that at 16 times slower no branch matches and the unchanged
        // mode is sent again. One call from 2 times faster gives 2 times slower.
        if (syncPlayMode.equals("normal") || syncPlayMode.equals("pause") || syncPlayMode.equals("single frame") || syncPlayMode.equals("16 times faster")
                || syncPlayMode.equals("8 times faster") || syncPlayMode.equals("4 times faster") || syncPlayMode.equals("2 times faster")) {
            syncPlayMode = "2 times slower";
        } else if (syncPlayMode.equals("2 times slower")) {
            syncPlayMode = "4 times slower";
        } else if (syncPlayMode.equals("4 times slower")) {
            syncPlayMode = "8 times slower";
        } else if (syncPlayMode.equals("8 times slower")) {
            syncPlayMode = "16 times slower";
        }
        setSyncPlayMode(syncPlayMode);
    }

    public void setSyncCurrentTime(String syncCurrentTime) {
        this.syncCurrentTime = syncCurrentTime;
    }

    public RSDefine.RSErrorCode setSyncPlayMode(String playMode) {
        if (playbackHandle != 0) {
            // The playbacks are notified before the native call, whatever that call returns.
            changePlayStatus(playMode);
            JSONObject jsonObject = new JSONObject();
            // A JSON error here is only printed, and the object is still sent without the
            // operation type.
            try {
                jsonObject.put("operation type", playMode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int ret = JniHandler.rs_set_play_mode(playbackHandle, jsonObject.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode startSyncPlay(List<Long> sessionIds) {
        // A running playback counts as success, and the list passed in is ignored.
        // syncPlayAddSession passes its own sessionIds field here.
        if (playbackHandle != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }

        // A null or empty list cannot start playback.
        if (sessionIds == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        if (sessionIds.size() <= 0) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        long[] array = new long[sessionIds.size()];

        // For sessions 5 and 9, sess becomes one object per id in list order, session 5 then
        // session 9, and size becomes 2.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray array1 = new JSONArray();
            for (int i = 0; i < sessionIds.size(); i++) {
                array[i] = sessionIds.get(i);
                JSONObject object1 = new JSONObject();
                object1.put("session", sessionIds.get(i));
                array1.put(object1);
            }

            jsonObject.put("sess", array1);
            jsonObject.put("size", array.length);
            // Inverts the configHardwareDecode preference, which defaults to false, so hardware
            // decoding is disabled unless that setting is on.
            jsonObject.put("disable hardware decode", !SharedPrefs.getBoolean(Utils.getApp(), "configHardwareDecode", false));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils2.d(TAG, "====startSyncPlay: " + jsonObject.toString());
        playbackHandle = JniHandler.rs_start_sync_playback(jsonObject.toString());

        LogUtils2.d(TAG, "====startSyncPlay ret: " + playbackHandle);
        if (playbackHandle == 0) {
            return RSDefine.RSErrorCode.rs_fail;
        } else {
            return RSDefine.RSErrorCode.rs_success;
        }
    }


    //停止同步回放
    public RSDefine.RSErrorCode stopSyncPlay() {
        // The lists are cleared and each playback is detached and reset only while a handle
        // exists. The handle is then zeroed and rs_success returned, whatever the native stop
        // reports.
        if (playbackHandle != 0) {
            if (sessionIds != null && sessionIds.size() > 0) sessionIds.clear();
            if (playbacks != null && playbacks.size() > 0) {
                for (RSPlayback playback : playbacks) {
                    playback.removeSyncPlayStatusCallback();
                    playback.reset();
                }
                playbacks.clear();
            }
            LogUtils2.e(TAG, "**************stopSyncPlay");
            int ret = JniHandler.rs_stop_playback(playbackHandle);
            LogUtils2.e(TAG, "**************stopSyncPlay ret: " + ret);
        }
        playbackHandle = 0;
        return RSDefine.RSErrorCode.rs_success;
    }

    public RSDefine.RSErrorCode syncPlayAddSession(RSPlayback playback, long session) {
        int ret;
        // With no running playback, both lists are cleared first so the new session is alone, and
        // startSyncPlay builds the playback from them.
        if (playbackHandle == 0) {
            sessionIds.clear();
            playbacks.clear();
            sessionIds.add(session);
            playbacks.add(playback);
            return startSyncPlay(sessionIds);
        } else {
            // Both lists take the session before the native add, so they keep it even if the
            // native call reports an error.
            sessionIds.add(session);
            playbacks.add(playback);
            ret = JniHandler.rs_sync_playback_add_session(playbackHandle, session);
            LogUtils2.d(TAG, "**************syncPlayAddSession" + session + " ret: " + ret);
        }
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public RSDefine.RSErrorCode syncPlayDelSession(long session) {
        // Removes the playback at the same index as the matching id, then detaches and resets it.
        // For example, with sessions 5 and 9, deleting 9 removes index 1 from both lists. When the
        // last id goes, the mode returns to normal.
        if (sessionIds != null && sessionIds.size() > 0) {
            for (int i = 0; i < sessionIds.size(); i++) {
                if (session == sessionIds.get(i)) {
                    if (playbacks.size() != 0 && playbacks.size() >= i) {
                        RSPlayback playback = playbacks.remove(i);
                        playback.removeSyncPlayStatusCallback();
                        playback.reset();
                    }
                    sessionIds.remove(i);
                }
            }
            if (sessionIds.size() == 0) syncPlayMode = "normal";
        }

        // Local removal happens even without a handle, but in that case rs_fail is returned.
        if (playbackHandle != 0) {
            int ret = JniHandler.rs_sync_playback_del_session(playbackHandle, session);
            LogUtils2.d(TAG, "**************syncPlayDelSession" + playbackHandle + " ret: " + ret);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;

    }

    /**
     * Forwards the mode string to each non-null playback through onSyncPlayStatusChanged.
     */
    private void changePlayStatus(String status) {
        if (playbacks == null) {
            return;
        }
        if (playbacks.size() == 0) {
            return;
        }

        for (int i = 0; i < playbacks.size(); i++) {
            RSPlayback playback = playbacks.get(i);
            if (playback != null) {
                playback.onSyncPlayStatusChanged(status);
            }
        }
    }
}

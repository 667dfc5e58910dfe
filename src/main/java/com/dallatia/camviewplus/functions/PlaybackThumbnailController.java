/*
 * Wraps the native calls that generate playback thumbnails, either for a local file or for a
 * device recording. Both start methods store the returned native handle in playbackHandle. The
 * input and stop methods then act on whatever handle is stored, so they belong after a successful
 * start. A new start overwrites the stored handle. Native results are reduced to rs_success or
 * rs_fail.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.PlaybackInfo2;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.StreamUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackThumbnailController {
    /**
     * Holds the native thumbnail session handle, where 0 means no session. The start methods set
     * it, and only stopPlayBackThumbnails clears it.
     */
    private long playbackHandle = 0;

    public RSDefine.RSErrorCode startLocalPlayBackThumbnails(String filePath, Object externParam) {

        JSONObject jsonObject = new JSONObject();
        // A JSON error here is only printed, and the request is still sent with whatever fields
        // were added before it.
        try {
            jsonObject.put("file name", filePath);
            jsonObject.put("picture type", "jpeg");
            // Local files always get fixed 100 by 100 JPEG thumbnails.
            jsonObject.put("width", 100);
            jsonObject.put("height", 100);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        playbackHandle = JniHandler.rs_start_local_playback_thumbnails(jsonObject.toString(), externParam);
        if (playbackHandle != 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode inputLocalPlaybackTime(long time) {
        int ret = JniHandler.rs_input_local_playback_time(playbackHandle, time);
        // Any non-negative native result counts as success.
        if (ret >= 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode stopLocalPlaybackThumbnails() {
        // Stopping here leaves playbackHandle unchanged.
        int ret = JniHandler.rs_stop_local_playback_thumbnails(playbackHandle);
        if (ret >= 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * 获取回放缩略图
     *
     * @param playbackInfo 回放信息
     * @param externParam  外部参数
     * @return 结果
     */

    public RSDefine.RSErrorCode startPlayBackThumbnails(PlaybackInfo2 playbackInfo, Object externParam, Boolean isReverse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The channel number, and the device id used for the native start, both come from
            // playbackInfo's channel. isReverse is passed as a Boolean object under the key
            // reverse callback.
            jsonObject.put("channel", playbackInfo.getmChannel().getModel().getChannelNO());
            jsonObject.put("stream type", StreamUtils.getStreamType(playbackInfo.getmStreamType()));
            jsonObject.put("record type", playbackInfo.getRecordType());
            jsonObject.put("begin time", playbackInfo.getmBeginTime());
            jsonObject.put("end time", playbackInfo.getmEndTime());
            jsonObject.put("file directory", LanguageUtils.THUMBNAIL_DIR);
            jsonObject.put("picture type", "jpeg");
            jsonObject.put("reverse callback", isReverse);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        playbackHandle = JniHandler.rs_start_playback_thumbnails(playbackInfo.getmChannel().getmDevice().getmConnection().getDeviceId(), jsonObject.toString(), externParam);
        if (playbackHandle != 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * 停止回放缩略图
     */
    public RSDefine.RSErrorCode stopPlayBackThumbnails() {
        long ret = 0;
        // With no session, the native call is skipped and ret stays 0, so the method reports
        // success. Unlike the other stop method, only a native result of exactly 0 counts as
        // success here. The handle is cleared whenever a stop is attempted.
        if (playbackHandle != 0) {
            ret = JniHandler.rs_stop_playback_thumbnails(playbackHandle);
            playbackHandle = 0;
        }
        if (ret == 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }
}

/*
 * Runs a native search for one channel's recordings between two time strings. startSearch stores
 * the query values, builds a JSON request, and keeps the session handle only when the native call
 * returns non-zero. stopSearch ends that session and clears the handle. needSwitchToMainStream is
 * only stored and returned here.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class DaySearch {

    private String beginTime;
    private String endTime;

    private RSDefine.StreamType streamType;

    private int recordType;

    private long sessionId = 0;

    private boolean needSwitchToMainStream = false;

    public boolean isNeedSwitchToMainStream() {
        return needSwitchToMainStream;
    }

    public void setNeedSwitchToMainStream(boolean needSwitchToMainStream) {
        this.needSwitchToMainStream = needSwitchToMainStream;
    }

    public RSDefine.RSErrorCode startSearch(RSChannel channel, String beginTime, String endTime, RSDefine.StreamType stream, int recordType, boolean reqDetail, PlaybackCallback playbackCallback) {

        long deviceId = channel.getmDevice().getmConnection().getDeviceId();
        // A device id of -1 returns before any field is overwritten, so the previous query values
        // stay in place.
        if (deviceId == -1) return RSDefine.RSErrorCode.rs_fail;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.recordType = recordType;
        this.streamType = stream;

        JSONObject param = new JSONObject();
        // Any stream other than SubStream or MobileStream, null included, is sent as "main
        // stream".
        String streamTypeStr = "main stream";

        if (stream == RSDefine.StreamType.SubStream) {
            streamTypeStr = "sub stream";
        } else if (stream == RSDefine.StreamType.MobileStream) {
            streamTypeStr = "mobile stream";
        }


        try {
            param.put("channel", channel.getModel().getChannelNO());
            param.put("stream type", streamTypeStr);
            // The record type goes through MediaConstants.checkRecordType, together with whether
            // the device is an IPC, before it is sent.
            param.put("record type", MediaConstants.checkRecordType(recordType, channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
            param.put("begin time", beginTime);
            param.put("end time", endTime);
            param.put("detail info", reqDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long sess = JniHandler.rs_search_record_by_day(deviceId, param.toString(), playbackCallback);
        // Unlike the talk classes, a failed search leaves the earlier sessionId untouched.
        if (sess != 0) {
            sessionId = sess;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public void stopSearch() {
        if (sessionId != 0) {
            // The native return code is only logged. stopSearch reports nothing and clears the
            // handle either way.
            int ret = JniHandler.rs_stop_search_record(sessionId);
            LogUtils2.e("RSDaySearch", "===========>> ret: " + ret);

            sessionId = 0;

        }
    }

}

/*
 * Opens and closes a talk session with the device behind a channel, rather than with the channel
 * itself. startToDeviceTalk always asks for "old mode", picks the sample rate from the device type
 * and stores the native handle in sessionId. stopTalk closes the session and resets the handle to
 * 0.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AudioSupport;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTalk {

    private static final String TAG = "RSDeviceTalk";

    private long sessionId = 0;

    public RSDefine.RSErrorCode startToDeviceTalk(RSChannel channel, Object callback) {


        JSONObject talkParam = new JSONObject();
        try {

            talkParam.put("talk mode", "old mode");
            // Wireless devices get 16000 Hz unless they run LiteOS, which uses 8000. Wired devices
            // use 8000, and they are the only case that sends the echo-cancellation flag.
            if (channel.getmDevice().isWirelessDevice()) {
                if (channel.getmDevice().isLiteosWirelessDevice()) {
                    talkParam.put("sample rate", 8000);
                } else {
                    talkParam.put("sample rate", 16000);
                }
            } else {
                talkParam.put("sample rate", 8000);
                talkParam.put("enable aec", AudioSupport.isSupportAEC());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils2.d(TAG, "start talk to device: " + talkParam.toString());
        // sessionId takes the returned handle even when it is 0, which marks the start as failed.
        sessionId = JniHandler.rs_start_talk_to_device(channel.getmDevice().getmConnection().getDeviceId(), talkParam.toString(), callback);
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopTalk() {

        // Without an open session the call returns rs_fail and makes no native call.
        if (sessionId != 0) {
            LogUtils2.d(TAG, "stop talk to device");
            int ret = JniHandler.rs_stop_talk(sessionId);
            sessionId = 0;
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

}

/*
 * Starts and stops a two-way audio session with one channel through the native layer.
 * startToChannelTalk turns the channel's capabilities into a JSON parameter string, opens the
 * session on the device's connection and keeps the returned handle in sessionId. stopTalk closes
 * that handle and clears it.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AudioSupport;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelTalk {

    private static final String TAG = "RSChannelTalk";

    /**
     * Native talk handle. A value of 0 means no session is open, and stopTalk uses that to decide
     * whether there is anything to close.
     */
    private long sessionId = 0;

    public RSDefine.RSErrorCode startToChannelTalk(RSChannel channel, Object callback) {

        JSONObject talkParam = new JSONObject();
        try {
            // The checks run in order, so a channel that reports analogue audio talk gets that
            // mode even if it also supports full duplex. Echo cancellation is requested only in
            // full duplex.
            if (channel.isAnalogueAudioTalk()) {
                talkParam.put("talk mode", "analogue audio");
            } else if (channel.isSupportFullDuplexTalk()) {
                talkParam.put("talk mode", "full duplex");
                talkParam.put("enable aec", AudioSupport.isSupportAEC());
            } else {
                talkParam.put("talk mode", "half duplex");
            }

            talkParam.put("channel", channel.getModel().getChannelNO());

            // Wireless channels without 8K support use 16k, except on LiteOS wireless devices
            if (channel.isChannelWireless() && !channel.getmDevice().isLiteosWirelessDevice() && !channel.isSupportSamplingFrequency8K()) {
                talkParam.put("sample rate", 16000);
            } else {
                talkParam.put("sample rate", 8000);
            }

            // Devices on the new API send the format the channel reports and leave out the key
            // when that is null. Older devices get a format only when they support G726.
            if (channel.getmDevice().isNewApi()) {
                String talkModle = channel.getChannelTalkAudioMode();
                if (talkModle != null) talkParam.put("audio format", talkModle);
            } else {
                if (channel.getmDevice().isSupportG726()) {
                    talkParam.put("audio format", "g726 asf");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils2.d(TAG, "start talk to channel: " + talkParam.toString());
        // The returned handle replaces sessionId even when it is 0, so a failed start leaves no
        // session recorded.
        sessionId = JniHandler.rs_start_talk_to_channel(channel.getmDevice().getmConnection().getDeviceId(), talkParam.toString(), callback);
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopTalk() {

        // sessionId is cleared whatever the native stop returns, and the native code becomes the
        // result. With no session the call returns rs_fail without reaching native code.
        if (sessionId != 0) {
            int ret = JniHandler.rs_stop_talk(sessionId);
            LogUtils2.d(TAG, "stop talk to channel: " + ret + "  sess: " + sessionId);
            sessionId = 0;
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

}

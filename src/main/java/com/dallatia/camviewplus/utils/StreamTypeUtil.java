/*
 * Switches the stream (main / sub / mobile) of the session behind a StreamTypeController
 * (the selected live cell) and remembers it on the channel.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.StreamTypeController;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

public class StreamTypeUtil {
    private StreamTypeController mStreamTypeController;

    public void setStreamTypeController(StreamTypeController controller) {
        mStreamTypeController = controller;
    }

    public RSDefine.RSErrorCode changeStreamType(RSChannel channel, RSDefine.StreamType streamType) throws JSONException {
        if (mStreamTypeController == null || streamType == null) return RSDefine.RSErrorCode.rs_fail;
        RSDefine.RSErrorCode code = mStreamTypeController.changeStreamType(streamType);
        if (code == RSDefine.RSErrorCode.rs_success && channel != null) {
            channel.streamTypeObservable.set(streamType);
        }
        return code;
    }
}

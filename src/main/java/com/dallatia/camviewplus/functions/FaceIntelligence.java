/*
 * Holds one native face-parameter session for a device and sends parameter strings through it.
 * startHumanFaceParam opens the session with a callback and keeps the handle. sendHumanFaceParam
 * needs that handle, and stopHumanFaceParam closes it and resets it to 0.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.callback.FaceIntelligenceCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

public class FaceIntelligence {
    private long sessionId = 0;
    private static final String TAG = "RSFaceIntelligence";

    public RSDefine.RSErrorCode startHumanFaceParam(long deviceId, FaceIntelligenceCallback callback) {

        long sess = JniHandler.rs_start_human_face_param(deviceId, callback);
        LogUtils2.e(TAG, "=======>>startHumanFaceParam  ret:  " + sess);

        if (sess != 0) {
            sessionId = sess;
            return RSDefine.RSErrorCode.rs_success;
        }

        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopHumanFaceParam() {

        // With no open session the stop counts as rs_success, so a second call does nothing and
        // still succeeds. Only a real native stop can report an error.
        int ret = RSDefine.RSErrorCode.rs_success.getValue();

        if (sessionId != 0) {
            ret = JniHandler.rs_stop_human_face_param(sessionId);
            sessionId = 0;
            LogUtils2.e(TAG, "=======>>stopHumanFaceParam  ret:  " + ret);
        }
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public RSDefine.RSErrorCode sendHumanFaceParam(String param) {

        // Sending before a successful start returns rs_fail without reaching the native layer.
        if (sessionId == 0) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        LogUtils2.d(TAG, "=======>>sendHumanFaceParam  param:  " + param);
        int ret = JniHandler.rs_send_human_face_param(sessionId, param);
        LogUtils2.d(TAG, "=======>>sendHumanFaceParam  ret:  " + ret);

        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public long getSessionId() {
        return sessionId;
    }
}

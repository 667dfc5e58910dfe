/*
 * Starts an asynchronous JSON set on one device through JniHandler, forwards each result to an
 * optional callback, and reports whether the start produced a session.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.common.log.LogUtil;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

public class AsyncSetJsonRequest {
    private static final String TAG = "RSAsyncSetJson";

    private final long deviceId;
    private final String deviceName;
    private long sessionId = 0L;

    public AsyncSetJsonRequest(long deviceId, String deviceName) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    public int asyncSetJson(String param, AsyncJsonCallback callback) {
        LogUtil.d(TAG, "asyncSetJson[%s], param: %s",deviceName,param);
        // A null callback is only logged; the request is still sent and its results are dropped.
        if (callback == null){
            LogUtil.w(TAG, "asyncSetJson, callback is null");
        }

        this.sessionId = JniHandler.rs_start_async_set_json(deviceId, param, jsonResult -> {
            if (callback != null) {
                callback.async_set_json_callback(jsonResult);
            }
        }, true);
        // A non-zero session id maps to rs_success and zero maps to rs_fail, returned as the
        // code's int value.
        return (sessionId != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail).getValue();
    }
}

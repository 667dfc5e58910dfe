/*
 * Runs one asynchronous JSON query on a device through JniHandler and keeps the native session id
 * it returns. Each result string goes first to the caller's callback and is then parsed as
 * UpgradeStatusBean. Once the reported status is anything but 1, removal of the native callback is
 * posted to the Android main thread using the stored id, so execute must run before any removal.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.common.log.LogUtil;
import com.dallatia.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 硬盘格式化异步接口
 */
public class AsyncHddFormatRequest {

    private static final String TAG = "RSAsyncHddFormatRequest";
    private final long deviceId;
    private final String deviceName;
    /**
     * Stays zero until execute stores a session; JniHandler returns 0 when starting the query
     * fails.
     */
    private long sessionId = 0L;

    public AsyncHddFormatRequest(long deviceId, String deviceName) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    public RSDefine.RSErrorCode execute(String getParam, AsyncQueryJsonCallback callback) {
        LogUtil.d(TAG, "execute [%s], deviceId: %d, param: %s", deviceName, deviceId, getParam);
        this.sessionId = JniHandler.rs_start_async_query_json(deviceId, getParam, jsonResult -> handleQueryResult(callback, jsonResult), false);
        LogUtil.d(TAG, "RSAsyncHddFormatRequest[%s], mSessionId: %d", deviceName, sessionId);
        return sessionId != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * 处理硬盘格式化结果
     */
    private void handleQueryResult(AsyncQueryJsonCallback callback, String jsonResult) {
        LogUtil.d(TAG, "execute [%s], result: %s", deviceName, jsonResult);
        // The caller sees every raw result first, including results that fail to parse below.
        callback.async_query_json_callback(jsonResult);
        UpgradeStatusBean statusBean = JsonUtils.fromJson(jsonResult, UpgradeStatusBean.class);
        if (statusBean != null && statusBean.getData() != null) {
            // 状态不为 1 时移除异步回调
            if (statusBean.getData().getStatus() != 1){
                // Status 1 keeps the query registered. Any other status posts the removal to the
                // main thread's queue rather than removing inside this callback.
                AndroidSchedulers.mainThread().createWorker().schedule(AsyncHddFormatRequest.this::removeAsyncCallback);
            }

        } else {
            LogUtil.d(TAG, "execute: parse hddFormatBean is null");
        }
    }

    private void removeAsyncCallback() {
        int removeCallbackResult = JniHandler.rs_remove_async_json_callback(deviceId, sessionId);
        LogUtil.d(TAG, "execute [%s], <rs_remove_async_json_callback> mSessionId: %d, ret: %d", deviceName, this.sessionId, removeCallbackResult);
    }

}

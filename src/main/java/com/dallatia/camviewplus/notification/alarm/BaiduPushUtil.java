package com.dallatia.camviewplus.notification.alarm;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;
import com.dallatia.camviewplus.functions.DeviceOperationCallback;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;

import java.util.Collections;

/**
 * 百度推送: 设备按自己的pushID(MAC)作为tag推送, 手机订阅/取消该tag
 */
public class BaiduPushUtil {

    private static final String TAG = "BaiduPushUtil";
    private final Context mContext;
    private final DeviceOperationCallback callback;

    public BaiduPushUtil(Context context, DeviceOperationCallback callback) {
        this.mContext = context.getApplicationContext();
        this.callback = callback;
    }

    public void addPushDevice(RSDevice device) {
        String pushId = device.getModel().getPushID();
        String token = SharedPrefs.getString(mContext, "baiduToken", "").trim();
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(pushId)) {
            LogUtils2.e(TAG, "addPushDevice: no baidu token or pushID");
            callback.operationFailed(device, 1);
            return;
        }
        PushManager.setTags(mContext, Collections.singletonList(pushId));
        callback.operationSucceed(device, 1);
    }

    public void removePushDevice(RSDevice device) {
        String pushId = device.getModel().getPushID();
        if (TextUtils.isEmpty(pushId)) {
            callback.operationFailed(device, 0);
            return;
        }
        PushManager.delTags(mContext, Collections.singletonList(pushId));
        callback.operationSucceed(device, 0);
    }
}

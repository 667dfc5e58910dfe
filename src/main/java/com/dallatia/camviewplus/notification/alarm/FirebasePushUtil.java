package com.dallatia.camviewplus.notification.alarm;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dallatia.camviewplus.functions.DeviceOperationCallback;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.util.ArrayList;

/**
 * GCM(VV)推送: 设备以pushID(p2pId)为FCM topic推送, 手机订阅/取消订阅该topic
 */
public class FirebasePushUtil {

    private static final String TAG = "FirebasePushUtil";
    private DeviceOperationCallback callback;

    public FirebasePushUtil() {
    }

    public FirebasePushUtil(DeviceOperationCallback callback) {
        this.callback = callback;
    }

    /**
     * FCM topic只允许 [a-zA-Z0-9-_.~%]
     */
    public static String getTopic(String pushId) {
        return pushId.replaceAll("[^a-zA-Z0-9\\-_.~%]", "_");
    }

    public void addPushDevice(Context context, RSDevice device) {
        String pushId = device.getModel().getPushID();
        if (TextUtils.isEmpty(pushId)) {
            onResult(device, 1, false);
            return;
        }
        FirebaseMessaging.getInstance().subscribeToTopic(getTopic(pushId))
                .addOnCompleteListener(task -> onResult(device, 1, task.isSuccessful()));
    }

    public void removePushDevice(Context context, RSDevice device) {
        String pushId = device.getModel().getPushID();
        if (TextUtils.isEmpty(pushId)) {
            onResult(device, 0, false);
            return;
        }
        FirebaseMessaging.getInstance().unsubscribeFromTopic(getTopic(pushId))
                .addOnCompleteListener(task -> onResult(device, 0, task.isSuccessful()));
    }

    /**
     * token更新后重新订阅所有已打开推送的GCM设备
     */
    public void syncVVPushDev(Context context) {
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceModel model = device.getModel();
            if (model != null && model.getPushType() == RSDefine.RSPushType.GCMPush.getValue()
                    && model.getPushOn() == 1 && !TextUtils.isEmpty(model.getPushID())) {
                LogUtils2.d(TAG, "syncVVPushDev: " + model.getDevName());
                FirebaseMessaging.getInstance().subscribeToTopic(getTopic(model.getPushID()));
            }
        }
    }

    private void onResult(RSDevice device, int operation, boolean success) {
        LogUtils2.e(TAG, "operation " + operation + " success: " + success);
        if (callback == null) {
            return;
        }
        if (success) {
            callback.operationSucceed(device, operation);
        } else {
            callback.operationFailed(device, operation);
        }
    }
}

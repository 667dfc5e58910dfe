package com.dallatia.camviewplus.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.notification.helper.MessageReceiverHelper;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Receives the Baidu push messages that the push proxy relays by broadcast (registered in
 * DallaTiaApplication). The message JSON (BaiduAlarmBean) becomes an alarm record; while the app
 * is in the background the alarm is also shown as a notification.
 */
public class BaiduPushProxyReceiver extends BroadcastReceiver {

    private static final String TAG = "BaiduPushProxyReceiver";

    /** Extra holding the Baidu push message JSON. */
    public static final String EXTRA_MESSAGE = "message_string";

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        LogUtils2.i(TAG, "onReceive action: %s, message: %s", intent.getAction(), message);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        BaiduAlarmBean alarmBean;
        try {
            alarmBean = new Gson().fromJson(message, BaiduAlarmBean.class);
        } catch (JsonSyntaxException e) {
            LogUtils2.e(TAG, "onReceive bad message: %s", e.getMessage());
            return;
        }
        if (alarmBean == null || alarmBean.getCustomContent() == null || alarmBean.getCustomContent().getKey() == null) {
            return;
        }
        int alarmType;
        try {
            alarmType = Integer.parseInt(alarmBean.getCustomContent().getKey().getAlarmType());
        } catch (NumberFormatException e) {
            LogUtils2.e(TAG, "onReceive bad alarmType: %s", alarmBean.getCustomContent().getKey().getAlarmType());
            return;
        }
        AlarmInfoModel alarmInfoModel;
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType) {
            alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduFaceAlarm(alarmBean, RSDefine.RSPushType.BaiDuPush);
        } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
            alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduHumanVehicleAlarm(alarmBean, RSDefine.RSPushType.BaiDuPush);
        } else {
            alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduAlarm(alarmBean, RSDefine.RSPushType.BaiDuPush);
        }
        if (alarmInfoModel == null) {
            return;
        }
        RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        if (DallaTiaApplication.isAppBackgrounded) {
            MessageReceiverHelper.sendCustomNotification4S(context, rsAlarmInfo);
        }
    }
}

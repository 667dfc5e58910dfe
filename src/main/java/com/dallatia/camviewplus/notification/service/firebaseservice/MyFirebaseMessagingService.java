/*
 * Receives Firebase Cloud Messaging pushes and turns their data payloads into stored alarm
 * records. onMessageReceived may take a device name from the notification's body localization
 * args, then hops to the main thread to dispatch on the payload keys. A "msg" payload is base64
 * JSON, a "Type" payload is JSON with its own type codes, and anything else is parsed as
 * GCMAlarmBean. Each branch parses with a shared lazily built Gson, picks a face, human/vehicle or
 * plain alarm converter in MessageReceiverHelper and inserts the result into AlarmInfoRepostiory.
 * Only the first two paths also post a custom notification while the app is backgrounded.
 * onNewToken stores a refreshed token and triggers a device resync.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.notification.alarm.FirebasePushUtil;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.notification.helper.MessageReceiverHelper;
import com.dallatia.camviewplus.utils.LogUtils2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private final Handler postHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on first use by getGson and shared by all three parsing paths.
     */
    private Gson mGson;
    /**
     * Built lazily with the no-argument constructor in sendRegistrationToServer.
     */
    FirebasePushUtil mGcmPushUtil;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils2.i(TAG, "From: " + remoteMessage.getFrom());
        LogUtils2.i(TAG,"==============>>>>>>>>>>>>>>>>>>>>>> onMessageReceived");
        // Check if message contains a data payload.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            LogUtils2.d(TAG, "Message data payload: " + remoteMessage.getData());

            Map<String, String> data = remoteMessage.getData();
            // The JSONObject is built from the data map, so every value is a string. A key absent
            // from the payload reads as null through isNull, which is what the dispatch relies on.
            JSONObject object = new JSONObject(data);
            LogUtils2.i(TAG,"=========>> object: "+object);
            // Stays "" unless a notification payload carries a usable localization arg.
            String deviceName = "";
            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                String[] bodyLocalizationArgs = remoteMessage.getNotification().getBodyLocalizationArgs();
                String alarmTime = "";
                try {
                    // If "alarmTime" is absent, alarmTime stays "". Every string contains "", so
                    // neither arg below is then parsed for a name.
                    if(!object.isNull("alarmTime")) {
                        alarmTime = object.getString("alarmTime");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An arg is used only if it does not contain the alarm time. It is split on " - ",
                // and the second piece becomes the name: "A - Cam1 - x" gives "Cam1", and an arg
                // with no " - " gives nothing.
                if(bodyLocalizationArgs != null && bodyLocalizationArgs.length > 0 && bodyLocalizationArgs[0] != null && !bodyLocalizationArgs[0].contains(alarmTime)) {
                    String[] split = bodyLocalizationArgs[0].split(" - ");
                    if(split!= null && split.length > 1) {
                        deviceName = split[1].substring(0,split[1].length());
                    }
                }
                // The second arg is checked after the first, so when both qualify the name from
                // index 1 overwrites the one from index 0.
                if(bodyLocalizationArgs != null && bodyLocalizationArgs.length > 1 && bodyLocalizationArgs[1] != null && !bodyLocalizationArgs[1].contains(alarmTime)) {
                    String[] split = bodyLocalizationArgs[1].split(" - ");
                    if(split!= null && split.length > 1) {
                        deviceName = split[1].substring(0,split[1].length());
                    }
                }
            }
            String finalDeviceName = deviceName;
            // observeOn(mainThread) moves the whole dispatch, including parsing and the repository
            // insert, onto the main thread. The emitted 1 carries no data.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> dispatchMessage(object, finalDeviceName, integer));
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        LogUtils2.i(TAG,"onNewToken, token: %s", s);
        // The new token is saved through PushHelper before the device sync is started.
        PushHelper.setFirebaseToken(s);
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String token){
        if(mGcmPushUtil == null){
            // Unlike the helper in PushRegisterIntentService, this one is built without a
            // callback, so nothing here observes the sync result.
            mGcmPushUtil = new FirebasePushUtil();
        }
        LogUtils2.d(TAG,"=============>> syncVVPushDev");
        mGcmPushUtil.syncVVPushDev(getApplicationContext());
    }

    /**
     * "msg" is checked first, so a payload with both "msg" and "Type" takes the msg path. A
     * payload with neither key falls through to the GCM parser. The msg path receives the device
     * name in its pushId parameter.
     */
    private void dispatchMessage(JSONObject object, String deviceName, Integer integer) throws Exception {
        if (!object.isNull("msg")) {
            processTutkMessage(object, deviceName);
        } else if (!object.isNull("Type")) {
            processDallatiaMessage(object, deviceName);
        } else {
            processGCMMessage(object, deviceName);
        }
    }

    private Gson getGson() {
        if (mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }


    /**
     * Inserts straight into the repository, with no background notification, unlike
     * insertDallaTiaAlarmInfo. A null result from the converter is skipped.
     */
    private void sendGCMAlarmData(GCMAlarmBean gcmAlarmBean, String deviceName) {
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByGCMAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
        if (alarmInfoModel != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        }
    }
    private void sendGCMHumanVehilceAlarmData(GCMAlarmBean gcmAlarmBean, String deviceName) {
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByGCMHumanVehicleAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
        if (alarmInfoModel != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        }
    }
    private void sendGCMFaceAlarmData(GCMAlarmBean gcmAlarmBean,String deviceName) {
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByGCMFaceAlarm(gcmAlarmBean,RSDefine.RSPushType.GCMPush.getValue());
        if(alarmInfoModel != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        }
    }


    private void sendDallatiaAlarmData(DallatiaMessageBean dallatiaMessageBean) {
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByDallatiaAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }

    /**
     * A null model, meaning the converter could not map the message, ends here. The record is
     * always inserted first, and a custom notification follows only while
     * DallaTiaApplication.isAppBackgrounded is true.
     */
    private void insertDallaTiaAlarmInfo(AlarmInfoModel alarmInfoModel) {
        if (alarmInfoModel == null) {
            return;
        }
        RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
        LogUtils2.i(TAG, "AppUtils.isAppForeground: %b", DallaTiaApplication.isAppBackgrounded);
        if (DallaTiaApplication.isAppBackgrounded) {
            MessageReceiverHelper.sendCustomNotification4S(getBaseContext(), rsAlarmInfo);
        }
    }

    private void sendDallatiaFaceAlarmData(DallatiaMessageBean dallatiaMessageBean) {
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByDallatiaFaceAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }

    private void sendDallatiaHumanVehicleMessage(DallatiaMessageBean dallatiaMessageBean) {
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByDallatiaHumanVehicleAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }


    /**
     * Gson returns null when the decoded string is empty, and this guard drops that case before
     * conversion. The same holds for the two methods below.
     */
    private void sendTutkMessage(TutkMessageBean tutkMessageBean, String pushId) {
        if (tutkMessageBean == null) {
            return;
        }
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByTutkAlarm(tutkMessageBean, pushId, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }

    private void sendTutkFaceMessage(TutkMessageBean tutkMessageBean, String pushId) {
        if (tutkMessageBean == null) {
            return;
        }
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByTutkFaceAlarm(tutkMessageBean, pushId, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }

    private void sendTutkHumanVehicleMessage(TutkMessageBean tutkMessageBean, String pushId) {
        if (tutkMessageBean == null) {
            return;
        }
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByTutkHumanVehicleAlarm(tutkMessageBean, pushId, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }

    /**
     * alarmType arrives as a string. A non-numeric or null value makes Integer.parseInt throw
     * NumberFormatException, and the message is logged and dropped. A JSON mismatch in Gson is
     * handled the same way.
     */
    private void processGCMMessage(JSONObject object, String deviceName) {
        try{
            GCMAlarmBean gcmAlarmBean = getGson().fromJson(object.toString(), GCMAlarmBean.class);
            int alarmType = Integer.parseInt(gcmAlarmBean.getAlarmType());
            if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType) {
                // The face and human/vehicle branches pass "" in place of deviceName, so only the
                // plain alarm branch forwards the parsed name.
                sendGCMFaceAlarmData(gcmAlarmBean, "");
            } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
                sendGCMHummanVehicleAlarmData(gcmAlarmBean, "");
            }else {
                sendGCMAlarmData(gcmAlarmBean,deviceName);
            }
        } catch (JsonSyntaxException | NumberFormatException e){
            e.printStackTrace();
        }

    }

    private void processDallatiaMessage(JSONObject object, String deviceName) {
        try {
            DallatiaMessageBean dallatiaMessageBean = getGson().fromJson(object.toString(), DallatiaMessageBean.class);
            // The "Type" value is mapped to an RSAlarmType number by MessageReceiverHelper. The
            // human/vehicle converter also receives every type accepted by
            // isBelongOtherAiPushType. Only JsonSyntaxException is caught here.
            int alarmType = MessageReceiverHelper.getDallatiaAlarmType(dallatiaMessageBean.getType());
            if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType) {
                sendDallatiaFaceAlarmData(dallatiaMessageBean);
            } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType || isBelongOtherAiPushType(alarmType)) {
                sendDallatiaHumanVehicleMessage(dallatiaMessageBean);
            } else {
                sendDallatiaAlarmData(dallatiaMessageBean);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * True for exactly the fourteen RSAlarmType values listed and false for any other code. Those
     * codes are then stored through the human/vehicle converter.
     */
    private boolean isBelongOtherAiPushType(int alarmType) {
        return RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue() == alarmType;
    }

    private void processTutkMessage(JSONObject object, String pushId) {
        // Repeats the dispatch check so the method holds on its own if called directly.
        if (!object.isNull("msg")) {
            try {
                String msg = object.getString("msg");
                // new String(bytes) uses the platform default charset to turn the decoded payload
                // into the JSON text handed to Gson.
                String base64Decode = new String(EncodeUtils.base64Decode(msg));
                TutkMessageBean tutkMessageBean = getGson().fromJson(base64Decode, TutkMessageBean.class);
                // getAlarmType is compared as an int directly. Unlike the GCM path, no string
                // parsing happens here.
                if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == tutkMessageBean.getAlarmType()) {
                    sendTutkFaceMessage(tutkMessageBean, pushId);
                } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == tutkMessageBean.getAlarmType()) {
                    sendTutkHumanVehicleMessage(tutkMessageBean, pushId);
                } else {
                    sendTutkMessage(tutkMessageBean, pushId);
                }
                LogUtils2.i(TAG, "base64Decode: " + base64Decode);
            } catch (JSONException | JsonSyntaxException | IllegalArgumentException e) {
                LogUtils2.e(TAG, "processTutkMessage " + e);
                e.printStackTrace();
            }
        }
    }


    /**
     * Forwards unchanged to sendGCMHumanVehilceAlarmData; the second argument lands in that
     * method's deviceName parameter.
     */
    private void sendGCMHummanVehicleAlarmData(GCMAlarmBean gcmAlarmBean, String pushId) {
        sendGCMHumanVehilceAlarmData(gcmAlarmBean, pushId);
    }

}

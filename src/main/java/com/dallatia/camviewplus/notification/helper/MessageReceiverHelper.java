/*
 * Turns alarm push payloads into AlarmInfoModel objects and shows them as system notifications.
 * Each push source has a bean type (BaiduAlarmBean, GCMAlarmBean, TutkMessageBean,
 * DallatiaMessageBean), and background Bundle extras are first copied into such a bean. The bean
 * then passes through a per-source getAlarmInfoModelBy... method, which mostly checks with
 * existDeviceCanNotify that a stored device with pushing on owns the push ID, and then calls the
 * shared getAlarmInfoModel factory. sendCustomNotification4S later reads the model back: the title
 * comes from getAlarmType, the body from getContentInfo and getAlarmTimeFormat, and the tap opens
 * MainActivity through getPendingIntent. All methods share two static lookup maps, filled by
 * initData when the class loads, and two static date formatters.
 */
package com.dallatia.camviewplus.notification.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.camviewplus.utils.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static and all shared state lives in the static fields below.
 */
public class MessageReceiverHelper {

    private static final String logTag = "MessageReceiverHelper";
    private static final int DEFAULT_LIMIT = 15;
    /**
     * Reads alarm time strings laid out as "HH:mm:ss - MM/dd/yyyy", which GCMAlarmBean and
     * TutkMessageBean carry. getAlarmTimeFormat also uses it to re-read those times before
     * rewriting them.
     */
    private static final SimpleDateFormat timeDateFormat = new SimpleDateFormat("HH:mm:ss - MM/dd/yyyy", Locale.getDefault());
    /**
     * Reads the "yyyy-MM-dd HH:mm:ss" times that Baidu and Dallatia beans carry.
     * getAlarmTimeFormat uses it as its output layout for every push type.
     */
    private static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Holds the notification title per alarm type, read by getAlarmType. Most titles are localized
     * resource strings; a few are fixed abbreviations such as "SD" or "LCD".
     */
    private static final HashMap<RSAlarmType, String> alarmTypeNames = new HashMap<>();
    /**
     * Holds the type string that Dallatia pushes send for each alarm type, searched in reverse by
     * getDallatiaAlarmType. The values are not unique: "Person" is stored under two keys.
     */
    private static final HashMap<RSAlarmType, String> alarmTypeCodes = new HashMap<>();

    static {
        // initData reads resource strings through Utils.getApp(), so the application must already
        // be reachable through Utils when this class is first loaded.
        initData();
    }

    /**
     * Scans every device in DeviceRepostiory and returns true on the first one whose push ID
     * equals pushId exactly and whose pushOn is 1. An empty repository, a null pushId, or a match
     * with pushing off all give false. The comparison is case-sensitive and does no trimming; most
     * callers trim beforehand.
     */
    public static boolean existDeviceCanNotify(String pushId) {
        Iterator<RSDevice> iterator = DeviceRepostiory.INSTANCE.getList().iterator();
        while (iterator.hasNext()) {
            RSDevice device = iterator.next();
            if (device.getModel().getPushID() != null && device.getModel().getPushID().equals(pushId) && device.getModel().getPushOn() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the storage alarm text "<storage label>(<reason>)" from a sub-type code. Codes 0, 3
     * and 5 give the error reason, 1 and 4 give full, 2 gives unformatted and 6 gives read-only.
     * Any other code, including the -1 that getAlarmType uses when parsing fails, gives an empty
     * string. Example: code 4 gives the storage label, then "(", the full text and ")".
     */
    private static String generationalArmTypeContent(int hddSubType) {
        StringBuilder contentBuilder = new StringBuilder();
        switch (hddSubType) {
            case 0:
                contentBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(")
                        .append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))
                        .append(")");
                break;
            case 1:
                contentBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(")
                        .append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL))
                        .append(")");
                break;
            case 2:
                contentBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(")
                        .append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT))
                        .append(")");
                break;
            case 3:
                contentBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(")
                        .append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))
                        .append(")");
                break;
            case 4:
                contentBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(")
                        .append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL))
                        .append(")");
                break;
            case 5:
                contentBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(")
                        .append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))
                        .append(")");
                break;
            case 6:
                contentBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(")
                        .append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY))
                        .append(")");
                break;
            default:
                break;

        }
        return contentBuilder.toString();
    }

    /**
     * Shared factory behind every per-source converter. It keeps the raw time string as
     * alarmTimeFormat and the parsed millis as alarmTime, stores devDomain as the push ID and
     * hddState as the HDD sub-type, and stamps nowTime with the time the model was built. Callers
     * pass "" or null for fields their source lacks.
     */
    private static AlarmInfoModel getAlarmInfoModel(int alarmType, String devDomain, int pushType, String channelNo, String ioName, String ChannelName,
                                                    String AlarmTime, long alarmTime, String hddModel, String hddState, String hddSn, FaceAlarmInfo faceAlarmInfo, boolean isSelected) {
        AlarmInfoModel alarmInfoModel = new AlarmInfoModel();
        alarmInfoModel.setChannelName(ChannelName);
        alarmInfoModel.setAlarmTime(alarmTime);
        alarmInfoModel.setAlarmTimeFormat(AlarmTime);
        alarmInfoModel.setAlarmType(alarmType);
        alarmInfoModel.setChannelID(channelNo);
        alarmInfoModel.setIoName(ioName);
        alarmInfoModel.setPushType(pushType);
        alarmInfoModel.setPushID(devDomain);
        alarmInfoModel.setNowTime(System.currentTimeMillis());
        alarmInfoModel.setPushType(pushType);
        alarmInfoModel.setHddmodel(hddModel);
        alarmInfoModel.setHddSubType(hddState);
        alarmInfoModel.setHddsn(hddSn);
        alarmInfoModel.setFaceAlarmInfo(faceAlarmInfo);
        alarmInfoModel.setSelected(isSelected);
        return alarmInfoModel;
    }

    /**
     * Returns null when the bean, its custom content or its key is missing. Unlike the GCM, TUTK
     * and Dallatia converters, it makes no existDeviceCanNotify check. The alarm type string must
     * be a decimal number, because Integer.valueOf throws NumberFormatException otherwise. A null
     * rsPushType is stored as push type -1.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduAlarm(BaiduAlarmBean baiduAlarmBean, RSDefine.RSPushType rsPushType) {
        if (baiduAlarmBean == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent() == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent().getKey() == null) {
            return null;
        }
        BaiduAlarmBean.CustomContentBean.KeyBean keyBean = baiduAlarmBean.getCustomContent().getKey();
        // The key's alarm time is read with isoDateFormat, and the same string is also kept
        // unparsed for later display.
        return getAlarmInfoModel(Integer.valueOf(keyBean.getAlarmType()), keyBean.getPushID(), rsPushType == null ? -1 : rsPushType.getValue(), keyBean.getChannelID(),
                keyBean.getIoName(), keyBean.getChannelName(), keyBean.getAlarmTime(), TimeUtils.string2Millis(keyBean.getAlarmTime(), isoDateFormat),
                keyBean.getHddModel(), keyBean.getHddState(), keyBean.getHddsn(), null, false);
    }

    /**
     * Follows the same null guards as the plain Baidu alarm, but also copies the group and face
     * IDs and names into a FaceAlarmInfo. The HDD fields are passed as empty strings.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduFaceAlarm(BaiduAlarmBean baiduAlarmBean, RSDefine.RSPushType rsPushType) {
        if (baiduAlarmBean == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent() == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent().getKey() == null) {
            return null;
        }
        BaiduAlarmBean.CustomContentBean.KeyBean keyBean = baiduAlarmBean.getCustomContent().getKey();
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(keyBean.getGroupId());
        faceAlarmInfo.setGroupName(keyBean.getGroupName());
        faceAlarmInfo.setFaceId(keyBean.getFaceId());
        faceAlarmInfo.setFaceName(keyBean.getFaceName());
        return getAlarmInfoModel(Integer.valueOf(keyBean.getAlarmType()), keyBean.getPushID(), rsPushType == null ? -1 : rsPushType.getValue(), keyBean.getChannelID(),
                keyBean.getIoName(), keyBean.getChannelName(), keyBean.getAlarmTime(), TimeUtils.string2Millis(keyBean.getAlarmTime(), isoDateFormat),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * Works like the Baidu face alarm but also stores the object type and leaves ioName empty.
     * getObjType() is parsed with Integer.valueOf, so a missing or non-numeric value throws
     * NumberFormatException.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduHumanVehicleAlarm(BaiduAlarmBean baiduAlarmBean, RSDefine.RSPushType rsPushType) {
        if (baiduAlarmBean == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent() == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent().getKey() == null) {
            return null;
        }
        BaiduAlarmBean.CustomContentBean.KeyBean keyBean = baiduAlarmBean.getCustomContent().getKey();
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(keyBean.getGroupId());
        faceAlarmInfo.setGroupName(keyBean.getGroupName());
        faceAlarmInfo.setFaceId(keyBean.getFaceId());
        faceAlarmInfo.setFaceName(keyBean.getFaceName());
        faceAlarmInfo.setObjType(Integer.valueOf(keyBean.getObjType()));
        return getAlarmInfoModel(Integer.valueOf(keyBean.getAlarmType()), keyBean.getPushID(), rsPushType == null ? -1 : rsPushType.getValue(), keyBean.getChannelID(),
                "", keyBean.getChannelName(), keyBean.getAlarmTime(), TimeUtils.string2Millis(keyBean.getAlarmTime(), isoDateFormat),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * Returns null for a null bean or when no stored device with pushing on owns the trimmed push
     * ID. A null push ID throws at trim(); getAlarmModelByGCMBgMessage rules that out before
     * calling. The time is parsed with timeDateFormat, and the channel name and ioName are left
     * empty.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMAlarm(GCMAlarmBean gcmMessageBean, int pushType) {
        if (gcmMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(gcmMessageBean.getPushID().trim())) {
            return null;
        }
        return getAlarmInfoModel(Integer.valueOf(gcmMessageBean.getAlarmType()), gcmMessageBean.getPushID(), pushType, gcmMessageBean.getChannelID(), "", "",
                gcmMessageBean.getAlarmTime(), TimeUtils.string2Millis(gcmMessageBean.getAlarmTime(), timeDateFormat),
                gcmMessageBean.getHddModel(), gcmMessageBean.getHddSubType(), gcmMessageBean.getHddsn(), null, false);
    }

    /**
     * Runs the same gate as getAlarmInfoModelByGCMAlarm, then copies the group and face fields
     * into a FaceAlarmInfo and leaves the HDD fields empty.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMFaceAlarm(GCMAlarmBean gcmMessageBean, int pushType) {
        if (gcmMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(gcmMessageBean.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(gcmMessageBean.getGroupId());
        faceAlarmInfo.setGroupName(gcmMessageBean.getGroupName());
        faceAlarmInfo.setFaceId(gcmMessageBean.getFaceId());
        faceAlarmInfo.setFaceName(gcmMessageBean.getFaceName());
        return getAlarmInfoModel(Integer.valueOf(gcmMessageBean.getAlarmType()), gcmMessageBean.getPushID(), pushType, gcmMessageBean.getChannelID(), "", "",
                gcmMessageBean.getAlarmTime(), TimeUtils.string2Millis(gcmMessageBean.getAlarmTime(), timeDateFormat),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * Runs the same gate and the same face fields as the GCM face alarm, and adds the bean's
     * object type.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMHumanVehicleAlarm(GCMAlarmBean gcmMessageBean, int pushType) {
        if (gcmMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(gcmMessageBean.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(gcmMessageBean.getGroupId());
        faceAlarmInfo.setGroupName(gcmMessageBean.getGroupName());
        faceAlarmInfo.setFaceId(gcmMessageBean.getFaceId());
        faceAlarmInfo.setFaceName(gcmMessageBean.getFaceName());
        faceAlarmInfo.setObjType(gcmMessageBean.getObjType());
        return getAlarmInfoModel(Integer.valueOf(gcmMessageBean.getAlarmType()), gcmMessageBean.getPushID(), pushType, gcmMessageBean.getChannelID(), "", "",
                gcmMessageBean.getAlarmTime(), TimeUtils.string2Millis(gcmMessageBean.getAlarmTime(), timeDateFormat),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * Resolves the numeric alarm type from the bean's type string through getDallatiaAlarmType.
     * Storage type strings are then turned into the sub-type codes that generationalArmTypeContent
     * understands. Example: "StorageFull" sets nullAlarm to 4, the model keeps "4" as its HDD
     * sub-type, and the notification title later reads storage(full). Any non-storage type keeps
     * "-1".
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType) {
        if (dallatiaMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(dallatiaMessageBean.getPushId().trim())) {
            return null;
        }
        int alarmType;
        alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
        int nullAlarm = -1;
        // The type strings in this chain differ from one another, so at most one line matches and
        // their order does not change the result. "StorageError" maps to 3 and gets the same error
        // text as 0.
        nullAlarm = "StorageNull".equals(dallatiaMessageBean.getType()) ? 0 : nullAlarm;
        nullAlarm = "StorageUnformatted".equals(dallatiaMessageBean.getType()) ? 2 : nullAlarm;
        nullAlarm = "StorageError".equals(dallatiaMessageBean.getType()) ? 3 : nullAlarm;
        nullAlarm = "StorageFull".equals(dallatiaMessageBean.getType()) ? 4 : nullAlarm;
        nullAlarm = "StorageReadOnly".equals(dallatiaMessageBean.getType()) ? 6 : nullAlarm;
        return getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getChannelName(),
                dallatiaMessageBean.getTime(), TimeUtils.string2Millis(dallatiaMessageBean.getTime(), isoDateFormat), "", String.valueOf(nullAlarm), "", null, false);
    }


    /**
     * Reached from getAlarmInfoModelByDallatiaBgMessage with the flag set to true. A false flag
     * returns null before any device lookup. This overload passes the push ID to
     * existDeviceCanNotify without trimming it.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType, boolean isCanNotify) {
        if (dallatiaMessageBean == null) {
            return null;
        }

        if (!isCanNotify) {
            return null;
        }

        if (!existDeviceCanNotify(dallatiaMessageBean.getPushId())) {
            return null;
        }
        int alarmType;
        alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
        int nullAlarm = -1;
        nullAlarm = "StorageNull".equals(dallatiaMessageBean.getType()) ? 0 : nullAlarm;
        nullAlarm = "StorageUnformatted".equals(dallatiaMessageBean.getType()) ? 2 : nullAlarm;
        nullAlarm = "StorageError".equals(dallatiaMessageBean.getType()) ? 3 : nullAlarm;
        nullAlarm = "StorageFull".equals(dallatiaMessageBean.getType()) ? 4 : nullAlarm;
        nullAlarm = "StorageReadOnly".equals(dallatiaMessageBean.getType()) ? 6 : nullAlarm;
        return getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getChannelName(),
                dallatiaMessageBean.getTime(), TimeUtils.string2Millis(dallatiaMessageBean.getTime(), isoDateFormat), "", String.valueOf(nullAlarm), "", null, false);
    }



    /**
     * Rebuilds a DallatiaMessageBean from capitalized extra keys such as "PushID" and "Type". It
     * returns null when the extras are missing or "PushID" is empty, and otherwise always reports
     * the DallaTiaPush push type.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle extras) {
        if (extras == null) {
            return null;
        }
        if (TextUtils.isEmpty(extras.getString("PushID"))) {
            return null;
        }

        DallatiaMessageBean dallatiaMessageBean = new DallatiaMessageBean();
        dallatiaMessageBean.setPushId(extras.getString("PushID"));
        dallatiaMessageBean.setType(extras.getString("Type"));
        dallatiaMessageBean.setChannel(extras.getString("Channel"));
        dallatiaMessageBean.setChannelName(extras.getString("ChannelName"));
        dallatiaMessageBean.setDeviceName(extras.getString("DeviceName"));
        dallatiaMessageBean.setTime(extras.getString("Time"));
        dallatiaMessageBean.setHddModel(extras.getString("HDDModel"));
        dallatiaMessageBean.setHddsn(extras.getString("hddSubType"));
        dallatiaMessageBean.setHddsn(extras.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * Builds the face model with the type taken from getDallatiaAlarmType. The numeric group and
     * face IDs are turned into strings with String.valueOf, so an ID of 0 becomes "0".
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType) {
        if (dallatiaMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(dallatiaMessageBean.getPushId().trim())) {
            return null;
        }
        int alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(dallatiaMessageBean.getGroupId()));
        faceAlarmInfo.setGroupName(dallatiaMessageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(dallatiaMessageBean.getFaceId()));
        faceAlarmInfo.setFaceName(dallatiaMessageBean.getFaceName());
        return getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getChannelName(),
                dallatiaMessageBean.getTime(), TimeUtils.string2Millis(dallatiaMessageBean.getTime(), isoDateFormat), "", "", "", faceAlarmInfo, false);
    }

    /**
     * Reached from getAlarmInfoModelByDallatiaFaceBgMessage with the DallaTiaPush push type and
     * the flag set to true.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType, boolean isCanNotify) {
        if (dallatiaMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(dallatiaMessageBean.getPushId().trim())) {
            return null;
        }
        int alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(dallatiaMessageBean.getGroupId()));
        faceAlarmInfo.setGroupName(dallatiaMessageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(dallatiaMessageBean.getFaceId()));
        faceAlarmInfo.setFaceName(dallatiaMessageBean.getFaceName());
        return getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getChannelName(),
                dallatiaMessageBean.getTime(), TimeUtils.string2Millis(dallatiaMessageBean.getTime(), isoDateFormat), "", "", "", faceAlarmInfo, false);
    }

    /**
     * Works like the plain Dallatia background path but also reads the group and face fields.
     * "groupId" and "faceId" are read with Bundle.getLong, which returns 0 when the key is absent
     * or holds a non-long value.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceBgMessage(Bundle extras) {
        if (extras == null) {
            return null;
        }
        if (TextUtils.isEmpty(extras.getString("PushID"))) {
            return null;
        }

        DallatiaMessageBean dallatiaMessageBean = new DallatiaMessageBean();
        dallatiaMessageBean.setPushId(extras.getString("PushID"));
        dallatiaMessageBean.setType(extras.getString("Type"));
        dallatiaMessageBean.setChannel(extras.getString("Channel"));
        dallatiaMessageBean.setChannelName(extras.getString("ChannelName"));
        dallatiaMessageBean.setDeviceName(extras.getString("DeviceName"));
        dallatiaMessageBean.setTime(extras.getString("Time"));
        dallatiaMessageBean.setGroupName(extras.getString("groupName"));
        dallatiaMessageBean.setFaceName(extras.getString("faceName"));
        dallatiaMessageBean.setGroupId(extras.getLong("groupId"));
        dallatiaMessageBean.setFaceId(extras.getLong("faceId"));
        dallatiaMessageBean.setHddModel(extras.getString("HDDModel"));
        dallatiaMessageBean.setHddsn(extras.getString("hddSubType"));
        dallatiaMessageBean.setHddsn(extras.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaFaceAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * Works like the Dallatia face alarm but also copies the object type into FaceAlarmInfo.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType) {
        if (dallatiaMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(dallatiaMessageBean.getPushId().trim())) {
            return null;
        }
        int alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(dallatiaMessageBean.getGroupId()));
        faceAlarmInfo.setGroupName(dallatiaMessageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(dallatiaMessageBean.getFaceId()));
        faceAlarmInfo.setFaceName(dallatiaMessageBean.getFaceName());
        faceAlarmInfo.setObjType(dallatiaMessageBean.getObjType());
        return getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getChannelName(),
                dallatiaMessageBean.getTime(), TimeUtils.string2Millis(dallatiaMessageBean.getTime(), isoDateFormat), "", "", "", faceAlarmInfo, false);
    }

    /**
     * Checks the flag before the null check, so a false flag returns null even when the bean is
     * null.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType, boolean isCanNotify) {
        if (!isCanNotify) {
            return null;
        }
        if (dallatiaMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(dallatiaMessageBean.getPushId().trim())) {
            return null;
        }
        int alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(dallatiaMessageBean.getGroupId()));
        faceAlarmInfo.setGroupName(dallatiaMessageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(dallatiaMessageBean.getFaceId()));
        faceAlarmInfo.setFaceName(dallatiaMessageBean.getFaceName());
        faceAlarmInfo.setObjType(dallatiaMessageBean.getObjType());
        return getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getChannelName(),
                dallatiaMessageBean.getTime(), TimeUtils.string2Millis(dallatiaMessageBean.getTime(), isoDateFormat), "", "", "", faceAlarmInfo, false);
    }

    /**
     * The "objType" extra is cast to String and parsed. A value stored as another type throws
     * ClassCastException, and a missing or non-numeric one throws NumberFormatException, so this
     * key must hold a numeric string.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleBgMessage(Bundle extras) {
        if (extras == null) {
            return null;
        }
        if (TextUtils.isEmpty(extras.getString("PushID"))) {
            return null;
        }

        DallatiaMessageBean dallatiaMessageBean = new DallatiaMessageBean();
        dallatiaMessageBean.setPushId(extras.getString("PushID"));
        dallatiaMessageBean.setType(extras.getString("Type"));
        dallatiaMessageBean.setChannel(extras.getString("Channel"));
        dallatiaMessageBean.setChannelName(extras.getString("ChannelName"));
        dallatiaMessageBean.setDeviceName(extras.getString("DeviceName"));
        dallatiaMessageBean.setTime(extras.getString("Time"));
        dallatiaMessageBean.setObjType(Integer.valueOf((String) extras.get("objType")));
        dallatiaMessageBean.setGroupName(extras.getString("groupName"));
        dallatiaMessageBean.setFaceName(extras.getString("faceName"));
        dallatiaMessageBean.setGroupId(extras.getLong("groupId"));
        dallatiaMessageBean.setFaceId(extras.getLong("faceId"));
        dallatiaMessageBean.setHddModel(extras.getString("HDDModel"));
        dallatiaMessageBean.setHddsn(extras.getString("hddSubType"));
        dallatiaMessageBean.setHddsn(extras.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaHumanVehicleAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * The channel name comes from the caller rather than the bean, and
     * getAlarmModelByTUTKBgMessage passes null. The time is parsed with timeDateFormat, and the
     * bean's HDD sub-type becomes a string with String.valueOf.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkAlarm(TutkMessageBean tutkMessageBean, String channelName, int pushType) {
        if (tutkMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(tutkMessageBean.getPushID().trim())) {
            return null;
        }

        return getAlarmInfoModel(Integer.valueOf(tutkMessageBean.getAlarmType()), tutkMessageBean.getPushID(), pushType, tutkMessageBean.getChannelID(), tutkMessageBean.getIoName(), channelName,
                tutkMessageBean.getAlarmTime(), TimeUtils.string2Millis(tutkMessageBean.getAlarmTime(), timeDateFormat), "", String.valueOf(tutkMessageBean.getHddSubType()), "", null, false);
    }


    /**
     * Runs the same gate and time parsing as getAlarmInfoModelByTutkAlarm, and adds the face group
     * and ID fields, turned into strings with String.valueOf.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkFaceAlarm(TutkMessageBean tutkMessageBean, String channelName, int pushType) {
        if (tutkMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(tutkMessageBean.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(tutkMessageBean.getGroupId()));
        faceAlarmInfo.setGroupName(tutkMessageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(tutkMessageBean.getFaceId()));
        faceAlarmInfo.setFaceName(tutkMessageBean.getFaceName());
        return getAlarmInfoModel(Integer.valueOf(tutkMessageBean.getAlarmType()), tutkMessageBean.getPushID(), pushType, tutkMessageBean.getChannelID(), tutkMessageBean.getIoName(), channelName,
                tutkMessageBean.getAlarmTime(), TimeUtils.string2Millis(tutkMessageBean.getAlarmTime(), timeDateFormat), "", "", "", faceAlarmInfo, false);
    }

    /**
     * Works like the TUTK face alarm but also copies the object type.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkHumanVehicleAlarm(TutkMessageBean tutkMessageBean, String channelName, int pushType) {
        if (tutkMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(tutkMessageBean.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(tutkMessageBean.getGroupId()));
        faceAlarmInfo.setGroupName(tutkMessageBean.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(tutkMessageBean.getFaceId()));
        faceAlarmInfo.setFaceName(tutkMessageBean.getFaceName());
        faceAlarmInfo.setObjType(tutkMessageBean.getObjType());
        return getAlarmInfoModel(Integer.valueOf(tutkMessageBean.getAlarmType()), tutkMessageBean.getPushID(), pushType, tutkMessageBean.getChannelID(), tutkMessageBean.getIoName(), channelName,
                tutkMessageBean.getAlarmTime(), TimeUtils.string2Millis(tutkMessageBean.getAlarmTime(), timeDateFormat), "", "", "", faceAlarmInfo, false);
    }

    /**
     * GCM extras use lower-camel keys ("pushID", "alarmTime", "channelID"), unlike the Dallatia
     * "PushID" keys. The HDD model and serial keys are upper case. An empty "pushID" returns null
     * before the bean is built.
     */
    public static AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle extras) {
        if (extras == null) {
            return null;
        }
        if (TextUtils.isEmpty(extras.getString("pushID"))) {
            return null;
        }
        GCMAlarmBean gcmAlarmBean = new GCMAlarmBean();
        gcmAlarmBean.setAlarmTime(extras.getString("alarmTime"));
        gcmAlarmBean.setAlarmType(extras.getString("alarmType"));
        gcmAlarmBean.setChannelID(extras.getString("channelID"));
        gcmAlarmBean.setPushID(extras.getString("pushID"));
        gcmAlarmBean.setHddModel(extras.getString("HDDModel"));
        gcmAlarmBean.setHddsn(extras.getString("HDDSN"));
        gcmAlarmBean.setHddSubType(extras.getString("hddSubType"));
        return getAlarmInfoModelByGCMAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * Copies only the time, ID, channel, type and face fields; the HDD fields of the bean stay
     * unset.
     */
    public static AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle extras) {
        if (extras == null) {
            return null;
        }
        if (TextUtils.isEmpty(extras.getString("pushID"))) {
            return null;
        }
        GCMAlarmBean gcmAlarmBean = new GCMAlarmBean();
        gcmAlarmBean.setAlarmTime(extras.getString("alarmTime"));
        gcmAlarmBean.setPushID(extras.getString("pushID"));
        gcmAlarmBean.setChannelID(extras.getString("channelID"));
        gcmAlarmBean.setGroupName(extras.getString("groupName"));
        gcmAlarmBean.setFaceName(extras.getString("faceName"));
        gcmAlarmBean.setAlarmType(extras.getString("alarmType"));
        gcmAlarmBean.setGroupId(extras.getString("groupId"));
        gcmAlarmBean.setFaceId(extras.getString("faceId"));
        return getAlarmInfoModelByGCMFaceAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * getTutkMessageBean returns null when there is no "msg" extra, and the converter then returns
     * null too. This path tags the model as GCMPush while the face path below uses TutkPush;
     * getAlarmTimeFormat treats both types the same way.
     */
    public static AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle message) {
        TutkMessageBean tutkMessageBean = getTutkMessageBean(message);
        return getAlarmInfoModelByTutkAlarm(tutkMessageBean, null, RSDefine.RSPushType.GCMPush.getValue());
    }

    public static AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle message) {
        TutkMessageBean tutkMessageBean = getTutkMessageBean(message);
        return getAlarmInfoModelByTutkFaceAlarm(tutkMessageBean, null, RSDefine.RSPushType.TutkPush.getValue());
    }


    /**
     * For GCM and TUTK push types, re-reads the "HH:mm:ss - MM/dd/yyyy" string and writes it back
     * as "yyyy-MM-dd HH:mm:ss", so every notification shows one layout. Other push types already
     * carry that layout and are returned unchanged. The method is synchronized on the class, so
     * two calls of it never use the shared formatters at the same time.
     */
    public synchronized static String getAlarmTimeFormat(int pushType, String alarmTime) {
        String formatTime;
        if (RSDefine.RSPushType.GCMPush.getValue() == pushType || RSDefine.RSPushType.TutkPush.getValue() == pushType) {
            long alarmTimeLong = TimeUtils.string2Millis(alarmTime, timeDateFormat);
            formatTime = TimeUtils.millis2String(alarmTimeLong, isoDateFormat);
        } else {
            formatTime = alarmTime;
        }
        return formatTime;
    }

    /**
     * Chooses the notification title. The six storage-related alarm types get text built from the
     * numeric sub-type, while every other type is looked up in alarmTypeNames, and HashMap.get
     * gives null for a type with no entry there.
     */
    public static String getAlarmType(int alarmType, String alarmSubType) {
        String type = null;
        if (RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType) {
            StringBuilder builder = new StringBuilder();
            // Starts at -1 so that a null or non-numeric sub-type, whose NumberFormatException is
            // only printed, falls to the default case and gives an empty title.
            Integer subType = -1;
            try {
                subType = Integer.valueOf(alarmSubType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            builder.append(generationalArmTypeContent(subType));
            type = builder.toString();
        } else {
            if (alarmTypeNames == null) {
                type = "";
            } else {
                type = alarmTypeNames.get(RSDefine.RSAlarmType.valueOf(alarmType));
            }
        }
        return type;
    }

    /**
     * Accepts two channel formats. A plain decimal string gives a one-element list of that number.
     * A hyphen-separated string is read as 32-bit masks: bit j of group i means channel i*32+j.
     * Example: "5-1" gives group 0 = 5 (bits 0 and 2) and group 1 = 1 (bit 0), so the list is [0,
     * 2, 32]. Null or empty input gives null.
     */
    public static List<Integer> getChannelIndexByChannelId(String channelId) {

        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        List<Integer> channelIndexList = new ArrayList<>();
        if (channelId.contains("-")) {
            String[] channelSplits = channelId.split("-");
            for (int i = 0; i < channelSplits.length; i++) {
                // Long.valueOf throws NumberFormatException on a non-numeric group, and this path
                // does not catch it. Only the low 32 bits of each group are examined.
                long channelNo = Long.valueOf(channelSplits[i]);
                for (int j = 0; j < 32; j++) {
                    int CN = i * 32 + j;
                    if (((channelNo >> j) & 1) == 1) {
                        channelIndexList.add(CN);
                    }
                }
            }
        } else {
            try {
                // A non-numeric single channel is logged and gives an empty list instead of null.
                channelIndexList.add(Integer.valueOf(channelId));
            } catch (NumberFormatException e) {
                LogUtils2.e(logTag, "getChannelIndexByChannelId: " + e.getMessage());
            }
        }
        return channelIndexList;
    }

    /**
     * Returns null when no device owns the push ID. Dallatia pushes and face or human-vehicle
     * alarms carry one plain channel number, which is looked up directly. Any other push or alarm
     * goes through the multi-channel decoder.
     */
    public static String getChannelName(int pushType, int alarmType, String devDomain, String channelList) {
        String channelName = null;
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPushId(devDomain);
        if (device == null) {
            return null;
        }
        if (RSDefine.RSPushType.DallaTiaPush.getValue() == pushType
                || RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
            // Integer.valueOf throws NumberFormatException if channelList is null or not a plain
            // number, for example a hyphenated mask.
            int channelNo = Integer.valueOf(channelList);
            // Returns null when the channel is unknown or has no model; otherwise it returns that
            // channel's name.
            return device.getChannelByNo(channelNo) == null ? channelName : device.getChannelByNo(channelNo).getModel() == null ? channelName : device.getChannelByNo(channelNo).getModel().getChannelName();
        }
        return getChannelName(device, channelList);
    }

    /**
     * Checks the channel string before the device, and either missing gives null. Indices with no
     * matching channel are skipped, so "0-0" or a list of unknown channels gives an empty string,
     * not null. Names found are joined with ", ", for example "Door, Yard".
     */
    public static String getChannelName(RSDevice device, String channelList) {
        StringBuilder channelName = new StringBuilder();
        if (TextUtils.isEmpty(channelList)) {
            return null;
        }
        if (device == null) {
            return null;
        }
        List<Integer> channelIndexList = getChannelIndexByChannelId(channelList);
        if (channelIndexList == null) {
            return null;
        }
        Iterator<Integer> iterator = channelIndexList.iterator();
        while (iterator.hasNext()) {
            int index = iterator.next();
            RSChannel channel = device.getChannelByNo(index);
            if (channel == null) {
                continue;
            }
            if (channelName.length() > 0) {
                channelName.append(", ");
            }
            channelName.append(channel.getModel().getChannelName());
        }
        return channelName.toString().trim();
    }

    /**
     * Starts from the device name, or "" when the device is unknown. Storage alarms stop there.
     * Other alarms append " - " and the channel name, wrapped as ioName(channel) when ioName is
     * set. Example: device "Home", channel "Door" and io "Sensor1" give "Home - Sensor1(Door)". An
     * unknown device gives a null channel name and so the whole result is "".
     */
    public static String getContentInfo(int pushType, int alarmType, String devDomain, String channelNo, String ioName) {
        String deviceName = getDeviceName(devDomain);
        StringBuilder builder = new StringBuilder(deviceName);
        if (RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmType
                || RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType) {
        } else {
            String channelName = getChannelName(pushType, alarmType, devDomain, channelNo);
            if (!TextUtils.isEmpty(channelName)) {
                channelName = TextUtils.isEmpty(ioName) ? channelName : ioName + "(" + channelName + ")";
                builder.append(" - ").append(channelName);
            }
        }
        return builder.toString().trim();
    }

    /**
     * Returns "" rather than null when no device owns the push ID.
     */
    public static String getDeviceName(String pushId) {
        String deviceName = "";
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPushId(pushId);
        if (device == null) {
            return deviceName;
        }
        return device.getModel().getDevName();
    }

    /**
     * Limit on this app's active notifications before a new one is posted: 24 when the API level
     * is above 29, otherwise 49.
     */
    private static int getMaxNotificationsCount() {
        if (Build.VERSION.SDK_INT > 29) {
            return 24;
        } else {
            return 49;
        }
    }

    /**
     * The tap target carries the whole RSAlarmInfo plus a play mode. Alarms less than 30 seconds
     * old open "Live", and older ones open "remote_playback". Example: an alarm 12 s old gives
     * Live, and one 45 s old gives remote_playback. FLAG_UPDATE_CURRENT replaces the extras of an
     * existing intent with the same request code, and FLAG_IMMUTABLE is required from API 31 on.
     */
    private static PendingIntent getPendingIntent(Context context, RSAlarmInfo info, int requestCode) {
        String playModel = "remote_playback";
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", info);
        long alarmTime = info.getAlarmInfoModel().getAlarmTime();
        long timeDifference = System.currentTimeMillis() - alarmTime;
        playModel = (timeDifference < 30 * 1000L) ? "Live" : playModel;
        bundle.putString("playModel", playModel);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        intent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * Maps a Dallatia type string to a numeric alarm type, falling back to PIR for strings it does
     * not know. "AiVehicle" and "AiFaceDetection" are matched by name; every other string is
     * searched among the values of alarmTypeCodes. A null string throws NullPointerException at
     * the switch. Example: "Motion" gives the motion type's value, and "AiHuman" reaches the
     * human-vehicle type through the map.
     */
    public static int getDallatiaAlarmType(String dallatiaAlarmType) {
        RSAlarmType rsDataAlarmType = RSAlarmType.INTF_ALARM_TYPE_PIR_E;
        switch (dallatiaAlarmType) {
            case "AiVehicle":
                rsDataAlarmType = RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E;
                break;
            case "AiFaceDetection":
                rsDataAlarmType = RSAlarmType.INTF_FACE_ALARM_E;
                break;
            default:
                // The loop does not stop at a match, so the last matching key in HashMap order
                // wins. This matters only for "Person", which two keys share.
                for (RSAlarmType alarmType : alarmTypeCodes.keySet()) {
                    if (alarmTypeCodes.get(alarmType).equals(dallatiaAlarmType)) {
                        rsDataAlarmType = alarmType;
                    }
                }
                break;

        }
        return rsDataAlarmType.getValue();
    }

    /**
     * The "msg" extra is Base64 text holding JSON. It is decoded to bytes, turned into a String
     * with the platform default charset, and parsed into a TutkMessageBean. No "msg" gives null,
     * and a null Bundle throws NullPointerException.
     */
    public static TutkMessageBean getTutkMessageBean(Bundle message) {
        if (message.getString("msg") == null) {
            return null;
        } else {
            String msg = message.getString("msg");
            String contentStr = new String(EncodeUtils.base64Decode(msg));
            return JsonUtils.fromJson(contentStr, TutkMessageBean.class);
        }
    }

    /**
     * Clears both maps and fills them again, so a later call rebuilds the localized titles from
     * the current resources. INTF_IPC_PCC_ALARM_E has a code but no title, so getAlarmType returns
     * null for it. Storage types other than HDD status have codes but no titles because
     * getAlarmType builds their text from the sub-type.
     */
    public static void initData() {
        alarmTypeNames.clear();
        alarmTypeNames.put(RSAlarmType.INTF_IO_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_IO));
        alarmTypeNames.put(RSAlarmType.INTF_MOTION_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        alarmTypeNames.put(RSAlarmType.INTF_VIDEOLOSS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        alarmTypeNames.put(RSAlarmType.INTF_DEVSTATUS_REPORT_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_DEV_STATUS));
        alarmTypeNames.put(RSAlarmType.INTF_HDDSTATUS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        alarmTypeNames.put(RSAlarmType.INTF_INTELLECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        alarmTypeNames.put(RSAlarmType.INTF_ALARM_TYPE_PIR_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        alarmTypeNames.put(RSAlarmType.INTF_LOWBATTERY_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        alarmTypeNames.put(RSAlarmType.INTF_FACE_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE));
        alarmTypeNames.put(RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        alarmTypeNames.put(RSAlarmType.INTF_SOUND_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SOUND));
        alarmTypeNames.put(RSAlarmType.INTF_PERSON_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        alarmTypeNames.put(RSAlarmType.INTF_HUMANDETECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        alarmTypeNames.put(RSAlarmType.INTF_IPC_SD_ALARM_E, "SD");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_PD_ALARM_E, "PD");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_AD_ALARM_E, "AD");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_CD_ALARM_E, "CD");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_LPD_ALARM_E, "LPD");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_QD_ALARM_E, "QD");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_RSD_ALARM_E, "RSD");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_PEAAREA_ALARM_E, "PID");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_PEALINE_ALARM_E, "LCD");
        alarmTypeNames.put(RSAlarmType.INTF_OD_ALARM_E, "VT");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_OSC_ALARM_E, "SOD");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_FD_ALARM_E, "FD");
        alarmTypeNames.put(RSAlarmType.INTF_IPC_THERMAL_ALARM_F, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F));
        alarmTypeNames.put(RSAlarmType.INTF_IPC_THERMAL_ALARM_P, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P));
        alarmTypeNames.put(RSAlarmType.INTF_IPC_THERMAL_ALARM_M, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M));
        alarmTypeNames.put(RSAlarmType.INTF_IPC_THERMAL_ALARM_L, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L));
        // Each value here must match the type string exactly as Dallatia pushes send it, because
        // getDallatiaAlarmType compares with equals.
        alarmTypeCodes.clear();
        alarmTypeCodes.put(RSAlarmType.INTF_IO_ALARM_E, "IOAlarm");
        alarmTypeCodes.put(RSAlarmType.INTF_MOTION_ALARM_E, "Motion");
        alarmTypeCodes.put(RSAlarmType.INTF_VIDEOLOSS_ALARM_E, "VideoLoss");
        alarmTypeCodes.put(RSAlarmType.INTF_INTELLECT_ALARM_E, "Intellect");
        alarmTypeCodes.put(RSAlarmType.INTF_ALARM_TYPE_PIR_E, "PIRAlarm");
        alarmTypeCodes.put(RSAlarmType.INTF_LOWBATTERY_ALARM_E, "LowBattery");
        alarmTypeCodes.put(RSAlarmType.INTF_FACE_ALARM_E, "AiFace");
        alarmTypeCodes.put(RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, "AiHuman");
        alarmTypeCodes.put(RSAlarmType.INTF_STORAGEERROR_ALARM_E, "StorageError");
        alarmTypeCodes.put(RSAlarmType.INTF_STORAGEFULL_ALARM_E, "StorageFull");
        alarmTypeCodes.put(RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E, "StorageUnformatted");
        alarmTypeCodes.put(RSAlarmType.INTF_STORAGENULL_ALARM_E, "StorageNull");
        alarmTypeCodes.put(RSAlarmType.INTF_STORAGEREADONLY_ALARM_E, "StorageReadOnly");
        alarmTypeCodes.put(RSAlarmType.INTF_SOUND_ALARM_E, "Sound");
        alarmTypeCodes.put(RSAlarmType.INTF_PERSON_ALARM_E, "Person");
        alarmTypeCodes.put(RSAlarmType.INTF_HUMANDETECT_ALARM_E, "Person");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_SD_ALARM_E, "SD");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_PD_ALARM_E, "PD");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_FD_ALARM_E, "FD");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_AD_ALARM_E, "AD");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_CD_ALARM_E, "CD");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_LPD_ALARM_E, "LPD");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_QD_ALARM_E, "QD");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_RSD_ALARM_E, "RSD");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_PEAAREA_ALARM_E, "PID");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_PEALINE_ALARM_E, "LCD");
        alarmTypeCodes.put(RSAlarmType.INTF_OD_ALARM_E, "VT");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_OSC_ALARM_E, "SOD");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_PCC_ALARM_E, "CC");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_THERMAL_ALARM_F, "TF");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_THERMAL_ALARM_L, "TL");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_THERMAL_ALARM_M, "TM");
        alarmTypeCodes.put(RSAlarmType.INTF_IPC_THERMAL_ALARM_P, "TP");
    }

    /**
     * Does nothing when the context, the info or its model is null. The notification ID is always
     * 0, so the time-based tag alone tells notifications apart; two calls within the same
     * millisecond share a tag, and the second replaces the first.
     */
    public static void sendCustomNotification4S(final Context context, RSAlarmInfo info) {
        if (context == null) {
            return;
        }
        if (info == null) {
            return;
        }
        AlarmInfoModel model = info.getAlarmInfoModel();
        if (model == null) {
            return;
        }
        // each alarm's tap keeps its own intent: its request code follows its notification's tag
        String tagID = Long.toHexString(System.currentTimeMillis());
        PendingIntent pendingIntent = getPendingIntent(context, info, tagID.hashCode());
        // The title falls back to null or "" for unmapped types. Body line one is the device and
        // channel text, and line two is the alarm time in "yyyy-MM-dd HH:mm:ss" form.
        String contentTitle = getAlarmType(model.getAlarmType(), model.getHddSubType());
        String contentText = getAlarmTimeFormat(model.getPushType(), model.getAlarmTimeFormat());
        String contentInfo = getContentInfo(model.getPushType(), model.getAlarmType(), model.getPushID(), model.getChannelID(), model.getIoName());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // getActiveNotifications, which lists only this app's notifications, exists from API 23
        // on.
        if (Build.VERSION.SDK_INT >= 23) {
            // drop the oldest notifications while over the limit
            StatusBarNotification[] notifications = manager.getActiveNotifications();
            List<StatusBarNotification> notificationList = new ArrayList<>(notifications.length);
            Collections.addAll(notificationList, notifications);
            // Sorting by post time in ascending order puts the oldest notification at index 0, so
            // the loop below cancels oldest first.
            Collections.sort(notificationList, (o1, o2) -> {
				return Long.compare(o1.getPostTime(), o2.getPostTime());
			});
            int i = 0;
            // Example: 30 active notifications on API 30 give 30 - 24 = 6, so the six oldest are
            // cancelled before the new one is posted. A count under the limit gives a negative
            // value and nothing is cancelled.
            int excess = notificationList.size() - getMaxNotificationsCount();
            while (i < excess) {
                StatusBarNotification statusBarNotification = notificationList.get(i++);
                LogUtils2.i(logTag, "cancel notification id " + statusBarNotification.getId() + "tag " + statusBarNotification.getTag());
                manager.cancel(statusBarNotification.getTag(), statusBarNotification.getId());
            }
        }
        Notification notification;
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel ID is the app name and its visible name is "alarm". Creating a channel
            // that already exists leaves its importance and light settings as the user or first
            // creation set them.
            NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.app_name), "alarm", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setShowBadge(true);
            manager.createNotificationChannel(notificationChannel);

            // The RomUtils.isGoogle() branch uses the small notification icon, the toolbar colour
            // and BigTextStyle so both body lines show when expanded. Other ROMs use the launcher
            // icon with no style.
            if (RomUtils.isGoogle()) {
                builder = new NotificationCompat.Builder(context, context.getString(R.string.app_name))
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                        .setContentTitle(contentTitle)
                        .setContentText(String.format("%s\n%s", contentInfo, contentText))
                        .setStyle(new NotificationCompat.BigTextStyle());
            } else {
                builder = new NotificationCompat.Builder(context, context.getString(R.string.app_name))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(contentTitle)
                        .setContentText(String.format("%s\n%s", contentInfo, contentText));
            }

        } else {
            // Below API 26 there are no channels, so the builder is created without a channel ID.
            builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(contentTitle)
                    .setContentText(String.format("%s\n%s", contentInfo, contentText));
        }
        notification = builder
                .setContentIntent(pendingIntent)
                .build();
        // Default sound and lights, the blue LED colour and its 5000 ms on-time take effect on
        // their own only below API 26; from API 26 on the channel's settings apply.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 5000;
        notification.flags = 16;
        // The tag plus the fixed ID 0 identify this notification, which is the pair the trimming
        // loop above passes to cancel.
        manager.notify(tagID, 0, notification);
    }

}

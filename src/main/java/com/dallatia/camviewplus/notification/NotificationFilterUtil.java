/*
 * Selects alarm notification records, either from the shared AlarmInfoRepostiory list or from a
 * given list, and returns them sorted by nowTime with the largest first. Four category methods
 * each clear and refill one static list of alarm type values and pass it to
 * filterNotificationAlarmType, which scans the repository for each type. filterNotificationInfo
 * instead narrows a given list by any mix of channel, date text and alarm type, where -1 or null
 * marks a condition as unused. isSameAlarmType lets some filter types also match related ones.
 * Every sorted result uses timeComparator.
 */
package com.dallatia.camviewplus.notification;

import static com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType.*;

import android.util.Log;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationFilterUtil {
    private static final String TAG = "NotificationFilterUtil";

    /**
     * Shared by every category method and refilled on each call, so it only holds the types of the
     * latest request.
     */
    private static List<Integer> alarmTypes = new ArrayList<>();

    /**
     * Orders by nowTime from largest to smallest and puts null records last: for nowTime 200 and
     * 100, Long.compare(100, 200) is negative, so the 200 record comes first.
     */
    private static Comparator<RSAlarmInfo> timeComparator = (o1, o2) -> {
        if (o1 == null && o2 == null) return 0;
        if (o1 == null) return 1;
        if (o2 == null) return -1;
        return Long.compare(o2.getAlarmInfoModel().getNowTime(), o1.getAlarmInfoModel().getNowTime());
    };

    public static List<RSAlarmInfo> filterAINotificationInfo() {
        // AI detection category; the order of additions sets the grouping before the final sort,
        // which then reorders by time.
        alarmTypes.clear();
        alarmTypes.add(INTF_INTELLECT_ALARM_E.getValue());
        alarmTypes.add(INTF_FACE_ALARM_E.getValue());
        alarmTypes.add(INTF_HUMANVEHICLE_ALARM_E.getValue());
        alarmTypes.add(INTF_HUMANDETECT_ALARM_E.getValue());
        alarmTypes.add(INTF_PERSON_ALARM_E.getValue());
        alarmTypes.add(INTF_OD_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_PCC_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_PEALINE_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_PEAAREA_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_LPD_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_QD_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_CD_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_AD_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_RSD_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_OSC_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_PD_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_HD_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_SD_ALARM_E.getValue());
        alarmTypes.add(INTF_IPC_FD_ALARM_E.getValue());
        return filterNotificationAlarmType(alarmTypes);
    }

    /**
     * Event category: input, motion, PIR, sound, video hiding and low battery records.
     */
    public static List<RSAlarmInfo> filterEventNotificationInfo() {
        alarmTypes.clear();
        alarmTypes.add(INTF_IO_ALARM_E.getValue());
        alarmTypes.add(INTF_MOTION_ALARM_E.getValue());
        alarmTypes.add(INTF_ALARM_TYPE_PIR_E.getValue());
        alarmTypes.add(INTF_SOUND_ALARM_E.getValue());
        alarmTypes.add(INTF_VIDEO_HIDE_ALARM_E.getValue());
        alarmTypes.add(INTF_LOWBATTERY_ALARM_E.getValue());
        return filterNotificationAlarmType(alarmTypes);
    }

    /**
     * Exception category: storage states, video loss and disk status records.
     */
    public static List<RSAlarmInfo> filterExceptionNotificationInfo() {
        alarmTypes.clear();
        alarmTypes.add(INTF_STORAGEERROR_ALARM_E.getValue());
        alarmTypes.add(INTF_STORAGEFULL_ALARM_E.getValue());
        alarmTypes.add(INTF_STORAGEUNFORMATTED_ALARM_E.getValue());
        alarmTypes.add(INTF_STORAGENULL_ALARM_E.getValue());
        alarmTypes.add(INTF_STORAGEREADONLY_ALARM_E.getValue());
        alarmTypes.add(INTF_VIDEOLOSS_ALARM_E.getValue());
        alarmTypes.add(INTF_HDDSTATUS_ALARM_E.getValue());
        return filterNotificationAlarmType(alarmTypes);
    }

    public static List<RSAlarmInfo> filterSystemNotificationInfo() {
        // The list stays empty, so the outer loop in filterNotificationAlarmType never runs and
        // the result is always an empty list.
        alarmTypes.clear();
        return filterNotificationAlarmType(alarmTypes);
    }

    /**
     * Runs over the types on the outside and the repository records on the inside, so matches are
     * grouped in type order until the sort. A record is added once for each entry in types that it
     * matches, so a type listed twice would add its records twice.
     */
    public static List<RSAlarmInfo> filterNotificationAlarmType(List<Integer> types) {
        List<RSAlarmInfo> result = new ArrayList<>();
        List<RSAlarmInfo> rsAlarmInfos = AlarmInfoRepostiory.INSTANCE.getList();
        for (int i = 0; i < types.size(); i++) {
            for (int j = 0; j < rsAlarmInfos.size(); j++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(j);
                if (rsAlarmInfo.getAlarmInfoModel().getAlarmType() == types.get(i)) {
                    result.add(rsAlarmInfo);
                }
            }
        }
        Collections.sort(result, timeComparator);
        return result;
    }

    /**
     * Widens two filter types. A person filter also accepts human-detect records, and a
     * storage-error filter also accepts unformatted, STORAGENULL and read-only records; every
     * other type matches only itself. For example, filter INTF_PERSON_ALARM_E with an
     * INTF_HUMANDETECT_ALARM_E record returns true. filterNotificationAlarmType does not use this
     * and compares types directly.
     */
    private static boolean isSameAlarmType(int itemAlarmType, int filterType) {
        if (filterType == INTF_PERSON_ALARM_E.getValue()) {
            return itemAlarmType == filterType || itemAlarmType == INTF_HUMANDETECT_ALARM_E.getValue();
        } else if (filterType == INTF_STORAGEERROR_ALARM_E.getValue()) {
            return itemAlarmType == filterType
                    || itemAlarmType == INTF_STORAGEUNFORMATTED_ALARM_E.getValue()
                    || itemAlarmType == INTF_STORAGENULL_ALARM_E.getValue()
                    || itemAlarmType == INTF_STORAGEREADONLY_ALARM_E.getValue();
        } else {
            return itemAlarmType == filterType;

        }
    }

    /**
     * 在全部通知信息中查找与筛选框信息一致的信息
     *
     * @param rsAlarmInfos 通知信息集合
     * @param macText      macid
     */
    public static List<RSAlarmInfo> filterNotificationInfo(List<RSAlarmInfo> rsAlarmInfos, String macText, int channelNo, String time, int alarmType) {
        // The seven blocks below each test all three conditions for set or unset, so at most one
        // runs for a given mix. The MAC text is checked as a substring of the push ID only in
        // blocks that include a channel. The date must equal getAlarmTimeFormatDate exactly.
        List<RSAlarmInfo> result = new ArrayList<>();

        // An empty input gives a new empty list; with no condition set, the input list itself is
        // returned, neither copied nor sorted.
        if (rsAlarmInfos.size() == 0) {
            LogUtils2.d(TAG, "filterNotificationInfo: rsAlarmInfos is null , filter over");
            return result;
        } else if (channelNo == -1 && time == null && alarmType == -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: all condition is null , filter result is current page list!");
            return rsAlarmInfos;
        }
        //三个条件都存在
        if (channelNo != -1 && time != null && alarmType != -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: three condition===>>>>> channel date and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(macText)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channelNo)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(time)
                        && isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)
                ) {
                    result.add(rsAlarmInfo);
                }
            }
        }
        // 只有某两个条件
        if (channelNo != -1 && time != null && alarmType == -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: two condition===>>>>> channel and date ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(macText)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channelNo)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(time)
                ) {
                    result.add(rsAlarmInfo);
                }
            }
        }
        if (channelNo != -1 && time == null && alarmType != -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: two condition===>>>>> channel and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(macText)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channelNo)
                        && isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)
                ) {
                    result.add(rsAlarmInfo);
                }
            }
        }
        if (channelNo == -1 && time != null && alarmType != -1) {
            // This block, like the date-only and type-only ones, ignores macText, so records from
            // any device can match.
            Log.d(TAG, "filterNotificationInfo: two condition===>>>>> date and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(time)
                        && isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)
                ) {
                    result.add(rsAlarmInfo);
                }
            }
        }
        // 只有一个条件
        //通道
        if (channelNo != -1 && time == null && alarmType == -1) {
            // For example, channelNo 2 with no time and alarmType -1 lands here and keeps records
            // whose push ID contains macText and whose channel numbers include 2.
            LogUtils2.d(TAG, "filterNotificationInfo: one condition===>>>>> channel ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(macText)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channelNo)) {
                    result.add(rsAlarmInfo);
                }
            }
        }
        //时间
        if (channelNo == -1 && time != null && alarmType == -1) {
            Log.d(TAG, "filterNotificationInfo: one condition===>>>>> date ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(time)) {
                    result.add(rsAlarmInfo);
                }
            }
        }
        //报警类型
        if (channelNo == -1 && time == null && alarmType != -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: one condition===>>>>> alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)) {
                    result.add(rsAlarmInfo);
                }
            }
        }
        // Every path except the two early returns ends here, so filtered results always come back
        // ordered by nowTime, largest first.
        Collections.sort(result, timeComparator);
        return result;
    }

}

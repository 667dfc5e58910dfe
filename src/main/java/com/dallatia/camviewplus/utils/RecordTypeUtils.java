/*
 * Converts alarm information into playback parameters. getNotificationPlayTime picks the playback
 * start time for an alarm notification, and getRecordType translates an RSAlarmType value into a
 * record-type code; both methods are static and stateless.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RecordTypeUtils {

    /*
     * 当警报时间和默认回放时间差了一天时，播放时间应该是警报类型时间的零点
     *
     * @param alarmInfo
     * @return long
     * */
    public static long getNotificationPlayTime(RSAlarmInfo alarmInfo) {
        // Playback starts 30000 ms (30 s) before the alarm; if that earlier time falls on the
        // previous calendar day, it is clamped to midnight of the alarm day, e.g. an alarm at
        // 00:00:10 gives 00:00:00 of that day instead of 23:59:40 the day before.
        long mLongStart = alarmInfo.getAlarmInfoModel().getAlarmTime();
        long mLongEnd = mLongStart - 30000;
        // Days are compared as yyyy-MM-dd strings, so the check follows the formatter's default
        // time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String alarmDay = TimeUtils.millis2String(mLongStart, dateFormat);
        String dayBefore = TimeUtils.millis2String(mLongEnd, dateFormat);
        if (!alarmDay.equals(dayBefore)) {
            mLongEnd = TimeUtils.string2Millis(alarmDay + " 00:00:00");
        }
        return mLongEnd;
    }

    public static int getRecordType(int playtype) {
        // Each known alarm type maps to a distinct power of two, e.g. the motion alarm gives 4 and
        // PIR gives 65536; any other type returns -1, which callers must handle.
        int recordType = -1;
        if (playtype == RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue()) {
            recordType = 8;
        } else if (playtype == RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue()) {//动态检测
            recordType = 4;
        } else if (playtype == RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue()) {
            recordType = 128;
        } else if (playtype == RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue()) {//pir
            recordType = 65536;
        } else if (playtype == RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue()) {//humanDetect
            recordType = 2097152;
        } else if (playtype == RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue()) {
            recordType = 4096;
        } else if (playtype == RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue()) {
            recordType = 8192;
        } else if (playtype == RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue()) {
            recordType = 4194304;
        } else if (playtype == RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue()) {
            recordType = 16;
        } else if (playtype == RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue()) {
            recordType = 33554432;
        } else if (playtype == RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue()) {
            recordType = 16384;
        } else if (playtype == RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue()) {
            recordType = 1048576;
        } else if (playtype == RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue()) {
            recordType = 64;
        } else if (playtype == RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue()) {
            recordType = 16777216;
        } else if (playtype == RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue()) {
            recordType = 512;
        } else if (playtype == RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue()) {
            recordType = 67108864;
        }
        return recordType;
    }

}

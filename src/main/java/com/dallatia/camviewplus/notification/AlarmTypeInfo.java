/*
 * An immutable pair of an alarm type code and its display string, both fixed in the constructor
 * and exposed only through getters.
 */
package com.dallatia.camviewplus.notification;

public class AlarmTypeInfo {
    private int alarmType;
    private String alarmTypeString;

    public AlarmTypeInfo(int alarmType, String alarmTypeString) {
        this.alarmType = alarmType;
        this.alarmTypeString = alarmTypeString;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeString() {
        return alarmTypeString;
    }
}

/*
 * Callback for clicks on an alarm type row that passes the type code and its label.
 */
package com.dallatia.camviewplus.notification;

public interface AlarmTypeClickListener {
    void alarmTypeItemClick(int aiType, String alarmTypeString);
}

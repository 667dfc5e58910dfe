package com.dallatia.camviewplus.notification;

import android.view.View;

import androidx.databinding.ObservableBoolean;

/**
 * 报警类型列表的一行: 类型名, 类型值和选中状态; 点击把类型交给 {@link AlarmTypeClickListener}.
 */
public class NotificationAlarmTypeItemViewModel {
    public final ObservableBoolean selected = new ObservableBoolean(false);
    private int alarmType;
    private String alarmTypeString;
    private AlarmTypeClickListener listener;

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeString() {
        return alarmTypeString;
    }

    public void setAlarmTypeString(String alarmTypeString) {
        this.alarmTypeString = alarmTypeString;
    }

    public void setNotificationAlarmTypeInterface(AlarmTypeClickListener listener) {
        this.listener = listener;
    }

    public void onItemClick(View view) {
        if (listener != null) {
            listener.alarmTypeItemClick(alarmType, alarmTypeString);
        }
    }
}

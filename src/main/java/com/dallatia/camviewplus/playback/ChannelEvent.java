package com.dallatia.camviewplus.playback;

/**
 * Sticky EventBus event that asks the playback screen to play channels: type 16 plays from the start
 * of today, type 17 from {@link #getStartTime()} with {@link #getAlarmType()} as record type.
 */
public class ChannelEvent<T> {
    private final int eventType;
    private final T data;
    private String startTime;
    private int alarmType = -1;

    public ChannelEvent(int eventType, T data) {
        this.eventType = eventType;
        this.data = data;
    }

    public ChannelEvent(int eventType, T data, String startTime, int alarmType) {
        this(eventType, data);
        this.startTime = startTime;
        this.alarmType = alarmType;
    }

    public int getEventType() {
        return eventType;
    }

    public T getData() {
        return data;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getAlarmType() {
        return alarmType;
    }
}

/*
 * Message posted on EventBus to drive the talk UI: an int type plus two untyped payloads that
 * subscribers must cast. TalkViewModel posts types 1 to 4 with itself as the object and leaves
 * data null; any payload not passed to a constructor stays null.
 */
package com.dallatia.camviewplus.customwidget.talk;

public class LiveTalkViewModelEvent {
    public static final int EVENT_TYPE_TALK_VIEW = 1;
    public static final int EVENT_TYPE_TALK_TIMER_RESET = 2;
    public static final int EVENT_TYPE_TALK_TIMER_START = 3;
    public static final int EVENT_TYPE_TALK_TIMER_STOP = 4;
    @Deprecated
    public static final int EVENT_TYPE_TALK_CLOSE_DEVICE_TALK = 5;
    /**
     * Second payload, set only by the three-argument constructor or by setData.
     */
    private Object data;
    private int eventType;
    private Object object;

    public LiveTalkViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LiveTalkViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LiveTalkViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public Object getData() {
        return data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}

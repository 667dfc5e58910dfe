/*
 * A mutable message made of an integer event type and two untyped payloads, object and data. The
 * three constructors fill in more or fewer of these fields, and any payload left out stays null.
 * Receivers are expected to switch on getEventType and cast the payloads themselves.
 */
package com.dallatia.camviewplus.customwidget;

public class StreamViewModelEvent {

    /**
     * These are the event type codes available to senders and receivers that switch on
     * getEventType.
     */
    public static final int EVENT_TYPE_INIT_RECYCLER_DATA = 0x11;
    public static final int EVENT_TYPE_REQUEST_STREAM_DATA = 0x12;
    public static final int EVENT_TYPE_CHANGE_FRAME_BIT_DATA = 0x13;

    private int eventType;
    private Object object;
    private Object data;

    public StreamViewModelEvent (int eventType) {
        this.eventType = eventType;
    }

    public StreamViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public StreamViewModelEvent(int eventType, Object object, Object data) {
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

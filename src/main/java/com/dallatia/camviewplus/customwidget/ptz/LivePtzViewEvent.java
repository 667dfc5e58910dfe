/*
 * Carries a PTZ view event as a mutable holder: an integer type code, compared against the open
 * and close constants below, plus two untyped payload slots that the chosen constructor fills and
 * the setters can later replace.
 */
package com.dallatia.camviewplus.customwidget.ptz;

public class LivePtzViewEvent {
    private int eventType;
    private Object data;
    private Object object;

    /**
     * Codes for eventType; no constructor or setter rejects any other integer, so receivers must
     * handle unknown values themselves.
     */
    public final static int EVENT_TYPE_PTZ_OPEN = 1;
    public final static int EVENT_TYPE_PTZ_CLOSE = 2;

    public LivePtzViewEvent(int eventType){
        this.eventType=eventType;
    }

    public LivePtzViewEvent(int eventType, Object object){
        this.eventType=eventType;
        this.object=object;
    }

    public LivePtzViewEvent(int eventType, Object object, Object data){
        this.eventType=eventType;
        this.data=data;
        this.object=object;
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

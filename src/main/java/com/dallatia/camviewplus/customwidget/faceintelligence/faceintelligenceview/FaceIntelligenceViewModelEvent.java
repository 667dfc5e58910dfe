/*
 * Message object that carries an int event type and two untyped payload slots, object and data.
 * EVENT_TYPE_FACEINTELLIGENCE is the one type defined here.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

public class FaceIntelligenceViewModelEvent {
    public static final int EVENT_TYPE_FACEINTELLIGENCE = 1;
    private int eventType;
    private Object data;
    private Object object;

    public FaceIntelligenceViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public FaceIntelligenceViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    /**
     * The arguments come in the order object, then data, which is the reverse of the field order.
     * Swapping them puts each payload in the wrong slot.
     */
    public FaceIntelligenceViewModelEvent(int eventType, Object object, Object data) {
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

/*
 * A message posted on the EventBus to reach live-view subscribers. The bus routes by class, so
 * this type and the playback one never reach each other's handlers. Type 2 makes FishEyeView open
 * the panel, and onClose posts type 1 with the view model as object. Fields a constructor leaves
 * out stay null.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

public class LiveFishEyeViewModelEvent {
    public static final int EVENT_TYPE_FISH_EYE = 1;
    public static final int EVENT_TYPE_OPEN_FISH = 2;
    private int eventType;
    private Object object;
    private Object data;

    public LiveFishEyeViewModelEvent(int eventType) {
        this.eventType = eventType;
    }
    public LiveFishEyeViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LiveFishEyeViewModelEvent(int eventType, Object object, Object data) {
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

/*
 * The playback counterpart of the live event, with identical constants and fields. Being a
 * separate class is what keeps its subscribers apart on the EventBus. FishEyeView opens the panel
 * on type 2, and onClose posts type 1 carrying the view model as object. Unset object and data
 * fields stay null.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

public class PlaybackFishEyeViewModelEvent {
    public static final int EVENT_TYPE_FISH_EYE = 1;
    public static final int EVENT_TYPE_OPEN_FISH = 2;
    private int eventType;
    private Object object;
    private Object data;

    public PlaybackFishEyeViewModelEvent(int eventType) {
        this.eventType = eventType;
    }
    public PlaybackFishEyeViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public PlaybackFishEyeViewModelEvent(int eventType, Object object, Object data) {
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

package com.dallatia.camviewplus.playback;

/**
 * EventBus event from the remote playback view model to its page: 1 day records (time bar),
 * 2 "current:mostLeft" millis, 3 refresh animation, 4 month record days (mask), 8 fish-eye on/off,
 * 9 intelligent record type chosen.
 */
public class RemotePlaybackViewModelEvent {
    private final int eventType;
    private final Object object;
    private final Object data;

    public RemotePlaybackViewModelEvent(int eventType, Object data) {
        this(eventType, null, data);
    }

    public RemotePlaybackViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    /** The sender (e.g. the cell's view model), if any. */
    public Object getObject() {
        return object;
    }

    public Object getData() {
        return data;
    }
}

package com.dallatia.camviewplus.playback;

/**
 * EventBus event about a playback cell: 0 the selected cell's view model changed (data = the cell's
 * RemotePlaybackVideoViewViewModel), 7 open the thumbnails of a cell (sticky, data = its PlaybackInfo2).
 */
public class RemotePlaybackVideoViewViewModelEvent {
    private final int eventType;
    private final Object object;
    private final Object data;

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object) {
        this(eventType, object, null);
    }

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public Object getData() {
        return data;
    }
}

package com.dallatia.camviewplus.playback;

/** Told the play mode ("normal", "pause", "2 times faster", ...) the sync playback switched to. */
public interface SyncPlayStatusCallback {
    void onSyncPlayStatusChanged(String playMode);
}

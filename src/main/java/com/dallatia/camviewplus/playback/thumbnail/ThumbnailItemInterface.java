package com.dallatia.camviewplus.playback.thumbnail;

/** Click on a thumbnail of the list. */
public interface ThumbnailItemInterface {
    void onItemClicked(ThumbnailItem item);
}

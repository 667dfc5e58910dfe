/*
 * Single callback that receives the view model of the newly selected video cell.
 */
package com.dallatia.camviewplus.live;

public interface VideoViewSelectListener {
    void videoViewSelected(LiveVideoViewViewModel videoViewViewModel);
}

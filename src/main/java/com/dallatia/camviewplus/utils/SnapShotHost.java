package com.dallatia.camviewplus.utils;

import android.widget.FrameLayout;

/** A screen that lends a full-size overlay frame for the snapshot animation. */
public interface SnapShotHost {
    void addSnapShotLayout();

    void removeSnapShotLayout();

    FrameLayout getSnapShotLayout();
}

/*
 * RectF that also keeps position and size in standard-resolution units for rescaling.
 */
package com.dallatia.camviewplus.customwidget.videocoversetview;

import android.graphics.RectF;

public class VideoCoverRect extends RectF {
    public float relativeX;
    public float relativeY;
    public float relativeWidth;
    public float relativeHeight;
}

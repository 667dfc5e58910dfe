/*
 * EventBus event posted by OpenGLSurfaceView for gestures on a video surface:
 * (type, view, MotionEvent) for touches and taps, (type, scale) for pinch zoom (type 4).
 */
package com.dallatia.camviewplus.customwidget;

import android.view.MotionEvent;

public class GestureEvent {
    private final int eventType;
    private final Object object;
    private final MotionEvent motionEvent;
    private final float scale;

    public GestureEvent(int eventType, Object object, MotionEvent motionEvent) {
        this.eventType = eventType;
        this.object = object;
        this.motionEvent = motionEvent;
        this.scale = 1.0f;
    }

    public GestureEvent(int eventType, float scale) {
        this.eventType = eventType;
        this.object = null;
        this.motionEvent = null;
        this.scale = scale;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public MotionEvent getMotionEvent() {
        return motionEvent;
    }

    public float getScale() {
        return scale;
    }
}

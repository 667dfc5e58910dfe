/*
 * Carries an integer event type and an optional untyped payload, such as the
 * channel-ability-change code in Type. Receivers must cast the data themselves and handle null,
 * since the one-argument constructor leaves it null.
 */
package com.dallatia.camviewplus.model.data;

import androidx.annotation.Nullable;

public class RSChannelEvent {
    private int eventType;
    @Nullable
    private Object data;

    public RSChannelEvent(int eventType) {
        this.eventType = eventType;
    }

    public RSChannelEvent(int eventType, @Nullable Object data) {
        this.eventType = eventType;
        this.data = data;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    public int getEventType() {
        return eventType;
    }

    public void setData(@Nullable Object data) {
        this.data = data;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public interface Type {
        int CHANNEL_ABILITY_CHANGE = 1;
    }
}

/*
 * Delivers a channel together with a status value of caller-chosen type T.
 */
package com.dallatia.camviewplus.model.data;

public interface ChannelStatusCallback<T> {
    void onChannelStatus(RSChannel channel, T t);
}

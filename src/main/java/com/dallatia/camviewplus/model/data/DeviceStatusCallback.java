/*
 * Callback that receives a device together with a status value of type T.
 */
package com.dallatia.camviewplus.model.data;

public interface DeviceStatusCallback<T> {
    void onDeviceStatus(RSDevice rsDevice, T t);
}

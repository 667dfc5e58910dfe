/*
 * Callback for a click on a device item, passing the device.
 */
package com.dallatia.camviewplus.remotesetting;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * 设备监听
 */
public interface DeviceItemClickListener {
    public void deviceItemClick(RSDevice device);
}

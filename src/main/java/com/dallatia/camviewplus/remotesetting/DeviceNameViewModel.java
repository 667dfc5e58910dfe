/*
 * Holds a device's name in an observable field for data binding. The name is copied from the
 * device model once, at construction.
 */
package com.dallatia.camviewplus.remotesetting;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.data.RSDevice;

public class DeviceNameViewModel {

    public final ObservableField<String> deviceName = new ObservableField<>("");

    private RSDevice device;


    public DeviceNameViewModel(RSDevice device) {
        this.device = device;
        deviceName.set(device.getModel().getDevName());
    }
}

package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.model.data.RSDevice;

/** One device row of the remote-setting device chooser; a click hands the device to the listener. */
public class RemoteSettingDeviceItemViewModel {
    private final Context context;
    private RSDevice rsDevice;
    private DeviceItemClickListener deviceItemInterface;

    public RemoteSettingDeviceItemViewModel(Context context) {
        this.context = context;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setDeviceItemInterface(DeviceItemClickListener deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public String getName() {
        return rsDevice == null ? "" : rsDevice.getModel().getDevName();
    }

    public void onItemClick(View view) {
        if (deviceItemInterface != null && rsDevice != null) {
            deviceItemInterface.deviceItemClick(rsDevice);
        }
    }
}

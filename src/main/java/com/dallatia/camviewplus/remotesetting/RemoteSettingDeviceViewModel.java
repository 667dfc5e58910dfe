package com.dallatia.camviewplus.remotesetting;

import androidx.databinding.BaseObservable;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.List;

/**
 * The remote-setting device chooser (remote_setting_layout): the toolbar shows the alarm count of
 * {@link #repository}, the list shows the devices of {@link DeviceRepostiory}.
 */
public class RemoteSettingDeviceViewModel extends BaseObservable {
    public final AlarmInfoRepostiory repository = AlarmInfoRepostiory.INSTANCE;

    public List<RSDevice> getDevices() {
        return DeviceRepostiory.INSTANCE.getList();
    }
}

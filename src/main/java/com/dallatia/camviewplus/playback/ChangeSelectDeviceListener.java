package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.model.data.RSDevice;

/** Told when the device of the selected playback cell changes. */
public interface ChangeSelectDeviceListener {
    void onSelectDeviceChanged(RSDevice device);
}

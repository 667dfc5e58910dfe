package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/** Clicks in the playback device/channel tree and the record type list. */
public interface DeviceItemInterface {
    void deviceItemClick(RSDevice rsDevice);

    void deviceStatusChanged(RSDevice rsDevice);

    void channelItemClick(RSDevice rsDevice, RSChannel rsChannel);

    void recordTypeItemClick(int recordType);
}

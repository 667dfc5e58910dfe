package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Clicks and status changes of a device row and its channel rows in a device/channel list
 */
public interface ChannelItemClickListener {

    void deviceItemClick(RSDevice rsDevice);

    void deviceStatusChanged(RSDevice rsDevice);

    void channelItemClick(RSDevice rsDevice, RSChannel rsChannel);
}

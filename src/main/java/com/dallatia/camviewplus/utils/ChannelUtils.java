/*
 * Removes the zero channel from a device's channel list, either by position taken from the
 * device's channel count or by each channel's isZeroChannel flag.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class ChannelUtils {

    /**
     * When the device supports a zero channel and holds more than getChannelNum entries, a copy is
     * returned without the entry at index channelNum; with channelNum 4 and five entries, index 4
     * is dropped. In every other case the device's own list is returned, not a copy, so changes to
     * it reach the device.
     */
    public static List<RSChannel> getChannelListNoZero(RSDevice device) {
        if(null == device){
            return null;
        }
        if(device.isSupportZeroChannel()){
            int channelNum = device.getChannelNum();
            if(device.getChannelList().size() > channelNum){
                List<RSChannel> channels = new ArrayList<>();
                channels.addAll(device.getChannelList());
                if(!ListUtils.indexOutOfBound(channels, channelNum)) {
                    channels.remove(channelNum);
                }
                return channels;
            } else {
                return device.getChannelList();
            }
        } else {
            return device.getChannelList();
        }
    }

    /**
     * Keeps order and keeps null entries; an empty input is returned as the same instance,
     * otherwise a new list.
     */
    public static List<RSChannel> getChannelListNoZero(List<RSChannel> channels) {
        if(null == channels){
            return null;
        }
        if(channels.size() == 0){
            return channels;
        }
        List<RSChannel> list = new ArrayList<>();
        for(int i = 0; i < channels.size(); i++) {
            RSChannel channel = channels.get(i);
            if(null != channel && channel.isZeroChannel.get()) {
                continue;
            }
            list.add(channel);
        }
        return list;
    }
}

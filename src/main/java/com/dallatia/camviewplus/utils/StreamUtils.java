/*
 * Maps alarm types to record-type codes, and picks or labels the video stream a channel should
 * play based on the device's double-stream playback support.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;

import static com.dallatia.camviewplus.model.data.RSDefine.StreamType.SubStream;

public class StreamUtils {

    /**
     * Each of the four known alarm types maps to a fixed power-of-two code; any other value gives
     * -1.
     */
    public static int getRecordType(int alarmType) {
        int recordType = -1;
        if(alarmType == RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue()){
            recordType = 8;
        } else if(alarmType == RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue()){
            recordType = 4;
        } else if(alarmType == RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue()){
            recordType = 128;
        } else if(alarmType == RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue()){
            recordType = 65536;
        }
        return recordType;
    }

    /**
     * Sub stream by default, main stream when the channel's device cannot play back double
     * streams; getStreamType(RSChannel) computes the same result.
     */
    public static RSDefine.StreamType getStream(RSChannel channel) {
        StreamType streamType = SubStream;
        if(!channel.getmDevice().isSupportDoubleStreamPlayback()) {
            streamType = StreamType.MainStream;
        }
        return streamType;
    }

    public static StreamType getStreamType(RSChannel channel) {
        StreamType streamLevel = StreamType.SubStream;
        if(!channel.getmDevice().isSupportDoubleStreamPlayback()) {
            streamLevel = StreamType.MainStream;
        }
        return streamLevel;
    }

    /**
     * Sub and mobile streams get their own labels; main stream, null and any other type all read
     * as main stream.
     */
    public static String getStreamType(StreamType type) {
        String streamType = "main stream";
        if(SubStream == type) {
            streamType = "sub stream";
        }else if(StreamType.MobileStream == type){
            streamType = "mobile stream";
        }
        return streamType;
    }
}

/*
 * Filters a list of channel names down to those a given copy type applies to, matching on name
 * prefixes; the current overload also looks at the device type for digital channels. A null type
 * or list yields an empty immutable list, and the all type returns the caller's list itself rather
 * than a copy.
 */
package com.dallatia.camviewplus.remotesetting.common;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelCopyUtils {
    public static final String DIGIT_TYPE = "digit";
    public static final String ANALOG_TYPE = "analog";
    public static final String WIFI_TYPE = "wifi";
    public static final String LOCAL_TYPE = "local";
    public static final String ALL_TYPE = "all";

    public static final String IP_CHANNEL_PREFIX = "IP_CH";
    public static final String CHANNEL_PREFIX = "CH";
    public static final String WIFI_CHANNEL_PREFIX = "WIFI_CH";
    public static final String LOCAL_PREFIX = "Local<-";

    /**
     * The device is read only when type is the digit type, to pick which prefixes count.
     */
    public static List<String> getSupportCopyChannelList(RSDevice device, String type, List<String> sourceList) {
        if (type == null || sourceList == null) {
            return Collections.emptyList();
        }

        if (type.equals(ALL_TYPE)) {
            return sourceList;
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            String channel = sourceList.get(i);
            // On an NVR both CH and IP_CH names count; on an MDVR only IP_CH names; any other
            // device type adds nothing, e.g. ["CH1","IP_CH2","WIFI_CH3"] gives [CH1, IP_CH2],
            // [IP_CH2] and [] respectively.
            if (DIGIT_TYPE.equals(type)) {
                if (device.getmDeviceType().equals(RSDefine.RSDeviceType.NVR)) {
                    if (channel.startsWith(CHANNEL_PREFIX) || channel.startsWith(IP_CHANNEL_PREFIX)) {
                        list.add(sourceList.get(i));
                    }
                } else if (device.getmDeviceType().equals(RSDefine.RSDeviceType.MDVR)) {
                    if (channel.startsWith(IP_CHANNEL_PREFIX)) {
                        list.add(sourceList.get(i));
                    }
                }
            } else if (ANALOG_TYPE.equals(type) && channel.startsWith(CHANNEL_PREFIX)
                || WIFI_TYPE.equals(type) && channel.startsWith(WIFI_CHANNEL_PREFIX)
                || LOCAL_TYPE.equals(type) && channel.startsWith(LOCAL_PREFIX)) {
                list.add(sourceList.get(i));
            }
        }

        return list;
    }

    @Deprecated
    public static List<String> getSupportCopyChannelList(String type, List<String> sourceList) {
        if (type == null || sourceList == null) {
            return Collections.emptyList();
        }

        if (type.equals(ALL_TYPE)) {
            return sourceList;
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            String channel = sourceList.get(i);
            if (DIGIT_TYPE.equals(type) && channel.startsWith(IP_CHANNEL_PREFIX)
                || ANALOG_TYPE.equals(type) && channel.startsWith(CHANNEL_PREFIX)
                || WIFI_TYPE.equals(type) && channel.startsWith(WIFI_CHANNEL_PREFIX)
                || LOCAL_TYPE.equals(type) && channel.startsWith(LOCAL_PREFIX)) {
                list.add(sourceList.get(i));
            }
        }

        return list;
    }
}

package com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Range of /API/Schedules/Email: the channel count and, per channel, the schedule types and slot values it takes.
 */
public class EmailScheduleRangeBean {

    @SerializedName("channel_info")
    private JsonObject channelInfo;

    @SerializedName("channel_max")
    private Integer channelMax;

    public JsonObject getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }
}

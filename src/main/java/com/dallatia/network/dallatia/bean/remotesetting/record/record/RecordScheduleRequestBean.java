package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request of /API/Schedules/.../Get: the channels to read ("CH1", ...); left null, the device answers all channels.
 */
public class RecordScheduleRequestBean {

    @SerializedName("channel")
    private List<String> channel;

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}

package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Asks for the deterrence settings of the given channels.
 */
public class DeterrenceRequestBean {

    @SerializedName("channel")
    private List<String> channel;

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}

package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 按通道查询的请求: 通道名 (如 "CH1")
 */
public class ChannelRequestBean {

    @SerializedName("channel")
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}

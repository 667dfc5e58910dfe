/*
 * Gson model for the allowed settings of video cover channels: a channel limit, a copy-support
 * flag, and a nested ChannelInfo that maps string keys to VideoCoverChannelInfoItemRangeBean
 * entries. Every field uses a wrapper or object type, so any key missing from the JSON leaves its
 * field null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class VideoCoverChannelsRangeBean implements Serializable {

    @SerializedName("channel_max")
    private Integer channelMax;
    @SerializedName("channel_info")
    private ChannelInfo mChannelInfo;
    /**
     * Null when "support_copy" is absent, and unboxing that null to a boolean throws
     * NullPointerException.
     */
    @SerializedName("support_copy")
    private Boolean supportCopy;

    public ChannelInfo getChannelInfo() {
        return mChannelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public Boolean getSupportCopy() {
        return supportCopy;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        mChannelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    public void setSupportCopy(Boolean supportCopy) {
        this.supportCopy = supportCopy;
    }

    /**
     * Nested object for the JSON "channel_info" value, pairing a "type" string with an "items"
     * map. It defines no equals or hashCode, so two instances compare by identity.
     */
    public static class ChannelInfo implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Map<String, VideoCoverChannelInfoItemRangeBean> mVideoCoverChannelInfoItemRangeBeanMap;

        public String getType() {
            return type;
        }

        public Map<String, VideoCoverChannelInfoItemRangeBean> getVideoCoverChannelInfoItemRangeBeanMap() {
            return mVideoCoverChannelInfoItemRangeBeanMap;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideoCoverChannelInfoItemRangeBeanMap(Map<String, VideoCoverChannelInfoItemRangeBean> videoCoverChannelInfoItemRangeBeanMap) {
            mVideoCoverChannelInfoItemRangeBeanMap = videoCoverChannelInfoItemRangeBeanMap;
        }
    }
}

/*
 * Gson model for one JSON object whose "channel_info" key holds a map from string keys to
 * VideoCoverChannelInfoBean entries. Equality and hashing depend only on that map, and the setter
 * stores the caller's map by reference.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class VideoCoverChannelsBean implements Serializable {

    @SerializedName("channel_info")
    private Map<String, VideoCoverChannelInfoBean> mVideoCoverChannelInfoBeanMap;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance never equals an instance of a subclass, even
        // when the maps are equal.
        if (o == null || getClass() != o.getClass()) return false;
        VideoCoverChannelsBean that = (VideoCoverChannelsBean) o;
        return Objects.equals(mVideoCoverChannelInfoBeanMap, that.mVideoCoverChannelInfoBeanMap);
    }

    public Map<String, VideoCoverChannelInfoBean> getVideoCoverChannelInfoBeanMap() {
        return mVideoCoverChannelInfoBeanMap;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mVideoCoverChannelInfoBeanMap);
    }

    public void setVideoCoverChannelInfoBeanMap(Map<String, VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap) {
        mVideoCoverChannelInfoBeanMap = videoCoverChannelInfoBeanMap;
    }
}

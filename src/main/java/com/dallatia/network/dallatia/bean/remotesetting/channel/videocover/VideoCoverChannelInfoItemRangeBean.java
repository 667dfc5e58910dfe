package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Range of one channel of /API/ChannelConfig/VideoCover/Range. */
public class VideoCoverChannelInfoItemRangeBean implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("items")
    private Items items;

    public Items getItems() {
        return items;
    }

    public static class Items implements Serializable {
        @SerializedName("switch")
        private TypeRange coverSwitch;
        @SerializedName("region")
        private RegionRange region;

        public TypeRange getSwitch() {
            return coverSwitch;
        }

        public RegionRange getRegion() {
            return region;
        }
    }

    public static class TypeRange implements Serializable {
        @SerializedName("type")
        private String type;
    }

    /** At most max_size areas, in a width x height picture. */
    public static class RegionRange implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("max_size")
        private Integer maxSize;
        @SerializedName("width")
        private Integer width;
        @SerializedName("height")
        private Integer height;

        public Integer getMaxSize() {
            return maxSize;
        }

        public Integer getWidth() {
            return width;
        }

        public Integer getHeight() {
            return height;
        }
    }
}

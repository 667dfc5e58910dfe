package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/** One channel of /API/ChannelConfig/VideoCover/Get|Set: cover on/off and the covered areas. */
public class VideoCoverChannelInfoBean implements Serializable {
    @SerializedName("status")
    private String status;
    @SerializedName("reason")
    private String reason;
    @SerializedName("copy_ch")
    private String copyCh;
    @SerializedName("switch")
    private Boolean coverSwitch;
    @SerializedName("region")
    private List<Region> regions;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getCopyCh() {
        return copyCh;
    }

    public Boolean getSwitch() {
        return coverSwitch;
    }

    public void setSwitch(Boolean coverSwitch) {
        this.coverSwitch = coverSwitch;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCoverChannelInfoBean that = (VideoCoverChannelInfoBean) o;
        return Objects.equals(status, that.status) && Objects.equals(reason, that.reason)
                && Objects.equals(copyCh, that.copyCh) && Objects.equals(coverSwitch, that.coverSwitch)
                && Objects.equals(regions, that.regions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, reason, copyCh, coverSwitch, regions);
    }

    /** A covered rectangle in the channel's coordinate space (see the range's width/height). */
    public static class Region implements Serializable {
        @SerializedName("x")
        private int x;
        @SerializedName("y")
        private int y;
        @SerializedName("width")
        private int width;
        @SerializedName("height")
        private int height;

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Region region = (Region) o;
            return x == region.x && y == region.y && width == region.width && height == region.height;
        }

        @Override
        public int hashCode() {
            return Objects.hash(x, y, width, height);
        }
    }
}

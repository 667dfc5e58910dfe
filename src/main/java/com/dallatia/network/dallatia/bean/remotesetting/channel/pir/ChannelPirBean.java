package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * PIR detection settings of the cameras (ChannelConfig page), keyed by channel ("CH1", ...).
 */
public class ChannelPirBean implements Serializable {

    @SerializedName("page_type")
    private String pageType;

    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(LinkedHashMap<String, ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChannelPirBean that = (ChannelPirBean) o;
        return
                Objects.equals(pageType, that.pageType) &&
                Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pageType, channelInfo);
    }

    public static class ChannelInfo implements Serializable {

        @SerializedName("status")
        private String status;

        @SerializedName("reason")
        private String reason;

        @SerializedName("copy_ch")
        private String copyCh;

        @SerializedName("switch")
        private Boolean switchX;

        @SerializedName("sensitivity")
        private Integer sensitivity;

        @SerializedName("region_setting")
        private List<Integer> regionSetting;

        @SerializedName("mbcol")
        private Integer mbcol;

        @SerializedName("mbrow")
        private Integer mbrow;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public Boolean getSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public Integer getMbcol() {
            return mbcol;
        }

        public void setMbcol(Integer mbcol) {
            this.mbcol = mbcol;
        }

        public Integer getMbrow() {
            return mbrow;
        }

        public void setMbrow(Integer mbrow) {
            this.mbrow = mbrow;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            return
                    Objects.equals(status, that.status) &&
                    Objects.equals(reason, that.reason) &&
                    Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(switchX, that.switchX) &&
                    Objects.equals(sensitivity, that.sensitivity) &&
                    Objects.equals(regionSetting, that.regionSetting) &&
                    Objects.equals(mbcol, that.mbcol) &&
                    Objects.equals(mbrow, that.mbrow);
        }

        @Override
        public int hashCode() {
            return Objects.hash(status, reason, copyCh, switchX, sensitivity, regionSetting, mbcol, mbrow);
        }
    }
}

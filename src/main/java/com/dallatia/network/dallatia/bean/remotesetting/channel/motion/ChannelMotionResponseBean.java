package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Motion detection settings of the channels (ChannelConfig page), keyed by channel ("CH1", ...).
 */
public class ChannelMotionResponseBean implements Serializable {

    @SerializedName("page_type")
    private String pageType;

    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChannelMotionResponseBean that = (ChannelMotionResponseBean) o;
        return
                Objects.equals(pageType, that.pageType) &&
                Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pageType, channelInfo);
    }

    public static class ChannelBean implements Serializable {

        @SerializedName("status")
        private String status;

        @SerializedName("reason")
        private String reason;

        @SerializedName("copy_ch")
        private String copyCh;

        @SerializedName("multiple_switch")
        private String mulSwitch;

        @SerializedName("switch")
        private Boolean switchX;

        @SerializedName("sensitivity")
        private Integer sensitivity;

        @SerializedName("target_type")
        private String targetType;

        @SerializedName("light_linkage")
        private Boolean lightLinkage;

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

        public String getMulSwitch() {
            return mulSwitch;
        }

        public void setMulSwitch(String mulSwitch) {
            this.mulSwitch = mulSwitch;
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

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public Boolean getLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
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
            ChannelBean that = (ChannelBean) o;
            return
                    Objects.equals(status, that.status) &&
                    Objects.equals(reason, that.reason) &&
                    Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(mulSwitch, that.mulSwitch) &&
                    Objects.equals(switchX, that.switchX) &&
                    Objects.equals(sensitivity, that.sensitivity) &&
                    Objects.equals(targetType, that.targetType) &&
                    Objects.equals(lightLinkage, that.lightLinkage) &&
                    Objects.equals(regionSetting, that.regionSetting) &&
                    Objects.equals(mbcol, that.mbcol) &&
                    Objects.equals(mbrow, that.mbrow);
        }

        @Override
        public int hashCode() {
            return Objects.hash(status, reason, copyCh, mulSwitch, switchX, sensitivity, targetType, lightLinkage, regionSetting, mbcol, mbrow);
        }
    }
}

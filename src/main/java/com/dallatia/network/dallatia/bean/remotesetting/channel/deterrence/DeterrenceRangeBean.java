package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * What the deterrence settings of each channel may take: channel_info.items.CHn.items.
 */
public class DeterrenceRangeBean {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelInfoBean {

        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private Map<String, ChannelBean> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelBean> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelBean> items) {
            this.items = items;
        }

        public static class ChannelBean {

            @SerializedName("type")
            private String type;

            @SerializedName("items")
            private ParamsBean items;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public ParamsBean getItems() {
                return items;
            }

            public void setItems(ParamsBean items) {
                this.items = items;
            }

            public static class ParamsBean {

                @SerializedName("flood_light_switch")
                private TypeBean floodLightSwitch;

                @SerializedName("flood_light_value")
                private IntRangeBean floodLightValue;

                @SerializedName("bright_time")
                private IntRangeBean brightTime;

                @SerializedName("color_image_ctrl")
                private TypeBean colorImageCtrl;

                @SerializedName("flood_light_mode")
                private StringItemsBean floodLightMode;

                @SerializedName("strobe_frequency")
                private StringItemsBean strobeFrequency;

                @SerializedName("siren_switch")
                private TypeBean sirenSwitch;

                @SerializedName("siren_value")
                private IntRangeBean sirenValue;

                @SerializedName("siren_time")
                private IntRangeBean sirenTime;

                @SerializedName("sensitivity")
                private IntItemsBean sensitivity;

                @SerializedName("time_schedule")
                private TypeBean timeSchedule;

                @SerializedName("region_setting")
                private TypeBean regionSetting;

                @SerializedName("param_video")
                private TypeBean paramVideo;

                @SerializedName("mbcol")
                private IntRangeBean mbcol;

                @SerializedName("mbrow")
                private IntRangeBean mbrow;

                @SerializedName("dualtalk_volume")
                private IntRangeBean dualtalkVolume;

                @SerializedName("enforcer_light_switch")
                private TypeBean enforcerLightSwitch;

                @SerializedName("enforcer_bright_time")
                private IntRangeBean enforcerBrightTime;

                public TypeBean getFloodLightSwitch() {
                    return floodLightSwitch;
                }

                public void setFloodLightSwitch(TypeBean floodLightSwitch) {
                    this.floodLightSwitch = floodLightSwitch;
                }

                public IntRangeBean getFloodLightValue() {
                    return floodLightValue;
                }

                public void setFloodLightValue(IntRangeBean floodLightValue) {
                    this.floodLightValue = floodLightValue;
                }

                public IntRangeBean getBrightTime() {
                    return brightTime;
                }

                public void setBrightTime(IntRangeBean brightTime) {
                    this.brightTime = brightTime;
                }

                public TypeBean getColorImageCtrl() {
                    return colorImageCtrl;
                }

                public void setColorImageCtrl(TypeBean colorImageCtrl) {
                    this.colorImageCtrl = colorImageCtrl;
                }

                public StringItemsBean getFloodLightMode() {
                    return floodLightMode;
                }

                public void setFloodLightMode(StringItemsBean floodLightMode) {
                    this.floodLightMode = floodLightMode;
                }

                public StringItemsBean getStrobeFrequency() {
                    return strobeFrequency;
                }

                public void setStrobeFrequency(StringItemsBean strobeFrequency) {
                    this.strobeFrequency = strobeFrequency;
                }

                public TypeBean getSirenSwitch() {
                    return sirenSwitch;
                }

                public void setSirenSwitch(TypeBean sirenSwitch) {
                    this.sirenSwitch = sirenSwitch;
                }

                public IntRangeBean getSirenValue() {
                    return sirenValue;
                }

                public void setSirenValue(IntRangeBean sirenValue) {
                    this.sirenValue = sirenValue;
                }

                public IntRangeBean getSirenTime() {
                    return sirenTime;
                }

                public void setSirenTime(IntRangeBean sirenTime) {
                    this.sirenTime = sirenTime;
                }

                public IntItemsBean getSensitivity() {
                    return sensitivity;
                }

                public void setSensitivity(IntItemsBean sensitivity) {
                    this.sensitivity = sensitivity;
                }

                public TypeBean getTimeSchedule() {
                    return timeSchedule;
                }

                public void setTimeSchedule(TypeBean timeSchedule) {
                    this.timeSchedule = timeSchedule;
                }

                public TypeBean getRegionSetting() {
                    return regionSetting;
                }

                public void setRegionSetting(TypeBean regionSetting) {
                    this.regionSetting = regionSetting;
                }

                public TypeBean getParamVideo() {
                    return paramVideo;
                }

                public void setParamVideo(TypeBean paramVideo) {
                    this.paramVideo = paramVideo;
                }

                public IntRangeBean getMbcol() {
                    return mbcol;
                }

                public void setMbcol(IntRangeBean mbcol) {
                    this.mbcol = mbcol;
                }

                public IntRangeBean getMbrow() {
                    return mbrow;
                }

                public void setMbrow(IntRangeBean mbrow) {
                    this.mbrow = mbrow;
                }

                public IntRangeBean getDualtalkVolume() {
                    return dualtalkVolume;
                }

                public void setDualtalkVolume(IntRangeBean dualtalkVolume) {
                    this.dualtalkVolume = dualtalkVolume;
                }

                public TypeBean getEnforcerLightSwitch() {
                    return enforcerLightSwitch;
                }

                public void setEnforcerLightSwitch(TypeBean enforcerLightSwitch) {
                    this.enforcerLightSwitch = enforcerLightSwitch;
                }

                public IntRangeBean getEnforcerBrightTime() {
                    return enforcerBrightTime;
                }

                public void setEnforcerBrightTime(IntRangeBean enforcerBrightTime) {
                    this.enforcerBrightTime = enforcerBrightTime;
                }
            }
        }
    }

    public static class TypeBean {

        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class IntRangeBean {

        @SerializedName("type")
        private String type;

        @SerializedName("min")
        private Integer min;

        @SerializedName("max")
        private Integer max;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }
    }

    public static class StringItemsBean {

        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    public static class IntItemsBean {

        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private List<Integer> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Integer> getItems() {
            return items;
        }

        public void setItems(List<Integer> items) {
            this.items = items;
        }
    }
}

package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * What the motion settings of each channel may take: channel_info.items.CHn.items.
 */
public class ChannelMotionRangeBean {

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
        private Map<String, ChannelBean> channelDetailInfo;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelBean> getChannelDetailInfo() {
            return channelDetailInfo;
        }

        public void setChannelDetailInfo(Map<String, ChannelBean> channelDetailInfo) {
            this.channelDetailInfo = channelDetailInfo;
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

                @SerializedName("multiple_switch")
                private StringItemsBean mulSwitch;

                @SerializedName("switch")
                private TypeBean switchX;

                @SerializedName("sensitivity")
                private IntItemsBean sensitivity;

                @SerializedName("target_type")
                private StringItemsBean targetType;

                @SerializedName("light_linkage")
                private TypeBean lightLinkage;

                @SerializedName("region_setting")
                private TypeBean regionSetting;

                @SerializedName("mbcol")
                private IntRangeBean mbcol;

                @SerializedName("mbrow")
                private IntRangeBean mbrow;

                @SerializedName("copy_ch")
                private TypeBean copyCh;

                public StringItemsBean getMulSwitch() {
                    return mulSwitch;
                }

                public void setMulSwitch(StringItemsBean mulSwitch) {
                    this.mulSwitch = mulSwitch;
                }

                public TypeBean getSwitchX() {
                    return switchX;
                }

                public void setSwitchX(TypeBean switchX) {
                    this.switchX = switchX;
                }

                public IntItemsBean getSensitivity() {
                    return sensitivity;
                }

                public void setSensitivity(IntItemsBean sensitivity) {
                    this.sensitivity = sensitivity;
                }

                public StringItemsBean getTargetType() {
                    return targetType;
                }

                public void setTargetType(StringItemsBean targetType) {
                    this.targetType = targetType;
                }

                public TypeBean getLightLinkage() {
                    return lightLinkage;
                }

                public void setLightLinkage(TypeBean lightLinkage) {
                    this.lightLinkage = lightLinkage;
                }

                public TypeBean getRegionSetting() {
                    return regionSetting;
                }

                public void setRegionSetting(TypeBean regionSetting) {
                    this.regionSetting = regionSetting;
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

                public TypeBean getCopyCh() {
                    return copyCh;
                }

                public void setCopyCh(TypeBean copyCh) {
                    this.copyCh = copyCh;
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

package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * What the PIR settings of each camera may take: channel_info.items.CHn.items.
 */
public class ChannelPirRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelInfo {

        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private LinkedHashMap<String, Channel> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public LinkedHashMap<String, Channel> getItems() {
            return items;
        }

        public void setItems(LinkedHashMap<String, Channel> items) {
            this.items = items;
        }

        public static class Channel {

            @SerializedName("type")
            private String type;

            @SerializedName("items")
            private Params items;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Params getItems() {
                return items;
            }

            public void setItems(Params items) {
                this.items = items;
            }

            public static class Params {

                @SerializedName("switch")
                private TypeBean switchX;

                @SerializedName("sensitivity")
                private IntItemsBean sensitivity;

                @SerializedName("region_setting")
                private TypeBean regionSetting;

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

                public TypeBean getRegionSetting() {
                    return regionSetting;
                }

                public void setRegionSetting(TypeBean regionSetting) {
                    this.regionSetting = regionSetting;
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

package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Range of /API/StreamConfig/{Main,Sub,Mobile}Stream/Range: per channel the allowed values of each
 * encode field. Resolution-dependent values (fps, bitrate) come as {@code ranges}, one list per
 * entry of the resolution items; the bitrate defaults are filled by StreamRangeDeserializer.
 */
public class StreamRangeBean {

    @SerializedName("channel_max")
    private Integer channelMax;

    @SerializedName("support_copy")
    private Boolean supportCopy;

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public Integer getChannelMax() {
        return channelMax;
    }

    public Boolean getSupportCopy() {
        return supportCopy;
    }

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfoBean {
        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private Map<String, ChannelItemsBean> items;

        public Map<String, ChannelItemsBean> getItems() {
            return items;
        }

        public static class ChannelItemsBean {
            @SerializedName("type")
            private String type;

            @SerializedName("items")
            private ItemsBean items;

            public ItemsBean getItems() {
                return items;
            }
        }
    }

    public static class ItemsBean {
        @SerializedName("streaminfo")
        private StreamInfoBean streaminfo;
        @SerializedName("resolution_mode")
        private StringItems resolutionMode;
        @SerializedName("video_encode_type")
        private StringItems videoEncodeType;
        @SerializedName("video_encode_level")
        private StringRanges videoEncodeLevel;
        @SerializedName("bitrate_control")
        private StringItems bitrateControl;
        @SerializedName("bitrate_mode")
        private StringItems bitrateMode;
        @SerializedName("video_quality")
        private StringItems videoQuality;
        @SerializedName("i_frame_interval")
        private KeyItems frameInterval;
        @SerializedName("etr_stream_type")
        private StringItems etrStreamType;
        @SerializedName("etr_video_encode_type")
        private StringItems etrVideoEncodeType;
        @SerializedName("etr_bitrate_control")
        private StringItems etrBitrateControl;
        @SerializedName("etr_bitrate_mode")
        private StringItems etrBitrateMode;
        @SerializedName("etr_video_quality")
        private StringItems etrVideoQuality;

        public StreamInfoBean getStreaminfo() {
            return streaminfo;
        }

        public StringItems getResolutionMode() {
            return resolutionMode;
        }

        public StringItems getVideoEncodeType() {
            return videoEncodeType;
        }

        public StringRanges getVideoEncodeLevel() {
            return videoEncodeLevel;
        }

        public StringItems getBitrateControl() {
            return bitrateControl;
        }

        public StringItems getBitrateMode() {
            return bitrateMode;
        }

        public StringItems getVideoQuality() {
            return videoQuality;
        }

        public KeyItems getFrameInterval() {
            return frameInterval;
        }

        public StringItems getEtrStreamType() {
            return etrStreamType;
        }

        public StringItems getEtrVideoEncodeType() {
            return etrVideoEncodeType;
        }

        public StringItems getEtrBitrateControl() {
            return etrBitrateControl;
        }

        public StringItems getEtrBitrateMode() {
            return etrBitrateMode;
        }

        public StringItems getEtrVideoQuality() {
            return etrVideoQuality;
        }
    }

    public static class StreamInfoBean {
        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private List<StreamInfoItem> items;

        public List<StreamInfoItem> getItems() {
            return items;
        }
    }

    public static class StreamInfoItem {
        @SerializedName("resolution")
        private StringItems resolution;
        @SerializedName("fps")
        private IntRanges fps;
        @SerializedName("bitrate")
        private IntRanges bitrate;
        @SerializedName("etr_resolution")
        private StringItems etrResolution;
        @SerializedName("etr_fps")
        private IntRanges etrFps;
        @SerializedName("etr_bitrate")
        private IntRanges etrBitrate;
        // read by StreamRangeDeserializer, whose shape depends on the device
        private transient BitrateDefault bitrateDefault;
        private transient BitrateDefaultWithMode bitrateDefaultWithMode;

        public StringItems getResolution() {
            return resolution;
        }

        public IntRanges getFps() {
            return fps;
        }

        public IntRanges getBitrate() {
            return bitrate;
        }

        public StringItems getEtrResolution() {
            return etrResolution;
        }

        public IntRanges getEtrFps() {
            return etrFps;
        }

        public IntRanges getEtrBitrate() {
            return etrBitrate;
        }

        public BitrateDefault getBitrateDefault() {
            return bitrateDefault;
        }

        public void setBitrateDefault(BitrateDefault bitrateDefault) {
            this.bitrateDefault = bitrateDefault;
        }

        public BitrateDefaultWithMode getBitrateDefaultWithMode() {
            return bitrateDefaultWithMode;
        }

        public void setBitrateDefaultWithMode(BitrateDefaultWithMode bitrateDefaultWithMode) {
            this.bitrateDefaultWithMode = bitrateDefaultWithMode;
        }
    }

    public static class StringItems {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class StringRanges {
        @SerializedName("type")
        private String type;
        @SerializedName("ranges")
        private List<List<String>> ranges;

        public List<List<String>> getRanges() {
            return ranges;
        }
    }

    public static class IntRanges {
        @SerializedName("type")
        private String type;
        @SerializedName("ranges")
        private List<List<Integer>> ranges;

        public List<List<Integer>> getRanges() {
            return ranges;
        }
    }

    public static class KeyItems {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Map<String, Object> items;

        public Map<String, Object> getItems() {
            return items;
        }
    }
}

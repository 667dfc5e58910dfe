/*
 * Gson model for the range of values a device accepts for its cloud settings. Most of its keys
 * also appear in CloudResponseBean, but here each holds a description object rather than a single
 * value. Most settings arrive as a "type" string plus an "items" list of allowed strings. The two
 * size settings instead carry max, min and unit, and "channel_info" nests a per-channel map down
 * to folder name length limits. Every field is nullable and stored by reference, and no class here
 * defines equals or hashCode or implements Serializable.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CloudRangeBean {

    /**
     * This field holds a size bound object, not a number, and TotalSizeBean shows its shape.
     */
    @SerializedName("total_size")
    private TotalSizeBean totalSize;
    @SerializedName("used_size")
    private UsedSizeBean usedSize;
    @SerializedName("cloud_status")
    private CloudStatusBean cloudStatus;
    @SerializedName("cloud_over_write")
    private CloudOverWriteBean cloudOverWrite;
    @SerializedName("video_type")
    private VideoTypeBean videoType;
    /**
     * This is the only top-level field that is a plain number, and it is null when the JSON omits
     * "channel_max".
     */
    @SerializedName("channel_max")
    private Integer channelMax;
    @SerializedName("cloud_type")
    private CloudTypeBean cloudType;
    /**
     * Its object carries only a "type" string, with no list of items.
     */
    @SerializedName("cloud_storage")
    private CloudStorageBean cloudStorage;
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public CloudOverWriteBean getCloudOverWrite() {
        return cloudOverWrite;
    }

    public CloudStatusBean getCloudStatus() {
        return cloudStatus;
    }

    public CloudStorageBean getCloudStorage() {
        return cloudStorage;
    }

    public CloudTypeBean getCloudType() {
        return cloudType;
    }

    public TotalSizeBean getTotalSize() {
        return totalSize;
    }

    public UsedSizeBean getUsedSize() {
        return usedSize;
    }

    public VideoTypeBean getVideoType() {
        return videoType;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    public void setCloudOverWrite(CloudOverWriteBean cloudOverWrite) {
        this.cloudOverWrite = cloudOverWrite;
    }

    public void setCloudStatus(CloudStatusBean cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    public void setCloudStorage(CloudStorageBean cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public void setCloudType(CloudTypeBean cloudType) {
        this.cloudType = cloudType;
    }

    public void setTotalSize(TotalSizeBean totalSize) {
        this.totalSize = totalSize;
    }

    public void setUsedSize(UsedSizeBean usedSize) {
        this.usedSize = usedSize;
    }

    public void setVideoType(VideoTypeBean videoType) {
        this.videoType = videoType;
    }

    /**
     * Two-level channel description: an outer "type" string and an "items" map keyed by string,
     * each value a ChannelItemsBean.
     */
    public static class ChannelInfoBean {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Map<String, ChannelItemsBean> items;

        public Map<String, ChannelItemsBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChannelItemsBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Per-channel entry in which "items" is a single ItemsBean object, not a map or list, even
         * though the JSON key has the same name as at the outer level.
         */
        public static class ChannelItemsBean {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private ItemsBean items;

            public ItemsBean getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(ItemsBean items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Wraps the "folder_name" key, so the folder limits sit one level below the channel
             * entry, matching the JSON nesting.
             */
            public static class ItemsBean {
                @SerializedName("folder_name")
                private FolderNameBean folderName;

                public FolderNameBean getFolderName() {
                    return folderName;
                }

                public void setFolderName(FolderNameBean folderName) {
                    this.folderName = folderName;
                }
            }

            /**
             * Declared as a sibling of ItemsBean but reached through ItemsBean's "folder_name"
             * field, with its own "type" string alongside the two length bounds.
             */
            public static class FolderNameBean {
                /**
                 * The length bounds are nullable Integers, and this class does not check that
                 * minLen is at most maxLen. For example, JSON {"min_len":1,"max_len":32} fills
                 * minLen with 1 and maxLen with 32.
                 */
                @SerializedName("max_len")
                private Integer maxLen;
                @SerializedName("min_len")
                private Integer minLen;
                @SerializedName("type")
                private String type;

                public Integer getMaxLen() {
                    return maxLen;
                }

                public Integer getMinLen() {
                    return minLen;
                }

                public String getType() {
                    return type;
                }

                public void setMaxLen(Integer maxLen) {
                    this.maxLen = maxLen;
                }

                public void setMinLen(Integer minLen) {
                    this.minLen = minLen;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }

    /**
     * The allowed video types come as a list of strings in "items", kept in JSON order.
     */
    public static class VideoTypeBean {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Same shape as VideoTypeBean: a "type" string and a string list of allowed values.
     */
    public static class CloudOverWriteBean {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * In this size bound "max" is a String while "min" is an Integer, so comparing a value against
     * max means parsing it first. For example, "2048" gives 2048, while a non-numeric max would
     * fail to parse.
     */
    public static class UsedSizeBean {
        @SerializedName("type")
        private String type;
        /**
         * Gson reads a JSON number here as its text, so both "max": 2048 and "max": "2048" fill
         * the field with "2048".
         */
        @SerializedName("max")
        private String max;
        /**
         * Gson also accepts a quoted numeric string such as "0" for this Integer field, but a
         * non-numeric value fails the whole parse.
         */
        @SerializedName("min")
        private Integer min;
        /**
         * One unit string serves both bounds and is taken as given, with no conversion in this
         * class.
         */
        @SerializedName("unit")
        private String unit;

        public String getMax() {
            return max;
        }

        public Integer getMin() {
            return min;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Has the same four fields and types as UsedSizeBean but is kept as a separate class, so the
     * two do not share a type.
     */
    public static class TotalSizeBean {
        @SerializedName("type")
        private String type;
        @SerializedName("max")
        private String max;
        @SerializedName("min")
        private Integer min;
        @SerializedName("unit")
        private String unit;

        public String getMax() {
            return max;
        }

        public Integer getMin() {
            return min;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * List of allowed cloud status strings under "items".
     */
    public static class CloudStatusBean {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * List of allowed cloud type strings under "items", read in JSON order.
     */
    public static class CloudTypeBean {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Holds only "type", whereas CloudResponseBean stores "cloud_storage" as a Boolean.
     */
    public static class CloudStorageBean {
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the device accepts on its General page (/API/SystemConfig/General/Range), under the keys of
 * {@link GeneralGetResponseBean}: lengths for the name, bounds for the number and the choices of
 * the language, video format and menu timeout.
 */
public class GeneralRangeResponseBean {

    @SerializedName("device_name")
    private StringRange mDeviceName;
    @SerializedName("device_id")
    private IntRange mDeviceId;
    @SerializedName("language")
    private ItemsRange mLanguage;
    @SerializedName("video_format")
    private ItemsRange mVideoFormat;
    @SerializedName("menu_timeouts")
    private ItemsRange mMenuTimeouts;

    public StringRange getDeviceName() {
        return mDeviceName;
    }

    public IntRange getDeviceId() {
        return mDeviceId;
    }

    public ItemsRange getLanguage() {
        return mLanguage;
    }

    public ItemsRange getVideoFormat() {
        return mVideoFormat;
    }

    public ItemsRange getMenuTimeouts() {
        return mMenuTimeouts;
    }

    public static class StringRange {
        @SerializedName("type")
        private String mType;
        @SerializedName("min_len")
        private Integer mMinLen;
        @SerializedName("max_len")
        private Integer mMaxLen;

        public String getType() {
            return mType;
        }

        public Integer getMinLen() {
            return mMinLen;
        }

        public Integer getMaxLen() {
            return mMaxLen;
        }
    }

    public static class IntRange {
        @SerializedName("type")
        private String mType;
        @SerializedName("min")
        private Integer mMin;
        @SerializedName("max")
        private Integer mMax;

        public String getType() {
            return mType;
        }

        public Integer getMin() {
            return mMin;
        }

        public Integer getMax() {
            return mMax;
        }
    }

    public static class ItemsRange {
        @SerializedName("type")
        private String mType;
        @SerializedName("items")
        private List<String> mItems;

        public String getType() {
            return mType;
        }

        public List<String> getItems() {
            return mItems;
        }
    }
}

package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the device accepts on its NTP page (/API/SystemConfig/NTP/Range): the type of the enable
 * switch and the list of time servers.
 */
public class NtpRangeResponseBean {

    @SerializedName("ntp_enable")
    private TypeRange mNtpEnable;
    @SerializedName("server")
    private StringItems mServer;

    public TypeRange getNtpEnable() {
        return mNtpEnable;
    }

    public StringItems getServer() {
        return mServer;
    }

    public static class TypeRange {
        @SerializedName("type")
        private String mType;

        public String getType() {
            return mType;
        }
    }

    public static class StringItems {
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

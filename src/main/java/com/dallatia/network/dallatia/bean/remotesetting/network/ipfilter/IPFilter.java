/*
 * Holds an IP filter setting for Gson: an enable flag, the string fields choose and
 * restricted_type, and blacklist and whitelist entries that share the nested Single shape.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ipfilter;

import com.google.gson.annotations.SerializedName;

public class IPFilter {
    @SerializedName("blacklist")
    public Single blackList;
    @SerializedName("choose")
    public String choose;
    @SerializedName("enable")
    public boolean enable;
    @SerializedName("restricted_type")
    public String restrictedType;
    @SerializedName("whitelist")
    public Single whiteList;

    /**
     * One address entry: start and end address strings plus an IP type string. Both lists use this
     * type, and either list is null when its JSON key is absent.
     */
    public static class Single {
        @SerializedName("end_address")
        public String endAddress;
        @SerializedName("ip_type")
        public String ipType;
        @SerializedName("start_address")
        public String startAddress;
    }
}

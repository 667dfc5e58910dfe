/*
 * Maps a JSON object holding local and global IPv6 address strings and an integer prefix length,
 * through Gson.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

public class Ipv6 {
    @SerializedName("local_ipv6_addr")
    public String localIpv6Addr;
    @SerializedName("prefixlen")
    public int    prefixLen;
    @SerializedName("global_ipv6_addr")
    public String globalIpv6Addr;
}

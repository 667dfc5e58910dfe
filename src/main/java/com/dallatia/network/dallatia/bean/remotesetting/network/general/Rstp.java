/*
 * Holds four boolean flags mapped to JSON keys by Gson; a key missing on parse leaves its field
 * false.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

public class Rstp {
    @SerializedName("rtsp_enable")
    public boolean rtspEnable;
    @SerializedName("rtsp_check_flag")
    public boolean rtspCheckFlag;
    @SerializedName("anonymous_login")
    public boolean anonymousLogin;
    @SerializedName("ipeye_enable")
    public boolean ipeyeEnable;
}

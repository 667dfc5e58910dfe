/*
 * Groups two Gson-mapped types for Wi-Fi data: the details of one network, and a response wrapper
 * that holds one such object under wifi_info.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.response.EncryptedPayload;

public class WLANScan {
    public static class SetRequestWifiInfo {
        @SerializedName("ssid")
        public String           ssid;
        @SerializedName("signal_strength")
        public int              signalStrength;
        @SerializedName("security")
        public String           security;
        @SerializedName("password")
        public String           password;
        /**
         * Carries an EncryptedPayload alongside the plain password string. By default Gson leaves
         * null fields out when writing, so only the non-null one is sent.
         */
        @SerializedName("base_enc_password")
        public EncryptedPayload baseEncPassword;
    }

    public static class GetSuccessfulResponse {
        @SerializedName("wifi_info")
        public SetRequestWifiInfo wifiInfo;
    }
}

/*
 * Holds the fields of an Onvif settings object bound to JSON keys by Gson. The password comes both
 * as a plain String and as an EncryptedPayload under base_enc_password, and password_empty is kept
 * as a String, not a boolean.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.response.EncryptedPayload;

public class Onvif {
    @SerializedName("authentication")
    public String authentication;
    @SerializedName("enable")
    public boolean enable;
    @SerializedName("password")
    public String password;
    @SerializedName("password_empty")
    public String passwordEmpty;
    @SerializedName("protocol")
    public String protocol;
    @SerializedName("username")
    public String username;
    @SerializedName("base_enc_password")
    public EncryptedPayload baseEncPassword;
}

/*
 * Carries network parameters as Gson maps them: an SSID, an encryption type string, a cloud host
 * and port, and a password kept as an EncryptedPayload object rather than a plain string. The
 * class only stores and returns these values.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.response.EncryptedPayload;

public class StaParameterBean {

    /**
     * The password arrives as a nested JSON object under base_enc_password and is held as an
     * EncryptedPayload; no code in this class encrypts or decrypts it.
     */
    @SerializedName("base_enc_password")
    private EncryptedPayload baseEncPassword;

    @SerializedName("cloudhost")
    private String cloudhost;

    /**
     * The port is a String, so Gson's string adapter reads a JSON number such as 8080 as the text
     * "8080", and any numeric use needs parsing.
     */
    @SerializedName("cloudport")
    private String cloudport;

    @SerializedName("encryptionType")
    private String encryptionType;

    @SerializedName("ssid")
    private String ssid;

    public EncryptedPayload getBaseEncPassword() {
        return this.baseEncPassword;
    }

    public String getCloudhost() {
        return this.cloudhost;
    }

    public String getCloudport() {
        return this.cloudport;
    }

    public String getEncryptionType() {
        return this.encryptionType;
    }

    public String getSsid() {
        return this.ssid;
    }

    public void setBaseEncPassword(EncryptedPayload baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    public void setCloudhost(String cloudhost) {
        this.cloudhost = cloudhost;
    }

    public void setCloudport(String cloudport) {
        this.cloudport = cloudport;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}

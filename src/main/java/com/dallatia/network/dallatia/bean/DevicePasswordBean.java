/*
 * Carries a device password record that Gson maps from JSON. It holds an EncryptedPayload under
 * "base_enc_password", a nested cipher and seq pair under "base_secondary_authentication", a plain
 * "password" string and a "support_recover_pwd" flag. The class holds no logic beyond getters and
 * setters.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.response.EncryptedPayload;

public class DevicePasswordBean {

    @SerializedName("base_enc_password")
    private EncryptedPayload baseEncPassword;

    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;

    @SerializedName("password")
    private String password;

    /**
     * Boxed Boolean, so it stays null when the key is absent; a caller that unboxes it directly
     * would throw NullPointerException.
     */
    @SerializedName("support_recover_pwd")
    private Boolean supportRecoverPwd;

    public EncryptedPayload getBaseEncPassword() {
        return baseEncPassword;
    }

    public void setBaseEncPassword(EncryptedPayload baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    public BaseSecondaryAuthentication getBaseSecondaryAuthentication() {
        return baseSecondaryAuthentication;
    }

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getSupportRecoverPwd() {
        return supportRecoverPwd;
    }

    public void setSupportRecoverPwd(Boolean supportRecoverPwd) {
        this.supportRecoverPwd = supportRecoverPwd;
    }

    /**
     * Mapped from the "base_secondary_authentication" object. seq is a boxed Integer and, like
     * cipher, stays null when its key is missing from the JSON.
     */
    public static class BaseSecondaryAuthentication {
        @SerializedName("cipher")
        private String cipher;

        @SerializedName("seq")
        private Integer seq;

        public String getCipher() {
            return cipher;
        }

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public Integer getSeq() {
            return seq;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }
    }
}

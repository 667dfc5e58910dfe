/*
 * Gson-mapped request body that nests a cipher string and an Integer seq inside an object sent
 * under the key "base_secondary_authentication".
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

public class AutoRebootSecondAuthRequestBean {

    /**
     * The JSON key has a base_ prefix that the Java field name lacks; only this annotation decides
     * what key is written on the wire.
     */
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication secondaryAuthentication;

    public BaseSecondaryAuthentication getSecondaryAuthentication() {
        return secondaryAuthentication;
    }

    public void setSecondaryAuthentication(BaseSecondaryAuthentication secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    public static class BaseSecondaryAuthentication {

        @SerializedName("cipher")
        private String cipher;
        @SerializedName("seq")
        private Integer seq;

        public String getCipher() {
            return cipher;
        }

        public Integer getSeq() {
            return seq;
        }

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }
    }
}

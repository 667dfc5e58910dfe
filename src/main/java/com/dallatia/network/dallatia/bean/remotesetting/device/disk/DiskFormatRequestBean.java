/*
 * Gson-mapped request body for formatting disks. It carries an array of disk ids, a format type
 * string, and two forms of secondary authentication: a plain string and a nested object holding a
 * cipher text and a sequence number. Callers fill it through the setters, and Gson writes each
 * field under the snake_case key in its annotation.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

public class DiskFormatRequestBean {

    /**
     * An array, so one request can name several disks, while DiskFormatResponseBean carries a
     * single hdd_id per object plus a per-disk result list.
     */
    @SerializedName("hdd_id")
    private Integer[] hddId;

    @SerializedName("hdd_format_type")
    private String hddFormatType;

    @SerializedName("secondary_authentication")
    private String secondaryAuthentication;


    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;

    public BaseSecondaryAuthentication getBaseSecondaryAuthentication() {
        return baseSecondaryAuthentication;
    }

    public String getHddFormatType() {
        return hddFormatType;
    }

    public Integer[] getHddId() {
        return hddId;
    }

    public String getSecondaryAuthentication() {
        return secondaryAuthentication;
    }

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    public void setHddFormatType(String hddFormatType) {
        this.hddFormatType = hddFormatType;
    }

    public void setHddId(Integer[] hddId) {
        this.hddId = hddId;
    }

    public void setSecondaryAuthentication(String secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    /**
     * Static nested, so Gson can build it without an enclosing request object. Both fields are
     * boxed and stay null until set, and a default Gson leaves null fields out of the JSON it
     * writes.
     */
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

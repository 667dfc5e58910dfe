package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The part of /API/Login/DeviceInfo/Get the remote-setting menu reads: whether the device can
 * upgrade its IP cameras over FTP (the System section then shows "IP Camera Maintain").
 */
public class DeviceInfoResponseBean {

    @SerializedName("support_ftp_upgrade")
    private Boolean support_ftp_upgrade;

    public Boolean getSupport_ftp_upgrade() {
        return support_ftp_upgrade;
    }

    public void setSupport_ftp_upgrade(Boolean support_ftp_upgrade) {
        this.support_ftp_upgrade = support_ftp_upgrade;
    }
}

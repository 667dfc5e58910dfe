package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The device's NTP values (/API/SystemConfig/NTP/Get, sent back whole by Set): whether the clock
 * follows a time server, the chosen server and the server typed in for a custom one.
 */
public class NtpGetResponseBean {

    @SerializedName("ntp_enable")
    private Boolean mNtpEnable;
    @SerializedName("server")
    private String mServer;
    @SerializedName("custom_server")
    private String mCustomServer;

    public Boolean isNtpEnable() {
        return mNtpEnable;
    }

    public void setNtpEnable(Boolean ntpEnable) {
        this.mNtpEnable = ntpEnable;
    }

    public String getServer() {
        return mServer;
    }

    public void setServer(String server) {
        this.mServer = server;
    }

    public String getCustomServer() {
        return mCustomServer;
    }

    public void setCustomServer(String customServer) {
        this.mCustomServer = customServer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NtpGetResponseBean)) return false;
        NtpGetResponseBean that = (NtpGetResponseBean) o;
        return Objects.equals(mNtpEnable, that.mNtpEnable) && Objects.equals(mServer, that.mServer)
                && Objects.equals(mCustomServer, that.mCustomServer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mNtpEnable, mServer, mCustomServer);
    }
}

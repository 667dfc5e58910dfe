package com.dallatia.network.dallatia.bean.remotesetting.system.infomation;

import com.google.gson.annotations.SerializedName;

/**
 * The device's base information (/API/SystemInfo/Base/Get): type, name, hardware and software
 * versions, MAC and IP address and number of channels. Read only.
 */
public class InformationResponseBean {

    @SerializedName("device_type")
    private String mDeviceType;
    @SerializedName("device_name")
    private String mDeviceName;
    @SerializedName("hardware_version")
    private String mHardwareVersion;
    @SerializedName("software_version")
    private String mSoftwareVersion;
    @SerializedName("mac_addr")
    private String mMacAddr;
    @SerializedName("ip_addr")
    private String mIpAddr;
    @SerializedName("channel_num")
    private Integer mChannelNum;

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    public String getMacAddr() {
        return mMacAddr;
    }

    public String getIpAddr() {
        return mIpAddr;
    }

    public Integer getChannelNum() {
        return mChannelNum;
    }
}

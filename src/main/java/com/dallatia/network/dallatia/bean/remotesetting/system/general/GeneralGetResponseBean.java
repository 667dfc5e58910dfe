package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

/**
 * The values of the device's General page (/API/SystemConfig/General/Get, sent back whole by Set):
 * device name and number, menu language, video format, menu timeout and the start-up wizard.
 */
public class GeneralGetResponseBean {

    @SerializedName("device_name")
    private String mDeviceName;
    @SerializedName("device_id")
    private Integer mDeviceId;
    @SerializedName("language")
    private String mLanguage;
    @SerializedName("video_format")
    private String mVideoFormat;
    @SerializedName("menu_timeouts")
    private String mMenuTimeouts;
    @SerializedName("show_wizard")
    private Boolean mShowWizard;

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public Integer getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.mDeviceId = deviceId;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    public String getVideoFormat() {
        return mVideoFormat;
    }

    public void setVideoFormat(String videoFormat) {
        this.mVideoFormat = videoFormat;
    }

    public String getMenuTimeouts() {
        return mMenuTimeouts;
    }

    public void setMenuTimeouts(String menuTimeouts) {
        this.mMenuTimeouts = menuTimeouts;
    }

    public Boolean getShowWizard() {
        return mShowWizard;
    }

    public void setShowWizard(Boolean showWizard) {
        this.mShowWizard = showWizard;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeneralGetResponseBean)) return false;
        GeneralGetResponseBean that = (GeneralGetResponseBean) o;
        return java.util.Objects.equals(mDeviceName, that.mDeviceName)
                && java.util.Objects.equals(mDeviceId, that.mDeviceId)
                && java.util.Objects.equals(mLanguage, that.mLanguage)
                && java.util.Objects.equals(mVideoFormat, that.mVideoFormat)
                && java.util.Objects.equals(mMenuTimeouts, that.mMenuTimeouts)
                && java.util.Objects.equals(mShowWizard, that.mShowWizard);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mDeviceName, mDeviceId, mLanguage, mVideoFormat, mMenuTimeouts, mShowWizard);
    }
}

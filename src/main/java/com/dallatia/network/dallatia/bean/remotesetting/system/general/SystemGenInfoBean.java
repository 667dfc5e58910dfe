/*
 * Gson-mapped data of the device's general system page (/API/SystemConfig/General/Get and Set).
 * The device list reads it to rename a device: it changes device_name and sends the page back
 * whole, so the other keys keep the values the device gave.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

public class SystemGenInfoBean {

    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("device_id")
    private Integer deviceId;
    @SerializedName("language")
    private String language;
    @SerializedName("video_format")
    private String videoFormat;
    @SerializedName("menu_timeouts")
    private String menuTimeouts;
    @SerializedName("show_wizard")
    private Boolean showWizard;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public void setVideoFormat(String videoFormat) {
        this.videoFormat = videoFormat;
    }

    public String getMenuTimeouts() {
        return menuTimeouts;
    }

    public void setMenuTimeouts(String menuTimeouts) {
        this.menuTimeouts = menuTimeouts;
    }

    public Boolean getShowWizard() {
        return showWizard;
    }

    public void setShowWizard(Boolean showWizard) {
        this.showWizard = showWizard;
    }
}

/*
 * Gson body holding control_type, download_mode and page as strings.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

public class VoicePromptsRequest {

    /**
     * Starts as Normal whether built with new or by Gson through the implicit no-arg constructor,
     * and keeps that value when the JSON lacks the key; passing null to the setter drops the key
     * from default Gson output.
     */
    @SerializedName("control_type")
    private String controlType = "Normal";

    @SerializedName("download_mode")
    private String downloadMode;

    @SerializedName("page")
    private String page;

    public String getControlType() {
        return controlType;
    }

    public String getDownloadMode() {
        return downloadMode;
    }

    public String getPage() {
        return page;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setDownloadMode(String downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void setPage(String page) {
        this.page = page;
    }
}

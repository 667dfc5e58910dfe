package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/** /API/NetworkConfig/SMARTHOME/Get and Range: the smart-home service asked about (one of the range's SmartHomePage items). */
public class SmartHomePageGetRequest {
    @SerializedName("SmartHomePage")
    private String smartHomePage;

    public String getSmartHomePage() {
        return smartHomePage;
    }

    public void setSmartHomePage(String smartHomePage) {
        this.smartHomePage = smartHomePage;
    }
}

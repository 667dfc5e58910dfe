package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/** /API/NetworkConfig/SMARTHOME/Set: binds or unbinds (operate, one of the range's operate items) a smart-home service. */
public class SmartHomePageSetRequest {
    @SerializedName("SmartHomePage")
    private String smartHomePage;
    @SerializedName("BindEnable")
    private Boolean bindEnable;
    @SerializedName("ScreenStream")
    private String screenStream;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("operate")
    private String operate;

    public String getSmartHomePage() {
        return smartHomePage;
    }

    public void setSmartHomePage(String smartHomePage) {
        this.smartHomePage = smartHomePage;
    }

    public Boolean getBindEnable() {
        return bindEnable;
    }

    public void setBindEnable(Boolean bindEnable) {
        this.bindEnable = bindEnable;
    }

    public String getScreenStream() {
        return screenStream;
    }

    public void setScreenStream(String screenStream) {
        this.screenStream = screenStream;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }
}

/*
 * ProductProfile subclass that shares the "xiqmobilecms" skin with MobileCmsProfile, with an empty
 * old database path, app score prompt off, smart home and cast on, user plan hidden and card
 * devices off.
 */
package com.dallatia.camviewplus.utils.brand;

public class SubStreamMobileCmsProfile extends ProductProfile {
    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public String getSkin() {
        return "xiqmobilecms";
    }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    /**
     * Returns 2, where MainStreamProfile and MainStreamP2pProfile return 0.
     */
    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 2;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://delta.example/pages/ipcctv-app-privacy-policy";
    }
}

/*
 * Branding profile whose skin key and language pack key differ, unlike the profiles here that
 * reuse one string. It enables cast and smart home, sets card-device use explicitly to false,
 * returns null as the old database path, and gives constant contact links.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile17 extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cs@vendor17.example"};
    }

    @Override
    public String getLgPack() {
        return "mobileconnect";
    }

    @Override
    public String getSkin() {
        return "3smobileconnect";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor17.example/PrivacyPolicy.html";
    }

}

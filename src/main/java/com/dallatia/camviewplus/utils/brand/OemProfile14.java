/*
 * Branding profile whose skin key and language pack key are the same string. It enables cast and
 * smart home, returns null as the old database path, and gives fixed feedback and privacy
 * addresses.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile14 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor14.example"};
    }

    @Override
    public String getSkin() {
        return "tecomview";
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
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getLgPack() {
        return "tecomview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor14.example/tw/privacy-policy/";
    }

}

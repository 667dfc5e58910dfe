/*
 * Branding profile enabling cast, smart home and card devices, using the same string for the
 * language pack and the skin key. The old database path is null, and getFeedbackEmail builds a new
 * array on each call, so a caller that changes it affects no other caller.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile15 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor15.example"};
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
    public String getLgPack() {
        return "bosvision";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getSkin() {
        return "bosvision";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.partner15.example/privacy_cookie/";
    }
}

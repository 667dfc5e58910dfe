/*
 * Branding profile whose skin key and old database path share one value. It enables card devices,
 * cast and smart home, and returns fixed feedback and privacy addresses.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile11 extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor11.example"};
    }

    @Override
    public String getSkin() {
        return "specogray";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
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
    public String getDDNSServerAddress() {
        // Delegates straight to ProductProfile, so the DDNS address is the parent's own; this
        // override changes no behaviour.
        return super.getDDNSServerAddress();
    }

    @Override
    public String getOldDbPath() {
        return "specogray";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor11.example/privacy-policy-for-android/";
    }
}

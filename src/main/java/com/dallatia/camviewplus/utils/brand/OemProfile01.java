/*
 * Branding profile that overrides ProductProfile defaults with fixed answers: a skin key, one
 * feedback address, cast and smart home switched on, null for the old database path, and a privacy
 * policy link.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile01 extends ProductProfile {
    @Override
    public String getSkin() {
        return "advisionwise";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor01.example"};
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
    public String getPrivacyPolicyUrl() {
        return "https://vendor01.example/privacy-policy/";
    }

}

/*
 * Branding profile of fixed answers: a skin key, one feedback address, cast and smart home
 * enabled, null for the old database path, and a privacy link.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile08 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor08.example"};
    }

    @Override
    public String getSkin() {
        return "aicolor";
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
        return "https://www.vendor08.example/privacy";
    }
}

/*
 * Branding profile returning constants: the skin key and the language pack key share one value,
 * cast and smart home are enabled, the old database path is null, and fixed feedback and privacy
 * addresses are returned.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile05 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor05.example"};
    }

    @Override
    public String getSkin() {
        return "frahmcftv";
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
        return "frahmcftv";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor05.example/politica-de-privacidade/";
    }

}

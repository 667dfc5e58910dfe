/*
 * Branding profile that enables cast and smart home and uses one string as both the language pack
 * and the skin key. It returns null as the old database path and provides constant feedback and
 * privacy addresses.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile16 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor16.example"};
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
        return "gvss";
    }

    @Override
    public String getSkin() {
        return "gvss";
    }


    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor16.example/privacy-policy.html";
    }
}

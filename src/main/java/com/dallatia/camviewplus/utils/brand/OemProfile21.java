/*
 * Branding profile that enables smart home and cast, returns null as the old database path, and
 * supplies a fixed feedback address and privacy link.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile21 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor21.example"};
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor21.example/privacy-policy.html";
    }

}

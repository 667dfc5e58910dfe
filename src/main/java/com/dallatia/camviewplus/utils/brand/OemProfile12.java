/*
 * Branding profile that enables cast, smart home and card devices. Its old database path is a name
 * containing spaces, and because getSkin is not overridden, the skin comes from ProductProfile.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile12 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor12.example"};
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
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "GTC Smart View";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor12.example/support/";
    }

}

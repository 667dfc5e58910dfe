/*
 * Branding profile overriding ProductProfile with constants. It switches off manual alarm, smart
 * home and USB backup, and otherwise gives a skin key, one feedback address, null as the old
 * database path and a privacy link.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile02 extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor02.example"};
    }

    @Override
    public String getSkin() {
        return "fivestarconnect";
    }

    @Override
    public boolean enableManualAlarm() {
        return false;
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor02.example/privacypolicy.htm";
    }

    @Override
    public boolean isSupportUsbBackup() {
        return false;
    }
}

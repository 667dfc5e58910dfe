/*
 * ProductProfile subclass with constant settings: no old database path, a privacy link, smart home
 * and cast on, one feedback address, and a troubleshooting link to a separate page on the same
 * site as the privacy link.
 */
package com.dallatia.camviewplus.utils.brand;

public class TroubleShootingProfile extends ProductProfile {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://nova.example/terms-and-conditions/";
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public String getTroubleShootingUrl() {
        return "https://nova.example/smartphone-troubleshooting/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@nova.example"};
    }
}

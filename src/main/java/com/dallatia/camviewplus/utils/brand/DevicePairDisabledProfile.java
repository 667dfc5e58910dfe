/*
 * ProductProfile subclass with constant settings for one brand: skin, LgPack and old database path
 * all use the name "isiwiplus", smart home and cast are on, and device pairing is switched off.
 */
package com.dallatia.camviewplus.utils.brand;

public class DevicePairDisabledProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "isiwiplus";
    }

    @Override
    public String getLgPack() {
        return "isiwiplus";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vale.example/privacy-policy-cloud.html";
    }

    @Override
    public String getOldDbPath() {
        return "isiwiplus";
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Supporto@vale.example"};
    }

    /**
     * False here, while DevicePairProfile returns true.
     */
    @Override
    public boolean isSupportDevicePair() {
        return false;
    }

}

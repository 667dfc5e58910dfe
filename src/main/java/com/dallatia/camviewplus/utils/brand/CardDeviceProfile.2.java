/*
 * ProductProfile subclass that returns constant brand values: one feedback address, a privacy link
 * and the old database path "impulse", with smart home, cast and card device support enabled.
 */
package com.dallatia.camviewplus.utils.brand;

public class CardDeviceProfile extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"sales@pine.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://pine.example/privacy-policy/";
    }

    @Override
    public String getOldDbPath() {
        return "impulse";
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}

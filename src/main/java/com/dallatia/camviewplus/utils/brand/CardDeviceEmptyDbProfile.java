/*
 * ProductProfile subclass with constant brand settings: a feedback address and a privacy link,
 * with smart home, cast and card devices switched on.
 */
package com.dallatia.camviewplus.utils.brand;

public class CardDeviceEmptyDbProfile extends ProductProfile {

    @Override
    public String getOldDbPath() {
        // Returns an empty string here, where several sibling profiles return null.
        return "";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@basil.example"};
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://basil.example/Mobile.aspx";
    }
}

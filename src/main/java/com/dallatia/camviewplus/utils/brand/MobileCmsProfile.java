/*
 * ProductProfile subclass with constant brand settings: the "xiqcms" old database path with the
 * "xiqmobilecms" skin, user plan hidden, card devices off, smart home and cast on, and no app
 * score prompt.
 */
package com.dallatia.camviewplus.utils.brand;

public class MobileCmsProfile extends ProductProfile {
    @Override
    public String getOldDbPath() {
        return "xiqcms";
    }

    @Override
    public String getSkin() {
        return "xiqmobilecms";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://delta.example/pages/cms-privacy-policy";
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }
}

/*
 * ProductProfile subclass with the "homeguardsafe" skin and old database path, smart home and cast
 * on, and the same feedback address and privacy link as DevicePairProfile.
 */
package com.dallatia.camviewplus.utils.brand;

public class SkinnedSmartHomeProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "homeguardsafe";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@fir.example"};
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public String getOldDbPath() {
        return "homeguardsafe";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.fir-web.example/privacypolicy";
    }
}

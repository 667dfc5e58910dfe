package com.dallatia.camviewplus.utils.brand;

/**
 * Brand profile that uses one name for both the old database path and the skin. It turns on smart
 * home, cast and card device support, and gives one feedback address and a privacy URL.
 */
public class SkinCastCardConfig extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@alpha.example"};
    }

    @Override
    public String getOldDbPath() {
        return "kviewpro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.alpha.example/privacy_policy.html";
    }

    @Override
    public String getSkin() {
        return "kviewpro";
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
    public boolean isUseCardDevice() {
        return true;
    }
}

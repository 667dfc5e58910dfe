/*
 * Brand profile that sets a skin, a feedback address and a privacy link, and returns null for the
 * old database path. It pins cast and smart-home support to the base default of true.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class CastSmartHomeNoDbProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "polloconnect";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor23.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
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
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor23.example/privacy-policy";
    }
}

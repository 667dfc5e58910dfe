/*
 * Brand profile that supplies a skin, a feedback address and a privacy link, and returns null for
 * the old database path. It also pins cast, smart-home and card-device support to true, which
 * equals the ProductProfile defaults.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class CastSmartHomeCardProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "golmarview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"app_support@vendor01.example"};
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
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor01.example/aviso-legal";
    }
}

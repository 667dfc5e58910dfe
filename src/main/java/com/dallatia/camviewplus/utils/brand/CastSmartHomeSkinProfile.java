/*
 * Brand profile that uses one name for both skin and language pack and sets a feedback address and
 * a privacy link. It returns null for the old database path and pins cast and smart-home support
 * to true.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class CastSmartHomeSkinProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "camiusview";
    }

    @Override
    public String getLgPack() {
        return "camiusview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor17.example"};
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
        return "https://vendor17.example/privacy-statement/";
    }
}

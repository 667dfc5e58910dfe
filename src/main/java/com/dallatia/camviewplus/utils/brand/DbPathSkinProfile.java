/*
 * Brand profile that keeps the base language pack and sets a skin, a matching old database path, a
 * feedback address and a privacy link. All feature flags fall back to ProductProfile.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class DbPathSkinProfile extends ProductProfile {


    @Override
    public String getSkin() {
        return "nivianconnect";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor02.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor03.example/es/privacy-policy/";
    }

    @Override
    public String getOldDbPath() {
        return "nivianconnect";
    }

}

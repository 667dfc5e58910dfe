/*
 * Brand profile that keeps the base skin and language pack and sets a feedback address, an old
 * database path and a privacy link. It pins cast and smart-home support to true.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class CastSmartHomeNoSkinProfile extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor18.example"};
    }

    @Override
    public String getOldDbPath() {
        return "hiviewhd";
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
        return "https://vendor18.example/privacy-policy/";
    }
}

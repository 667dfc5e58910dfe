/*
 * Brand profile that uses one name for skin and language pack, a related old database path, and
 * its own feedback address and privacy link. All feature flags fall back to ProductProfile.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class SkinDbProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "novicam";
    }

    @Override
    public String getLgPack() {
        return "novicam";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tp@vendor07.example"};
    }

    @Override
    public String getOldDbPath() {
        return "novicamsmart";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor07.example/terms-of-use";
    }

}

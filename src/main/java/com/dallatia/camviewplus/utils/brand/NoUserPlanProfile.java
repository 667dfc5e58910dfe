/*
 * Brand profile that uses one name for skin, language pack and old database path. It hides the
 * user plan that the base shows, and keeps the base feedback address.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class NoUserPlanProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "hdvision";
    }

    @Override
    public String getLgPack() {
        return "hdvision";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor13.example/privacy-policy/";
    }

    @Override
    public String getOldDbPath() {
        return "hdvision";
    }
}

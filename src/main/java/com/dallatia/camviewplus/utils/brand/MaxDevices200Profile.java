/*
 * Brand profile that sets a skin with a matching old database path, a feedback address and a
 * privacy link. It raises the device count limit from the base 100 to 200.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class MaxDevices200Profile extends ProductProfile {

    @Override
    public String getSkin() {
        return "bolide";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor09.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor09.example/privacy_policy.html";
    }

    @Override
    public String getOldDbPath() {
        return "bolide";
    }

    @Override
    public int getMaxDeviceCountLimit() {
        return 200;
    }
    // 智能分析
    @Override
    public boolean isSupportIntelligence() {
        // Equal to the base default, so this only pins the value.
        return true;
    }
}

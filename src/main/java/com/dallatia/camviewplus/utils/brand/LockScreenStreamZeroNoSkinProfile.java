/*
 * Brand profile that keeps the base skin and sets a language pack with a matching old database
 * path. It turns on isLockScreen and sets the full-window stream type to 0 instead of the base
 * value of 2.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 *  Skinless 默认
 * </pre>
 */
public class LockScreenStreamZeroNoSkinProfile extends ProductProfile {

    @Override
    public String getLgPack() {
        return "cdoubles";
    }

    @Override
    public String getOemType() {
        // Same as the base value, so this only pins it.
        return "default";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor21.example"};
    }

    @Override
    public boolean isLockScreen() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "cdoubles";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor21.example/privacy_policy";
    }
}

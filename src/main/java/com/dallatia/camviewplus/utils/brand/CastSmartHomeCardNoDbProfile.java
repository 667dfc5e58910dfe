/*
 * Brand profile that sets an OEM type, a feedback address and a privacy link, and gives no old
 * database path. Its cast, smart-home and card-device overrides all return true, the same as the
 * base defaults.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class CastSmartHomeCardNoDbProfile extends ProductProfile {

    @Override
    public String getOemType() {
        return "wtw";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor25.example"};
    }

    @Override
    public String getOldDbPath() {
        // Returns null rather than a name, so any code using this path must handle null.
        return null;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor25.example/ccd/privacy.htm";
    }
}

/*
 * ProductProfile subclass whose overrides all return constants: port 8080, with card devices,
 * intelligence and default sync on and app score prompts off, plus an LgPack name, a feedback
 * address, a privacy link and a null old database path.
 */
package com.dallatia.camviewplus.utils.brand;

public class DefaultSyncProfile extends ProductProfile {
    /**
     * Device port and client port both return 8080.
     */
    @Override
    public int getDefaultPort() {
        return 8080;
    }

    @Override
    public int getDefaultClientPort() {
        return 8080;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    /**
     * Returns false, switching the app score prompt off for this profile.
     */
    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@kite.example"};
    }

    @Override
    public String getLgPack() {
        return "ismartvideo2";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.kite.example/app/video/privacy_policy.html";
    }

}

/*
 * Brand profile that sets a language pack, a feedback address and a privacy link, and returns a
 * null old database path. It turns isDefaultSync on, turns enableEvaluateAppScore off, and moves
 * both default ports to 8080.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class ClientPort8080Profile extends ProductProfile {

    @Override
    public String getLgPack() {
        return "videosmart2";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor24.example"};
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor24.example/content/14-presse";
    }

    @Override
    public int getDefaultClientPort() {
        // The base default is 9000; together with getDefaultPort below, both ports resolve to 8080
        // for this brand.
        return 8080;
    }

    @Override
    public int getDefaultPort() {
        // Replaces the base default of 80.
        return 8080;
    }
}

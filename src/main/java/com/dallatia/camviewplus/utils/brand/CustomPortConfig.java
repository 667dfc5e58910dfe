/*
 * Brand profile that gives the default port and the default client port the same value, uses one
 * name for both the old database path and the skin, and turns the user plan off.
 */
package com.dallatia.camviewplus.utils.brand;

public class CustomPortConfig extends ProductProfile {
    @Override
    public int getDefaultPort() {
        return 7050;
    }

    @Override
    public int getDefaultClientPort() {
        return 7050;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{""};
    }

    @Override
    public String getOldDbPath() {
        return "eyecam";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String getSkin() {
        return "eyecam";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }
}

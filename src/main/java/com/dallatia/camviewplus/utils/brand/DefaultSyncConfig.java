/*
 * Brand profile that uses one name for both the old database path and the skin, gives one feedback
 * address and a privacy URL, and turns default sync on.
 */
package com.dallatia.camviewplus.utils.brand;

public class DefaultSyncConfig extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@golf.example"};
    }

    @Override
    public String getOldDbPath() {
        return "spxmobile";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://golf.example/page/privacy";
    }

    @Override
    public String getSkin() {
        return "spxmobile";
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }
}

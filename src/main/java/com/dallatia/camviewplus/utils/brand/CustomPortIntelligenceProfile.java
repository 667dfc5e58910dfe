/*
 * ProductProfile subclass for one brand in which every override returns a constant: skin and
 * LgPack share the name "vanguard", the user plan is hidden, launch type is 0 and intelligence
 * support is on.
 */
package com.dallatia.camviewplus.utils.brand;

public class CustomPortIntelligenceProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "vanguard";
    }

    /**
     * Device port and client port both return 8000, so changing one leaves them out of step unless
     * both are edited.
     */
    @Override
    public int getDefaultPort() {
        return 8000;
    }

    @Override
    public int getDefaultClientPort() {
        return 8000;
    }

    @Override
    public String getLgPack() {
        return "vanguard";
    }

    @Override
    public String getOldDbPath() {
        return "everfocus";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public int getDefaultLaunchType() {
        return 0;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.umber.example/support/index.php?index_id=32";
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }
}

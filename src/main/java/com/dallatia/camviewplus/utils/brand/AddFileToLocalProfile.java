/*
 * Fixed brand settings in a ProductProfile subclass, each override returning a constant: a
 * feedback address, the "dayzip" skin, a privacy link and launch type 0, with card devices, the
 * alarm icon, closing all live channels and add-file-to-local all switched on.
 */
package com.dallatia.camviewplus.utils.brand;

public class AddFileToLocalProfile extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"app@elm.example"};
    }

    @Override
    public String getOldDbPath() {
        // Null, not an empty string, is returned here for the old database path.
        return null;
    }

    @Override
    public String getSkin() {
        return "dayzip";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isAlarmIcon() {
        return true;
    }

    @Override
    public boolean isCloseAllLiveChannel() {
        return true;
    }

    @Override
    public int getDefaultLaunchType() {
        return 0;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://elm.example/sayfa/privacy-mobile";
    }

    @Override
    public boolean enableAddFileToLocal() {
        return true;
    }
}

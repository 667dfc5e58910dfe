/*
 * Branding profile that departs from ProductProfile mainly in its connection and playback
 * settings. It sets an OEM type and a language pack key, uses 9000 as the default port and 2 as
 * the default video size, turns off hardware decoding and the alarm switch, shows the NF setting
 * in live view, and returns a constant P2P parameter string instead of building JSON.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile22 extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor22.example"};
    }

    @Override
    public String getLgPack() {
        return "uhdpro";
    }

    @Override
    public String getOemType() {
        return "hdpro";
    }

    @Override
    public String getP2PServerParam() {
        return "";
    }

    @Override
    public int getDefaultPort() {
        return 9000;
    }

    @Override
    public int getDefaultVideoSize() {
        return 2;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isUseHardwareDecode() {
        return false;
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }

    @Override
    public boolean enableAlarmSwitch() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor22.example/privacy-policy";
    }

}

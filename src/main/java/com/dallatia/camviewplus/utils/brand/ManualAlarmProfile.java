/*
 * ProductProfile subclass with constant brand settings: the "vipaks" skin, no old database path, a
 * feedback address and a privacy link, with card devices, intelligence support and manual alarm
 * turned on.
 */
package com.dallatia.camviewplus.utils.brand;

public class ManualAlarmProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "vipaks";
    }

    /**
     * The LgPack name differs from the skin name here, unlike the profiles that use one name for
     * both.
     */
    @Override
    public String getLgPack() {
        return "rcammonitor";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.wren.example/m_policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@wren.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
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
    public boolean enableManualAlarm() {
        return true;
    }
}

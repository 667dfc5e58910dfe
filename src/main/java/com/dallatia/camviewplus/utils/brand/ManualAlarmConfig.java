/*
 * Brand profile that turns on smart home, cast, card devices and manual alarm, and names a
 * language pack. It also gives one feedback address and a privacy URL, and returns null as its old
 * database path.
 */
package com.dallatia.camviewplus.utils.brand;

public class ManualAlarmConfig extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@delta.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.delta.example/privacy-policy";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "smartguardian";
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
    public boolean enableManualAlarm() {
        return true;
    }
}

/*
 * Brand profile that sets a language pack and an OEM type, shows the NF setting in live view and
 * returns a null old database path. Its enableAlarmSwitch returns false, the same as the base.
 * NfSettingLiveProfileTwo returns identical values.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class NfSettingLiveProfile extends ProductProfile {

    @Override
    public String getLgPack() {
        return "hdpromobile";
    }

    @Override
    public String getOemType() {
        return "hdpro";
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
    public String[] getFeedbackEmail() {
        return new String[]{"devmobile@vendor05.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor06.example/pr-center/notice/?uid=1&mod=document&pageid=1";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}

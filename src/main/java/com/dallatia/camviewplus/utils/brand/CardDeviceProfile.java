/*
 * Brand profile that overrides only the language pack, feedback address, old database path and
 * privacy link, and pins card-device support on; every other setting comes from ProductProfile.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class CardDeviceProfile extends ProductProfile {

    @Override
    public String getLgPack() {
        return "optiva";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctv@vendor14.example"};
    }

    @Override
    public boolean isUseCardDevice() {
        // Equal to the base default of true, so this only pins the value for this brand.
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "OPTIVA Mobile Viewer 2";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor14.example/privacy-policy/51/st/";
    }
}

/*
 * Brand profile that sets a language pack, feedback address, old database path and privacy link,
 * and keeps the base "normal" skin. Its cast, smart-home and card-device flags all return true,
 * matching the ProductProfile defaults.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class CastSmartHomeCardSkinlessProfile extends ProductProfile {

    @Override
    public String getLgPack() {
        return "pandamobile";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"dev@vendor19.example"};
    }

    @Override
    public String getOldDbPath() {
        return "panda";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor19.example/politika-konfidentsialnosti.php";
    }

}

/*
 * Brand profile that sets a skin, a language pack, a feedback address and a privacy link, and
 * returns a null old database path. It turns on isFishEyeOnCeil, which the base leaves false, and
 * pins card-device support to true.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class FishEyeCardProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "unitedsecurty";
    }

    @Override
    public String getLgPack() {
        return "unitedsecurity";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"destek@vendor04.example"};
    }

    @Override
    public boolean isFishEyeOnCeil() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor04.example/download/Dokumanlar/GizlilikPolitikasi.pdf";
    }
}

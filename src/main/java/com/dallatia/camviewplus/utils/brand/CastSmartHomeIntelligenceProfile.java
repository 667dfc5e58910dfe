/*
 * Brand profile that uses one identical name for skin, language pack and old database path, with
 * its own feedback address and privacy link. The cast, smart-home and intelligence flags return
 * true, each equal to the base default, so they only fix these values in case the base changes.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class CastSmartHomeIntelligenceProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "vcviewpro";
    }

    @Override
    public String getLgPack() {
        return "vcviewpro";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"technik@vendor11.example"};
    }

    @Override
    public String getOldDbPath() {
        return "vcviewpro";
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
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor11.example/downloads/SONSTIGES/App/Datenschutzerkl.pdf";
    }
}

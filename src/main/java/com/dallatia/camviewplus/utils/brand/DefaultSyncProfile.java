/*
 * Brand profile that uses one name for skin and language pack and returns a null old database
 * path. It turns on isDefaultSync, which the base leaves false, and pins cast and smart-home
 * support to true.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class DefaultSyncProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "cortexiq";
    }

    @Override
    public String getLgPack() {
        return "cortexiq";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor16.example"};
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
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor16.example/privacy/";
    }

}

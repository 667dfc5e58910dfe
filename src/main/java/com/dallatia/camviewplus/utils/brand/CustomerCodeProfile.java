/*
 * Brand profile that sets customer number 265 in place of the base 23. It uses one name for skin,
 * language pack and old database path, and supplies its own feedback address and privacy link.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class CustomerCodeProfile extends ProductProfile {

    @Override
    public int getCustomer() {
        return 265;
    }

    @Override
    public String getSkin() {
        return "vestacloudplus";
    }

    @Override
    public String getLgPack() {
        return "vestacloudplus";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor20.example"};
    }

    @Override
    public String getOldDbPath() {
        return "vestacloudplus";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor20.example/downloads/PrivacyPolicy.html";
    }
}

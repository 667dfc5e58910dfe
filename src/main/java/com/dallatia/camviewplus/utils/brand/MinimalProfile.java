/*
 * Brand profile that supplies only the feedback address, the privacy link and the old database
 * path, and leaves every other setting at the ProductProfile default.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class MinimalProfile extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor15.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor15.example";
    }

    @Override
    public String getOldDbPath() {
        return "vantechpro";
    }


}

/*
 * Short branding profile that supplies a feedback address, a privacy link carrying an explicit
 * port, null as the old database path, and intelligence support switched on.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile10 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"service@vendor10.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor10.example:8000/privacy-policy.htm";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }
}

/*
 * Minimal branding profile that overrides only the feedback address, the privacy link and a
 * non-null old database path. Every other setting is inherited from ProductProfile.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile04 extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor04.example"};
    }

    @Override
    public String getOldDbPath() {
        return "serage";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor04.example/privacy-policy-2/";
    }
}

/*
 * Small ProductProfile subclass that sets only a privacy link, a single feedback address and a
 * null old database path, leaving every other setting to the base class.
 */
package com.dallatia.camviewplus.utils.brand;

public class BasicFeedbackProfile extends ProductProfile {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://ruby.example/app/PrivacyPolicy.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech.support@ruby.example"};
    }
}

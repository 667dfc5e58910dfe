/*
 * Brand profile that gives one feedback address and a privacy policy URL, and returns null as its
 * old database path.
 */
package com.dallatia.camviewplus.utils.brand;

public class BasicFeedbackConfig extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"enquiries@hotel.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.hotel.example/privacy_policy";
    }
}

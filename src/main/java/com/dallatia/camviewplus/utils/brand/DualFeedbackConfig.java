/*
 * Brand profile with a null old database path, a privacy URL and its own skin name.
 */
package com.dallatia.camviewplus.utils.brand;

public class DualFeedbackConfig extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        // Returns two addresses where the other profiles here return one, so code that reads this
        // array should not assume a single entry.
        return new String[]{"charlie-contact@mail.example", "charlie-apps@mail.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.charlie.example/privacy_policy.html";
    }

    @Override
    public String getSkin() {
        return "eurovmsplus";
    }
}

/*
 * ProductProfile subclass that sets only a feedback address, a privacy link and a null old
 * database path; every other setting comes from the base class.
 */
package com.dallatia.camviewplus.utils.brand;

public class FeedbackOnlyProfile extends ProductProfile {


    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@cedar.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.cedar-web.example/privacy-policy";
    }
}

/*
 * ProductProfile subclass that sets only a feedback address, a privacy link and the old database
 * path "digitusrecorder", leaving everything else to the base class.
 */
package com.dallatia.camviewplus.utils.brand;

public class LegacyDbProfile extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@iris.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.jade.example/en/footer/data-protection/";
    }

    @Override
    public String getOldDbPath() {
        return "digitusrecorder";
    }

}

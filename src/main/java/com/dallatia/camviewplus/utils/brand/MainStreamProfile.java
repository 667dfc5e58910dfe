/*
 * ProductProfile subclass that sets stream type 0 for the full window, one feedback address, a
 * privacy link and the old database path "cdqdlbs".
 */
package com.dallatia.camviewplus.utils.brand;

public class MainStreamProfile extends ProductProfile {

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctvsales@gale.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.haze.example/privacy-policy";
    }

    @Override
    public String getOldDbPath() {
        return "cdqdlbs";
    }

}

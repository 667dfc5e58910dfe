package com.dallatia.camviewplus.utils.brand;

/**
 * Brand profile with one feedback address, a privacy URL and a skin name.
 */
public class SkinEmptyDbConfig extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"bravo-feedback@mail.example"};
    }

    @Override
    public String getOldDbPath() {
        // Returns an empty string here, unlike the profiles that return null.
        return "";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.bravo.example/privacy-policy.html";
    }

    @Override
    public String getSkin() {
        return "sciview";
    }
}

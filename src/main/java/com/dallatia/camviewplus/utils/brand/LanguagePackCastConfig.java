/*
 * Brand profile that turns on smart home and cast and names a language pack. It also gives one
 * feedback address and a privacy URL, and returns null as its old database path.
 */
package com.dallatia.camviewplus.utils.brand;

public class LanguagePackCastConfig extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@india.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://india.example/policy.html";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "lupa";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}

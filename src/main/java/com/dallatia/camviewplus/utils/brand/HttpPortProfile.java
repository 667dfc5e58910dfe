/*
 * ProductProfile subclass holding constant settings, apart from a privacy link chosen by system
 * language: port 80, with card devices, smart home, cast and manual alarm on.
 */
package com.dallatia.camviewplus.utils.brand;

public class HttpPortProfile extends ProductProfile {

    @Override
    public int getDefaultPort() {
        return 80;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Locale.getLanguage yields a lowercase language code, so any German system, such as de-DE
        // or de-AT, gets the German page, and every other language gets the English page.
        return "de".equals(com.blankj.utilcode.util.LanguageUtils.getSystemLanguage().getLanguage())
                ? "https://yew.example/de/datenschutz"
                : "https://yew.example/en/data-protection";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@yew.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public boolean enableManualAlarm() {
        return true;
    }
}

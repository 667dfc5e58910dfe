/*
 * ProductProfile subclass whose feature switches are all on: custom push vendor, app score prompt,
 * app sharing, card devices, setting all stream types, smart home and cast. It also gives the
 * "rxcamview" old database path and a privacy link picked from the current locale.
 */
package com.dallatia.camviewplus.utils.brand;

import com.dallatia.camviewplus.utils.LanguageUtils;

public class ShareAppProfile extends ProductProfile {

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() { return true; }

    @Override
    public boolean enableEvaluateAppScore() {
        return true;
    }

    @Override
    public boolean enableShareApp() { return true; }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public String getOldDbPath() {
        return "rxcamview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String language = LanguageUtils.getLocaleLanguage();
        // The checks run in order: de-DE gets the German page, zh-CN or zh-TW gets the Chinese
        // page, and every other value, null included, gets the English page.
        if ("de-DE".equals(language)){
            return "http://policy.quartz.example/app/DE/privacy_policy.html";
        } else if ("zh-CN".equals(language) || "zh-TW".equals(language)) {
            return "http://privacy-policy.quartz.example/app/CN/privacy_policy.html";
        }
        return "http://privacy-policy.quartz.example/app/EN/privacy_policy.html";
    }

}

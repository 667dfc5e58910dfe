/*
 * Brand profile that picks its privacy link from the device language and turns off app sharing and
 * app rating. It pins cast, smart-home and card-device support on, and the custom push vendor off,
 * all matching the base defaults.
 */
package com.dallatia.camviewplus.utils.brand;

import com.dallatia.camviewplus.utils.LanguageUtils;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class PolicyLocaleProfile extends ProductProfile {

    @Override
    public String getOemType() {
        return "B52";
    }

    @Override
    public boolean enableShareApp() {
        return false;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String language = LanguageUtils.getLocaleLanguage();
        // Three-way exact match: "de-DE" gives the DE page, "zh-CN" or "zh-TW" give the CN page,
        // and anything else, including "de" alone or a null language, gives the EN page.
        if ("de-DE".equals(language)) {
            return "http://policy.vendor08.example/app/DE/privacy_policy.html";
        } else if ("zh-CN".equals(language) || "zh-TW".equals(language)) {
            return "http://privacy-policy.vendor08.example/app/CN/privacy_policy.html";
        } else {
            return "http://privacy-policy.vendor08.example/app/EN/privacy_policy.html";
        }
    }

    @Override
    public String getOldDbPath() {
        // Returns an empty string, not null, so code that only checks for null will see a value
        // here.
        return "";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return false;
    }

}

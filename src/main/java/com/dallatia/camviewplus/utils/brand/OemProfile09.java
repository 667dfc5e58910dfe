/*
 * Branding profile that enables cast, smart home, card devices, set-all stream type, the push
 * schedule setting and the NF setting in live view. It picks its privacy link from the locale
 * string reported by LanguageUtils.
 */
package com.dallatia.camviewplus.utils.brand;

import com.dallatia.camviewplus.utils.LanguageUtils;

public class OemProfile09 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor09.example"};
    }

    @Override
    public String getSkin() {
        return "ggmview";
    }

    @Override
    public String getOldDbPath() {
        return "ggmview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // This is an exact, case-sensitive match, so only the string fr-FR selects the French
        // page. Any other value gives the English page, including null, because equals is called
        // on the literal.
        if ("fr-FR".equals(LanguageUtils.getLocaleLanguage())) {
            return "http://www.vendor09.example/privacy_policy_FR.php";
        } else {
            return "http://www.vendor09.example/privacy_policy_EN.php";
        }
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
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isShowPushScheduleSetting() {
        return true;
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }
}

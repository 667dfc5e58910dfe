/*
 * Brand profile whose privacy link is chosen from the device language that LanguageUtils reports.
 * Its other overrides return fixed strings.
 */
package com.dallatia.camviewplus.utils.brand;

import com.dallatia.camviewplus.utils.LanguageUtils;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class KoreanLocalePolicyProfile extends ProductProfile {

    @Override
    public String getLgPack() {
        return "cdmsmobile";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"dev@vendor12.example"};
    }

    @Override
    public String getOldDbPath() {
        return "cdmsmobile";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String language = LanguageUtils.getLocaleLanguage();
        // Exact, case-sensitive match on "ko-KR": a bare "ko", "ko-kr" or a null language all fall
        // through to the English page. Calling equals on the constant keeps a null language from
        // throwing.
        if ("ko-KR".equals(language)) {
            return "http://www.vendor12.example/membership/privacy_policy_KO.htm";
        } else {
            return "http://www.vendor12.example/membership/privacy_policy_EN.htm";
        }
    }
}

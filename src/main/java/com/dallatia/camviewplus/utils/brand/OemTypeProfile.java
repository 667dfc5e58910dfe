/*
 * ProductProfile subclass that sets the OEM type "raydin", a feedback address, the old database
 * path "raydinview" and a privacy link chosen by locale.
 */
package com.dallatia.camviewplus.utils.brand;

import com.dallatia.camviewplus.utils.LanguageUtils;

public class OemTypeProfile extends ProductProfile {

    @Override
    public String getOemType() {
        return "raydin";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String current = LanguageUtils.getLocaleLanguage();
        // Only the exact tag tr-TR gets the Turkish page; any other value, null included, falls
        // through to the default link.
        if ("tr-TR" .equals(current)) {
            return "http://tide.example/gizlilik-politikasi";
        } else {
            return "http://tide.example/privacy-policy";
        }
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@sage.example"};
    }

    @Override
    public String getOldDbPath() {
        return "raydinview";
    }


}

/*
 * ProductProfile subclass for customer value 266: LgPack, old database path and skin share the
 * name "iuvspro", card devices are off, voice control, smart home and cast are on, and it gives a
 * fixed DDNS server address and a privacy link chosen by locale.
 */
package com.dallatia.camviewplus.utils.brand;

import com.dallatia.camviewplus.utils.LanguageUtils;

public class VoiceControlProfile extends ProductProfile {

    @Override
    public int getCustomer() {
        return 266;
    }

    @Override
    public String getLgPack() {
        return "iuvspro";
    }

    @Override
    public String getOldDbPath() {
        return "iuvspro";
    }

    @Override
    public String getSkin() {
        return "iuvspro";
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Only the exact tag it-IT gets the Italian page; any other value, null included, falls
        // through to the English one.
        if ("it-IT".equals(LanguageUtils.getLocaleLanguage())){
            return "https://www.zinc.example/it-it/Informativa-privacy-e-cookie";
        }
        return "https://www.zinc.example/en-us/Cookies-and-Privacy-policy";
    }

    @Override
    public boolean isSupportVoiceControl() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cloud@zinc.example"};
    }

    @Override
    public String getDDNSServerAddress() {
        return "www.zinc-ddns.example";
    }
}

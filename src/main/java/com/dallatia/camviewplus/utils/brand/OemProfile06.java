/*
 * Branding profile that uses the same string as its skin key and its old database path. It also
 * supplies a privacy link and 0 as the default stream type in full window.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile06 extends ProductProfile {
    @Override
    public String getSkin() {
        return "maxxone";
    }

    @Override
    public String getOldDbPath() {
        return "maxxone";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor06.example/privacy-policy";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}

/*
 * Branding profile that sets an OEM type string, a null old database path and a privacy link, and
 * keeps ProductProfile's feedback address.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile19 extends ProductProfile {

    @Override
    public String getOemType() {
        return "raydin";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor19.example/privacy_policy/privacy_policy.html";
    }

}

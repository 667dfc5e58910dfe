package com.dallatia.camviewplus.utils.brand;

/**
 * Package-private profile that returns null as its old database path and an empty privacy policy
 * URL.
 */
class BlankBrandConfig extends ProductProfile {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}

/*
 * Branding profile declared package-private, so only code inside the brand package can name or
 * create it. It enables intelligence, card devices, cast and smart home, and uses port 7000 as
 * both the default port and the default client port.
 */
package com.dallatia.camviewplus.utils.brand;

class OemProfile13 extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor13.example"};
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public int getDefaultPort() {
        return 7000;
    }

    @Override
    public int getDefaultClientPort() {
        return 7000;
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
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor13.example/mobile/app/terms";
    }
}

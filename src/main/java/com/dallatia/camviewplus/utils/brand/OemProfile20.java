/*
 * Branding profile that enables cast, smart home and card devices, with a non-null old database
 * path, a single feedback address and a privacy link. The skin and the language pack are inherited
 * from ProductProfile.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile20 extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor20.example"};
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
    public String getOldDbPath() {
        return "gwcamview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor20.example/privacy-policy";
    }

}

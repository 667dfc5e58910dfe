/*
 * ProductProfile subclass for customer value 116 with constant settings: OEM type and skin both
 * "zip", port 8240, a PTZ speed range, base station hidden, fish-eye on ceiling, IP login for
 * online search, and card devices, smart home and cast on.
 */
package com.dallatia.camviewplus.utils.brand;

public class PtzSpeedProfile extends ProductProfile {

    @Override
    public String getOemType() {
        return "zip";
    }

    @Override
    public String getSkin() {
        return "zip";
    }

    @Override
    public int getCustomer() {
        return 116;
    }

    /**
     * Device port and client port both return 8240.
     */
    @Override
    public int getDefaultPort() {
        return 8240;
    }

    @Override
    public int getDefaultClientPort() {
        return 8240;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    /**
     * PTZ speed runs from 1 to 10, with a multiple of 1.
     */
    @Override
    public int getPtzMinSpeed() {
        return 1;
    }

    @Override
    public int getPtzMaxSpeed() {
        return 10;
    }

    @Override
    public int getPtzSpeedMultiple() {
        return 1;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isHideBaseStation() {
        return true;
    }

    @Override
    public boolean isFishEyeOnCeil() {
        return true;
    }

    @Override
    public boolean isOnlineSearchUseIpLogin() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The privacy page is a file bundled in the app's Android assets rather than a web
        // address.
        return "file:///android_asset/privacy/zipvision/ZipVision-Privacy-Policy.html";
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

}

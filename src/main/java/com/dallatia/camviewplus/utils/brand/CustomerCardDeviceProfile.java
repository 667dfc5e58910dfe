/*
 * ProductProfile subclass with constant settings for customer value 118: the old database path and
 * LgPack share one name, and card devices, smart home and cast are enabled.
 */
package com.dallatia.camviewplus.utils.brand;

public class CustomerCardDeviceProfile extends ProductProfile {

    @Override
    public int getCustomer() {
        return 118;
    }

    @Override
    public String getOldDbPath() {
        return "redlinecloud";
    }

    @Override
    public String getLgPack() {
        return "redlinecloud";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://aspen.example/privacy_policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        // A new one-element array is built on each call, so a caller changing it does not affect
        // later calls.
        return new String[]{"support@aspen.example"};
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }
}

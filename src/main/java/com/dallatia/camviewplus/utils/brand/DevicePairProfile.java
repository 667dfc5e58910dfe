/*
 * ProductProfile subclass with constant settings: the "homeguardsafepro" skin and old database
 * path, a feedback address and a privacy link, card and station entries hidden, device pairing on
 * and setting the video proportion off.
 */
package com.dallatia.camviewplus.utils.brand;

public class DevicePairProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "homeguardsafepro";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@fir.example"};
    }

    @Override
    public boolean isHideCardAndStation() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.fir-web.example/privacypolicy";
    }

    @Override
    public boolean isSupportDevicePair() {
        return true;
    }

    @Override
    public boolean isSupportSetVideoProportion() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "homeguardsafepro";
    }
}

/*
 * Branding profile that turns on the video proportion setting, hiding of offline live channels,
 * and cast, but leaves smart home as inherited. The skin and the language pack share one key,
 * while the old database path uses a different, shorter string.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemProfile18 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor18.example"};
    }

    @Override
    public boolean isSupportSetVideoProportion() {
        return true;
    }

    @Override
    public String getSkin() {
        return "taiwanbossview";
    }

    @Override
    public String getOldDbPath() {
        return "taiwanboss";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor18.example/";
    }

    @Override
    public boolean hideOfflineLiveChannel() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "taiwanbossview";
    }
}

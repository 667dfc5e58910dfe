/*
 * ProductProfile subclass that uses the single name "hilocctv" for skin, old database path and
 * LgPack, and adds a feedback address and a privacy link.
 */
package com.dallatia.camviewplus.utils.brand;

public class UnifiedKeyProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "hilocctv";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Support@birch.example"};
    }

    @Override
    public String getOldDbPath() {
        return "hilocctv";
    }

    @Override
    public String getLgPack() {
        return "hilocctv";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.birch-web.example/mobilepolicy";
    }

}

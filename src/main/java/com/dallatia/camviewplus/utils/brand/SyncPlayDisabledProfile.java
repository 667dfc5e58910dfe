/*
 * ProductProfile subclass with constant settings: skin and LgPack both "concordsecurity", no old
 * database path, a privacy link, user plan hidden, smart home and cast on, and sync play turned
 * off.
 */
package com.dallatia.camviewplus.utils.brand;

public class SyncPlayDisabledProfile extends ProductProfile {
    @Override
    public String getLgPack() {
        return "concordsecurity";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
         return "http://amber.example/applications";
    }

    @Override
    public String getSkin() {
        return "concordsecurity";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public boolean isUseSyncPlay() {
        return false;
    }
}

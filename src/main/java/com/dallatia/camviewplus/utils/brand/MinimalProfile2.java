/*
 * ProductProfile subclass that returns a null old database path and an empty privacy link, and
 * hides the user plan.
 */
package com.dallatia.camviewplus.utils.brand;

public class MinimalProfile2 extends ProductProfile {

    @Override
    public String getOldDbPath(){
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }
}

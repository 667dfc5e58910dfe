/*
 * ProductProfile subclass that sets the "espview" skin and old database path, a privacy link and
 * one feedback address; IpViewSkinProfile differs only in its old database path.
 */
package com.dallatia.camviewplus.utils.brand;

public class ViewSkinProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "espview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.oak.example/app_privacy_policy.php";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Technical@oak.example"};
    }

    @Override
    public String getOldDbPath() {
        return "espview";
    }
}

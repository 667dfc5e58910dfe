/*
 * ProductProfile subclass that sets the "qsee" skin and old database path and a privacy link; it
 * has no feedback address of its own.
 */
package com.dallatia.camviewplus.utils.brand;

public class SkinOnlyProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "qsee";
    }

    @Override
    public String getOldDbPath() {
        return "qsee";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.lark.example/Home/Index/detail/id/60.html";
    }
}

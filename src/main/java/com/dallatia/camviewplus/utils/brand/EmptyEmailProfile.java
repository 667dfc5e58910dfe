/*
 * Brand profile that sets only a skin, and leaves the feedback address, old database path and
 * privacy link without a value.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class EmptyEmailProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "hyicam";
    }

    @Override
    public String[] getFeedbackEmail() {
        // Returns null, not an empty array, so anything reading it must check for null before
        // indexing or iterating.
        return null;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}

/*
 * Package-private profile with one feedback address, a privacy URL and an old database path that
 * is not null.
 */
package com.dallatia.camviewplus.utils.brand;

class LegacyDbConfig extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@echo.example"};
    }

    @Override
    public String getOldDbPath() {
        return "livezon";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.foxtrot.example/privacy";
    }
}

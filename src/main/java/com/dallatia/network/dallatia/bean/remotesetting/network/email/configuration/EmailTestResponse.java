/*
 * Gson-mapped reply to an email test, holding a single test state string that is null when the key
 * is absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

public class EmailTestResponse {

    @SerializedName("test_state")
    private String testState;

    public String getTestState() {
        return testState;
    }

    public void setTestState(String testState) {
        this.testState = testState;
    }
}

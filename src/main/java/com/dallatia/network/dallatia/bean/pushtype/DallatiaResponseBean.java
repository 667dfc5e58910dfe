/*
 * Response model that Gson fills from the "AccessToken" key. The field stays null when that key is
 * absent.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

public class DallatiaResponseBean {

    @SerializedName("AccessToken")
    private String AccessToken;

    public String getAccessToken() {
        return this.AccessToken;
    }

    public void setAccessToken(String accessToken) {
        this.AccessToken = accessToken;
    }
}

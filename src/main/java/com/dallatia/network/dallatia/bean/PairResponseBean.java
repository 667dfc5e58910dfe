package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/** Reply of a pair/unpair request; on failure {@code state} says why (e.g. "Device is busy"). */
public class PairResponseBean {
    @SerializedName("state")
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

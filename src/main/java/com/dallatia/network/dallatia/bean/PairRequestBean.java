/*
 * Two-field request body for a pairing call. Both fields are primitive ints, so an unset bean
 * still serializes channel 0 and pair_status 0 rather than leaving those keys out.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class PairRequestBean {
    @SerializedName("channel")
    private int channel;
    @SerializedName("pair_status")
    private int pairStatus;

    public int getChannel() {
        return channel;
    }

    public int getPairStatus() {
        return pairStatus;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setPairStatus(int pairStatus) {
        this.pairStatus = pairStatus;
    }
}

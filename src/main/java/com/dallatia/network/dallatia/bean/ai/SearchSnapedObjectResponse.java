/*
 * Holds a reply read by Gson with a string MsgId, a Result code and a Count.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class SearchSnapedObjectResponse {
    @SerializedName("MsgId")
    private String msgId;

    /**
     * Boxed, so a missing "Result" key gives null rather than 0; compare with equals or check for
     * null before unboxing.
     */
    @SerializedName("Result")
    private Integer result;
    @SerializedName("Count")
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public String getMsgId() {
        return msgId;
    }

    public Integer getResult() {
        return result;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}

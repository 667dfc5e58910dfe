/*
 * Holds a reply read by Gson with a string MsgId, a Count, a list of integer Result codes and a
 * list of Id values.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoveExtraFacesResponseBean {

    /**
     * MsgId : none
     * Count : 1
     * Result : [0]
     * Id : [11,22221]
     */

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Count")
    private Integer count;
    /**
     * Result codes and ids sit in separate lists; their lengths are not checked against Count or
     * against each other.
     */
    @SerializedName("Result")
    private List<Integer> result;
    /**
     * Parsed as Long, so ids larger than the int range still fit.
     */
    @SerializedName("Id")
    private List<Long> idList;

    public Integer getCount() {
        return count;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public String getMsgId() {
        return msgId;
    }

    public List<Integer> getResult() {
        return result;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
}

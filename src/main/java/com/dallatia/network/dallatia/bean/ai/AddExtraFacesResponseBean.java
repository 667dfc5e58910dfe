/*
 * Gson reply model holding a Count, a list of Long ids under the key Id, a MsgId and a Result list
 * of integers.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddExtraFacesResponseBean {

    @SerializedName("Count")
    private Integer count;

    /**
     * Long elements keep ids past the int range; for example, 3000000000 would overflow an int.
     */
    @SerializedName("Id")
    private List<Long> idList;

    /**
     * Unlike the Object-typed MsgId in the other beans, this one is a String; Gson's string
     * adapter reads a JSON number such as 5 as "5".
     */
    @SerializedName("MsgId")
    private String msgId;

    @SerializedName("Result")
    private List<Integer> result;

    public Integer getCount() {
        return this.count;
    }

    public List<Long> getIdList() {
        return this.idList;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public List<Integer> getResult() {
        return this.result;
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

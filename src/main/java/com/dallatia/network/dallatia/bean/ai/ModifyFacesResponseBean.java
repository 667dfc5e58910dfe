/*
 * Reply of Count, Id, MD5, MsgId and Result values, with a toString that prints msgId, count,
 * result, id and md5 in that order.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModifyFacesResponseBean {
    @SerializedName("Count")
    private Integer count;
    /**
     * Long elements, so ids above Integer.MAX_VALUE (2147483647) are read without overflow.
     */
    @SerializedName("Id")
    private List<Long> id;
    @SerializedName("MD5")
    private List<String> md5;
    /**
     * Object-typed; with Gson's defaults a numeric MsgId reads as a Double.
     */
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("Result")
    private List<Integer> result;

    

    public Integer getCount() {
        return count;
    }

    public List<Long> getId() {
        return id;
    }

    public List<String> getMd5() {
        return md5;
    }

    public Object getMsgId() {
        return msgId;
    }

    public List<Integer> getResult() {
        return result;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setId(List<Long> id) {
        this.id = id;
    }

    public void setMd5(List<String> md5) {
        this.md5 = md5;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
    
    /**
     * Lists print through List.toString, for example id=[12, 13]; null fields print as null.
     */
    @Override
    public String toString() {
        return "AddFacesResponseBean{" + "msgId=" + msgId + ", count=" + count + ", result=" + result + ", id=" + id + ", md5=" + md5 + '}';
    }

}

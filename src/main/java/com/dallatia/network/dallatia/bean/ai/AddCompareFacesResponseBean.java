/*
 * Gson reply model with the same Count, FaceInfo and MsgId keys as the compare-faces request, plus
 * a Result list of integers.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCompareFacesResponseBean {

    @SerializedName("Count")
    private Integer count;

    @SerializedName("FaceInfo")
    private List<com.dallatia.network.dallatia.bean.ai.FaceInfoBean> faceInfo;

    @SerializedName("MsgId")
    private Object msgId;

    /**
     * An absent Result key leaves the list null, and boxed elements may be null if the JSON array
     * contains null entries.
     */
    @SerializedName("Result")
    private List<Integer> result;

    public Integer getCount() {
        return this.count;
    }

    public List<com.dallatia.network.dallatia.bean.ai.FaceInfoBean> getFaceInfo() {
        return this.faceInfo;
    }

    public Object getMsgId() {
        return this.msgId;
    }

    public List<Integer> getResult() {
        return this.result;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFaceInfo(List<com.dallatia.network.dallatia.bean.ai.FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
}

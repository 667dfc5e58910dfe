/*
 * Holds a decoded reply with a list of ApiSnapedFaceInfoBean entries, a Count, a TotalCount, a
 * MsgId and a Result. Gson fills each field from its annotated key.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIndexSnapedFacesResponseBean {

    /**
     * The field name differs from the JSON key SnapedFaceInfo, and Gson matches on the annotated
     * key only. The field is null when that key is absent and an empty list for an empty array, so
     * callers must null-check before iterating.
     */
    @SerializedName("SnapedFaceInfo")
    private List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;
    @SerializedName("TotalCount")
    private Integer totalCount;

    public List<ApiSnapedFaceInfoBean> getApiSnapedFaceInfoList() {
        return this.apiSnapedFaceInfoList;
    }

    public Integer getCount() {
        return this.count;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public Integer getResult() {
        return this.result;
    }

    public Integer getTotalCount() {
        return this.totalCount;
    }

    public void setApiSnapedFaceInfoList(List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList) {
        this.apiSnapedFaceInfoList = apiSnapedFaceInfoList;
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

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}

/*
 * Holds a decoded reply whose list holds ApiSnapedObjInfoBean entries, alongside Count,
 * TotalCount, MsgId and Result. Its shape matches GetByIndexSnapedFacesResponseBean except for the
 * list key and the element type.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIndexSnapedObjectResponse {
    @SerializedName("Count")
    private Integer count;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;
    /**
     * Null rather than empty when the SnapedObjInfo key is missing from the reply. An empty JSON
     * array gives an empty list.
     */
    @SerializedName("SnapedObjInfo")
    private List<ApiSnapedObjInfoBean> snapedObjInfo;
    @SerializedName("TotalCount")
    private Integer totalCount;

    public Integer getCount() {
        return this.count;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public Integer getResult() {
        return this.result;
    }

    public List<ApiSnapedObjInfoBean> getSnapedObjInfo() {
        return this.snapedObjInfo;
    }

    public Integer getTotalCount() {
        return this.totalCount;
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

    public void setSnapedObjInfo(List<ApiSnapedObjInfoBean> snapedObjInfo) {
        this.snapedObjInfo = snapedObjInfo;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}

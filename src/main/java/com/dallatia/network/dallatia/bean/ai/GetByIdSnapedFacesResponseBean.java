/*
 * Reply to a snapped-face lookup as Gson parses it: a SnapedFaceInfo list of
 * ApiSnapedFaceInfoBean, plus Count, MsgId and a Result code.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdSnapedFacesResponseBean {

    /**
     * Null when SnapedFaceInfo is absent. Count is parsed separately and is not checked against
     * this list's size.
     */
    @SerializedName("SnapedFaceInfo")
    private List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;

    public List<ApiSnapedFaceInfoBean> getApiSnapedFaceInfoList() {
        return apiSnapedFaceInfoList;
    }

    public Integer getCount() {
        return count;
    }

    public String getMsgId() {
        return msgId;
    }

    public Integer getResult() {
        return result;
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
}

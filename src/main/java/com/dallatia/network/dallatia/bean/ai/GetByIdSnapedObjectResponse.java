/*
 * Reply to a snapped-object lookup as Gson parses it: MsgId, a Result code, a Count, and the
 * SnapedObjInfo list of ApiSnapedObjInfoBean records.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdSnapedObjectResponse {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;
    @SerializedName("Count")
    private Integer count;
    /**
     * Null when SnapedObjInfo is absent. Count is parsed independently and is not checked against
     * this list's size.
     */
    @SerializedName("SnapedObjInfo")
    private List<ApiSnapedObjInfoBean> snapedObjInfo;

    public Integer getCount() {
        return count;
    }

    public String getMsgId() {
        return msgId;
    }

    public Integer getResult() {
        return result;
    }

    public List<ApiSnapedObjInfoBean> getSnapedObjInfo() {
        return snapedObjInfo;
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
}

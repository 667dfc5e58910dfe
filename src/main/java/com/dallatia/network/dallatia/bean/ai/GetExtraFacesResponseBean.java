/*
 * Holds a decoded reply with a list of ExtFaceInfoBean entries, a Count, a MsgId and a Result,
 * each filled by Gson from its annotated key.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetExtraFacesResponseBean {
    @SerializedName("Count")
    private Integer count;
    @SerializedName("ExtFaceInfo")
    private List<ExtFaceInfoBean> extFaceInfoList;
    @SerializedName("MsgId")
    private String msgId;
    /**
     * Boxed Integer: if the reply lacks Result this is null, and a test such as getResult() == 0
     * then throws NullPointerException on unboxing.
     */
    @SerializedName("Result")
    private Integer result;

    public Integer getCount() {
        return count;
    }

    public List<ExtFaceInfoBean> getExtFaceInfoList() {
        return extFaceInfoList;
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

    public void setExtFaceInfoList(List<ExtFaceInfoBean> extFaceInfoList) {
        this.extFaceInfoList = extFaceInfoList;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}

/*
 * Gson request model that sends a Count, a list of ExtFaceInfoBean entries under the JSON key
 * ExtFaceInfo, and a MsgId of any JSON type.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddExtraFacesRequestBean {

    @SerializedName("Count")
    private Integer count;

    /**
     * The Java name extFaceInfoList differs from the JSON key ExtFaceInfo; renaming the field is
     * harmless, but editing the annotation changes the wire format.
     */
    @SerializedName("ExtFaceInfo")
    private List<com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean> extFaceInfoList;

    @SerializedName("MsgId")
    private Object msgId;

    public Integer getCount() {
        return this.count;
    }

    public List<com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean> getExtFaceInfoList() {
        return this.extFaceInfoList;
    }

    public Object getMsgId() {
        return this.msgId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setExtFaceInfoList(List<com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean> extFaceInfoList) {
        this.extFaceInfoList = extFaceInfoList;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }
}

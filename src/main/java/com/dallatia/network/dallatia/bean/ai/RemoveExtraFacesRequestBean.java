/*
 * Holds a request that Gson serializes with the capitalised keys MsgId, Count and ExtFaceInfo, the
 * last being a list of ExtFaceInfoBean entries.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoveExtraFacesRequestBean {

    /**
     * MsgId : none
     * Count : 1
     * ExtFaceInfo : [{"Chn":0,"Channel":0,"Group":["all"]}]
     */

    @SerializedName("MsgId")
    private Object msgId;
    /**
     * Count is set apart from the list; nothing here keeps it equal to the list size.
     */
    @SerializedName("Count")
    private Integer count;
    @SerializedName("ExtFaceInfo")
    private List<ExtFaceInfoBean> extFaceInfoList;

    public Integer getCount() {
        return count;
    }

    public List<ExtFaceInfoBean> getExtFaceInfoList() {
        return extFaceInfoList;
    }

    public Object getMsgId() {
        return msgId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setExtFaceInfoList(List<ExtFaceInfoBean> extFaceInfoList) {
        this.extFaceInfoList = extFaceInfoList;
    }

    /**
     * Typed as Object, so a string or a number can be sent; Gson writes it using its runtime type.
     */
    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }
}

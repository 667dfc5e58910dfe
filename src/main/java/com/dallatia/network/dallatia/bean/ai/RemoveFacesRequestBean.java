/*
 * Holds a request that Gson serializes as MsgId, Count and a FaceInfo list of FaceInfoBean
 * entries.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoveFacesRequestBean {

    /**
     * MsgId : none
     * Count : 1
     * FaceInfo : [{"Id":0,"Group":["all"]}]
     */

    @SerializedName("MsgId")
    private Object msgId;
    /**
     * Count is set by the caller separately from faceInfo and is not derived from the list size.
     */
    @SerializedName("Count")
    private Integer count;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public Integer getCount() {
        return count;
    }

    public List<FaceInfoBean> getFaceInfo() {
        return faceInfo;
    }

    public Object getMsgId() {
        return msgId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }
}

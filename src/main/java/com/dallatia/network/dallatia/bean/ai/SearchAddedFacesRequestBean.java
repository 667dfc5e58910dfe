/*
 * Holds a request that Gson serializes as MsgId plus a FaceInfo list of FaceInfoBean entries, with
 * no Count field.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchAddedFacesRequestBean {

    /**
     * MsgId : none
     * FaceInfo : [{"Id":0,"Group":["all"]}]
     */

    @SerializedName("MsgId")
    private Object msgId;
    /**
     * A null list is omitted from the JSON under Gson's default settings.
     */
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public List<FaceInfoBean> getFaceInfo() {
        return faceInfo;
    }

    public Object getMsgId() {
        return msgId;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }
}

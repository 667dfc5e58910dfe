/*
 * Holds a decoded reply made of a list of FaceInfoBean entries plus channel_max, Count, MsgId and
 * Result values. Gson fills each field from the JSON key named in its annotation, and the getters
 * and setters only read and replace those references.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIndexAddedFacesResponseBean {

    @SerializedName("channel_max")
    private Integer channelMax;
    @SerializedName("Count")
    private Integer count;
    /**
     * Stays null when the reply has no FaceInfo key. The getter hands back this same list object,
     * so changes made through it alter this bean.
     */
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfoList;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;

    public Integer getChannelMax() {
        return this.channelMax;
    }

    public Integer getCount() {
        return this.count;
    }

    public List<FaceInfoBean> getFaceInfoList() {
        return this.faceInfoList;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public Integer getResult() {
        return this.result;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFaceInfoList(List<FaceInfoBean> faceInfoList) {
        this.faceInfoList = faceInfoList;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}

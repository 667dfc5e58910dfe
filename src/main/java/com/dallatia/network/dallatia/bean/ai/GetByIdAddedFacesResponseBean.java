/*
 * Reply to an added-face lookup as Gson parses it. It holds a Result code, a MsgId, a Count, a
 * channel_max value and the FaceInfo list of FaceInfoBean records, each field null when its key is
 * absent.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdAddedFacesResponseBean {

    @SerializedName("channel_max")
    private Integer channelMax;
    /**
     * Parsed independently of the list. Nothing ties it to faceInfoList.size(), so iterate the
     * list, not this count.
     */
    @SerializedName("Count")
    private Integer count;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;
    /**
     * Null when FaceInfo is absent. Since FaceInfoBean equality uses only Id, putting these
     * records into a set collapses entries that share an Id.
     */
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfoList;

    public Integer getChannelMax() {
        return channelMax;
    }

    public Integer getCount() {
        return count;
    }

    public List<FaceInfoBean> getFaceInfoList() {
        return faceInfoList;
    }

    public String getMsgId() {
        return msgId;
    }

    public Integer getResult() {
        return result;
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

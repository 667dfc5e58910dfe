/*
 * Holds a reply read by Gson with MsgId, Count, a single Result code, a FaceInfo list of
 * FaceInfoBean entries and a channel_max value.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchAddedFacesResponseBean {

    /**
     * MsgId : none
     * Count : 1
     * Result : 0
     * FaceInfo : [{"Id":1,"Channel":0,"Group":["g 1"],"Name":"n 1","Data":"1111","MD5":"11111111111111111111111111111111"}]
     * channel_max : 1
     */

    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("Count")
    private Integer count;
    /**
     * Unlike the remove replies, Result here is one Integer rather than a list.
     */
    @SerializedName("Result")
    private Integer result;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;
    /**
     * Uses a snake_case key while the other keys are capitalised, so the annotation must keep this
     * exact spelling.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * Returns null when "channel_max" is absent from the reply.
     */
    public Integer getChannelMax() {
        return channelMax;
    }

    public Integer getCount() {
        return count;
    }

    public List<FaceInfoBean> getFaceInfo() {
        return faceInfo;
    }

    public Object getMsgId() {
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

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}

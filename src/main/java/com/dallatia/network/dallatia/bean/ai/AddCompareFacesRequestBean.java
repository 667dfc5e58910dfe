/*
 * Request model that Gson serializes with a Count, a list of FaceInfoBean entries, a MsgId and the
 * two integer fields WithFeature and WithImage. The class holds these values as set and builds
 * nothing from them.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCompareFacesRequestBean {

    /**
     * Count is set separately from the list; nothing here derives it from faceInfo.size(), so
     * callers must keep the two consistent.
     */
    @SerializedName("Count")
    private Integer count;

    @SerializedName("FaceInfo")
    private List<com.dallatia.network.dallatia.bean.ai.FaceInfoBean> faceInfo;

    /**
     * Typed as Object so any JSON value fits; Gson writes whatever is stored, and when reading
     * with default settings a JSON number comes back as a Double, so 7 becomes 7.0.
     */
    @SerializedName("MsgId")
    private Object msgId;

    @SerializedName("WithFeature")
    private Integer withFeature;

    @SerializedName("WithImage")
    private Integer withImage;

    public Integer getCount() {
        return this.count;
    }

    public List<com.dallatia.network.dallatia.bean.ai.FaceInfoBean> getFaceInfo() {
        return this.faceInfo;
    }

    public Object getMsgId() {
        return this.msgId;
    }

    public Integer getWithFeature() {
        return this.withFeature;
    }

    public Integer getWithImage() {
        return this.withImage;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFaceInfo(List<com.dallatia.network.dallatia.bean.ai.FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setWithFeature(Integer withFeature) {
        this.withFeature = withFeature;
    }

    public void setWithImage(Integer withImage) {
        this.withImage = withImage;
    }
}

/*
 * Carries request settings that Gson writes as JSON, one key per field. It uses the same Count,
 * Engine, MsgId, SimpleInfo, StartIndex and WithBackgroud keys as
 * GetByIndexSnapedFacesRequestBean, and has WithObjectImage in place of that bean's MatchedFaces,
 * WithBodyImage, WithFaceImage and WithFeature. Every field is boxed, so unset ones stay null.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetByIndexSnapedObjectRequest {
    @SerializedName("Count")
    private Integer count;
    @SerializedName("Engine")
    private Integer engine;
    /**
     * Typed as Object rather than String, so the id keeps whatever JSON type its runtime value has
     * when written: a number stays a number and a string stays quoted.
     */
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
    @SerializedName("StartIndex")
    private Integer startIndex;
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;
    @SerializedName("WithObjectImage")
    private Integer withObjectImage;

    public Integer getCount() {
        return this.count;
    }

    public Integer getEngine() {
        return this.engine;
    }

    public Object getMsgId() {
        return this.msgId;
    }

    public Integer getSimpleInfo() {
        return this.simpleInfo;
    }

    public Integer getStartIndex() {
        return this.startIndex;
    }

    public Integer getWithBackgroud() {
        return this.withBackgroud;
    }

    public Integer getWithObjectImage() {
        return this.withObjectImage;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public void setWithBackgroud(Integer withBackgroud) {
        this.withBackgroud = withBackgroud;
    }

    public void setWithObjectImage(Integer withObjectImage) {
        this.withObjectImage = withObjectImage;
    }
}

/*
 * Carries the settings of a request that Gson turns into JSON, one key per field. Every field is a
 * boxed type, so any field the caller never sets stays null. With Gson's default settings, null
 * fields are left out of the written JSON instead of being sent as zero.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetByIndexSnapedFacesRequestBean {
    @SerializedName("Count")
    private Integer count;
    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("MatchedFaces")
    private Integer matchedFaces;
    /**
     * Declared as Object so a caller may put a number or a string here. Gson writes it by the
     * value's runtime type, so 7 is written as 7 and "7" as "7".
     */
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
    @SerializedName("StartIndex")
    private Integer startIndex;
    /**
     * The annotated key string, not the field name, is what appears in the JSON. The field can be
     * renamed freely, but the string must stay exactly as it is for the same key to be sent.
     */
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;
    @SerializedName("WithBodyImage")
    private Integer withBodyImage;
    @SerializedName("WithFaceImage")
    private Integer withFaceImage;
    @SerializedName("WithFeature")
    private Integer withFeature;

    public Integer getCount() {
        return this.count;
    }

    public Integer getEngine() {
        return this.engine;
    }

    public Integer getMatchedFaces() {
        return this.matchedFaces;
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

    public Integer getWithBodyImage() {
        return this.withBodyImage;
    }

    public Integer getWithFaceImage() {
        return this.withFaceImage;
    }

    public Integer getWithFeature() {
        return this.withFeature;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setMatchedFaces(Integer matchedFaces) {
        this.matchedFaces = matchedFaces;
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

    public void setWithBodyImage(Integer withBodyImage) {
        this.withBodyImage = withBodyImage;
    }

    public void setWithFaceImage(Integer withFaceImage) {
        this.withFaceImage = withFaceImage;
    }

    public void setWithFeature(Integer withFeature) {
        this.withFeature = withFeature;
    }
}

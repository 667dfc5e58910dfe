/*
 * Request body for fetching snapped face records by their UUIds. The caller sets the string id
 * list and integer options for feature, face image, background and body image data, plus an Engine
 * value. Gson writes each field under its annotated key, and with default settings fields left
 * null are omitted.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdSnapedFacesRequestBean {

    /**
     * Typed Object, so the JSON type of whatever value is set passes through unchanged.
     */
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("UUIds")
    private List<String> uuids;
    @SerializedName("WithFeature")
    private Integer withFeature;
    @SerializedName("WithFaceImage")
    private Integer withFaceImage;
    /**
     * The key is spelled WithBackgroud and must stay exactly so, because the annotation string is
     * what goes on the wire.
     */
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;
    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("WithBodyImage")
    private Integer withBodyImage;

    public Integer getEngine() {
        return engine;
    }

    public Object getMsgId() {
        return msgId;
    }

    public List<String> getUuids() {
        return uuids;
    }

    public Integer getWithBackgroud() {
        return withBackgroud;
    }

    public Integer getWithBodyImage() {
        return withBodyImage;
    }

    public Integer getWithFaceImage() {
        return withFaceImage;
    }

    public Integer getWithFeature() {
        return withFeature;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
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

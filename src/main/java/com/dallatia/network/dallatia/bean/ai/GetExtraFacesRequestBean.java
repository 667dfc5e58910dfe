/*
 * Carries a request that Gson writes as JSON, with one face id, a message id, and two Integer
 * values under WithFeature and WithImage.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetExtraFacesRequestBean {
    /**
     * A Long, so ids beyond the int range are written without loss. When left null, the FaceId key
     * is dropped under Gson's default settings.
     */
    @SerializedName("FaceId")
    private Long faceId;
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("WithFeature")
    private Integer withFeature;
    @SerializedName("WithImage")
    private Integer withImage;

    public Long getFaceId() {
        return faceId;
    }

    public Object getMsgId() {
        return msgId;
    }

    public Integer getWithFeature() {
        return withFeature;
    }

    public Integer getWithImage() {
        return withImage;
    }

    public void setFaceId(Long faceId) {
        this.faceId = faceId;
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

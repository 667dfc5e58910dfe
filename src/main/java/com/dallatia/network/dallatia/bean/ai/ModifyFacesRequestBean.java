/*
 * Request body of a FaceInfoBean list plus Count, MsgId, WithFeature and WithImage values, each
 * written by Gson under its capitalized key.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 添加人脸接口请求实体类
 *
 */
public class ModifyFacesRequestBean {
    /**
     * Set independently of faceInfo; setting a list of three entries leaves count unchanged until
     * setCount is called.
     */
    @SerializedName("Count")
    private Integer count;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;
    @SerializedName("MsgId")
    private Object msgId;
    /**
     * WithFeature and WithImage are boxed; left null, with Gson's default settings they are
     * omitted from the written JSON rather than sent as 0.
     */
    @SerializedName("WithFeature")
    private Integer withFeature;
    @SerializedName("WithImage")
    private Integer withImage;

    public Integer getCount() {
        return count;
    }

    public List<FaceInfoBean> getFaceInfo() {
        return faceInfo;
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

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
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

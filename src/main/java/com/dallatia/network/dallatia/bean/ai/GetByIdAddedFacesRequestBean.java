/*
 * Request body for fetching added face records by id. The caller fills the FacesId list,
 * optionally FacesMD5, and integer options, and Gson writes each field under its annotated key.
 * msgId is typed Object, so a value set there is written as its own JSON type: a number stays a
 * number and a string stays a string. With Gson's default settings null fields are left out of the
 * output, so unset options are simply absent from the request.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdAddedFacesRequestBean {

    @SerializedName("MsgId")
    private Object msgId;
    /**
     * The Java name faceId differs from the key FacesId; only the annotation decides what is sent.
     */
    @SerializedName("FacesId")
    private List<Long> faceId;
    @SerializedName("WithImage")
    private Integer withImage;
    @SerializedName("WithFeature")
    private Integer withFeature;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
    /**
     * Spelled needmd5 in Java, but it goes out as NeedMD5; facesmd5 likewise goes out as FacesMD5.
     */
    @SerializedName("NeedMD5")
    private Integer needmd5;
    @SerializedName("FacesMD5")
    private List<String> facesmd5;

    public List<Long> getFaceId() {
        return faceId;
    }

    public List<String> getFacesmd5() {
        return facesmd5;
    }

    public Object getMsgId() {
        return msgId;
    }

    public Integer getNeedmd5() {
        return needmd5;
    }

    public Integer getSimpleInfo() {
        return simpleInfo;
    }

    public Integer getWithFeature() {
        return withFeature;
    }

    public Integer getWithImage() {
        return withImage;
    }

    public void setFaceId(List<Long> faceId) {
        this.faceId = faceId;
    }

    public void setFacesmd5(List<String> facesmd5) {
        this.facesmd5 = facesmd5;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setNeedmd5(Integer needmd5) {
        this.needmd5 = needmd5;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setWithFeature(Integer withFeature) {
        this.withFeature = withFeature;
    }

    public void setWithImage(Integer withImage) {
        this.withImage = withImage;
    }
}

/*
 * Request body for fetching added face records by position rather than by id. It carries a
 * StartIndex and a Count, the same image, feature, simple-info and MD5 integer options as the
 * by-id request, and a MsgId typed Object. Gson writes each field under its annotated key, and
 * null fields are left out under default settings.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetByIndexAddedFacesRequestBean {

    @SerializedName("MsgId")
    private Object msgId;
    /**
     * Integers with no check here, so a negative start or a zero count is sent as given, and the
     * other side decides how to treat it.
     */
    @SerializedName("StartIndex")
    private Integer startIndex;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("WithImage")
    private Integer withImage;
    @SerializedName("WithFeature")
    private Integer withFeature;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
    @SerializedName("NeedMD5")
    private Integer needmd5;

    public Integer getCount() {
        return count;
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

    public Integer getStartIndex() {
        return startIndex;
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

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setNeedmd5(Integer needmd5) {
        this.needmd5 = needmd5;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public void setWithFeature(Integer withFeature) {
        this.withFeature = withFeature;
    }

    public void setWithImage(Integer withImage) {
        this.withImage = withImage;
    }
}

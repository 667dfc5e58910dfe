/*
 * Carries a request that Gson writes as JSON, with five values each under its annotated key. The
 * bean does no checking, so whatever the caller sets is sent unchanged, and fields left null are
 * omitted under Gson's default settings.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetFacesGroupRequestBean {
    @SerializedName("DefaultVal")
    private Integer defaultVal;
    /**
     * Object so that either a number or a string id can be sent, since Gson writes it by its
     * runtime type.
     */
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
    @SerializedName("TypeFlags")
    private Integer typeFlags;
    @SerializedName("WithInternal")
    private Integer withInternal;

    public Integer getDefaultVal() {
        return defaultVal;
    }

    public Object getMsgId() {
        return msgId;
    }

    public Integer getSimpleInfo() {
        return simpleInfo;
    }

    public Integer getTypeFlags() {
        return typeFlags;
    }

    public Integer getWithInternal() {
        return withInternal;
    }

    public void setDefaultVal(Integer defaultVal) {
        this.defaultVal = defaultVal;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setTypeFlags(Integer typeFlags) {
        this.typeFlags = typeFlags;
    }

    public void setWithInternal(Integer withInternal) {
        this.withInternal = withInternal;
    }
}

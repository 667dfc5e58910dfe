/*
 * Request body for fetching snapped object records by UUIds, with Engine, WithObjectImage and
 * WithBackgroud options. Unlike the face requests, msgId is a String here, so it is always written
 * as a JSON string. The accessors for it are named getSgId and setSgId, yet they read and write
 * msgId, which goes on the wire as MsgId.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdSnapedObjectRequest {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("WithObjectImage")
    private Integer withObjectImage;
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;
    /**
     * Gson writes these under the key UUIds. The accessors are getUUIds and setUUIds, with capital
     * U's, unlike getUuids in the snapped-face request.
     */
    @SerializedName("UUIds")
    private List<String> uuids;

    public Integer getEngine() {
        return engine;
    }

    /**
     * Returns msgId despite the accessor's name.
     */
    public String getSgId() {
        return msgId;
    }

    public List<String> getUUIds() {
        return uuids;
    }

    public Integer getWithBackgroud() {
        return withBackgroud;
    }

    public Integer getWithObjectImage() {
        return withObjectImage;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setSgId(String msgId) {
        this.msgId = msgId;
    }

    public void setUUIds(List<String> uuids) {
        this.uuids = uuids;
    }

    public void setWithBackgroud(Integer withBackgroud) {
        this.withBackgroud = withBackgroud;
    }

    public void setWithObjectImage(Integer withObjectImage) {
        this.withObjectImage = withObjectImage;
    }
}

/*
 * Holds an object search request that Gson serializes as MsgId, a Chn channel list, Engine, a Type
 * list and a StartTime/EndTime window.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSnapedObjectRequest {

    /**
     * MsgId : 23235353
     * Chn : [0,2]
     * Engine : 1
     * Type : [0,28,32]
     */

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Chn")
    private List<Integer> chn;
    @SerializedName("Engine")
    private Integer engine;
    /**
     * Type values are sent as plain integers; nothing here checks which are allowed.
     */
    @SerializedName("Type")
    private List<Integer> type;
    /**
     * Unset times stay null and are left out of the JSON under Gson's default settings.
     */
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;

    public List<Integer> getChn() {
        return chn;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getEngine() {
        return engine;
    }

    /**
     * Reads msgId; the JSON key comes from the field's annotation, so this accessor name has no
     * effect on serialization.
     */
    public String getSgId() {
        return msgId;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<Integer> getType() {
        return type;
    }

    public void setChn(List<Integer> chn) {
        this.chn = chn;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    /**
     * Writes msgId, which is sent under the "MsgId" key.
     */
    public void setSgId(String msgId) {
        this.msgId = msgId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }
}

/*
 * Holds a face search request that Gson serializes with capitalised keys: face criteria, alarm
 * groups, channels, a time window, an engine number, a record flag and a similarity value. Each
 * field is boxed or a reference, so any field left unset is dropped from the JSON under Gson's
 * default settings rather than sent as zero.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSnapedFacesRequestBean {

    /**
     * MsgId : none
     * Count : 1
     * Engine : 4
     * WithRecord : 0
     * FaceInfo : [{"Id":0,"Group":["all"]}]
     * AlarmGroup : [0,1,2]
     * Chn : [0,3]
     * Similarity : 90
     */

    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("Count")
    private Integer count;
    /**
     * Engine and WithRecord are sent as plain integers; no allowed values are checked here.
     */
    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("WithRecord")
    private Integer withRecord;
    /**
     * StartTime and EndTime are free strings; their format and their order are not validated.
     */
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    /**
     * Uses the same FaceInfoBean type as the added-faces search request.
     */
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;
    /**
     * Alarm group values are Long, while the channels in Chn are Integer.
     */
    @SerializedName("AlarmGroup")
    private List<Long> alarmGroup;
    @SerializedName("Chn")
    private List<Integer> chn;
    /**
     * Sent as given, with no range check.
     */
    @SerializedName("Similarity")
    private Integer similarity;

    public List<Long> getAlarmGroup() {
        return alarmGroup;
    }

    public List<Integer> getChn() {
        return chn;
    }

    public Integer getCount() {
        return count;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getEngine() {
        return engine;
    }

    public List<FaceInfoBean> getFaceInfo() {
        return faceInfo;
    }

    public Object getMsgId() {
        return msgId;
    }

    public Integer getSimilarity() {
        return similarity;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getWithRecord() {
        return withRecord;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {
        this.alarmGroup = alarmGroup;
    }

    public void setChn(List<Integer> chn) {
        this.chn = chn;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setSimilarity(Integer similarity) {
        this.similarity = similarity;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWithRecord(Integer withRecord) {
        this.withRecord = withRecord;
    }
}

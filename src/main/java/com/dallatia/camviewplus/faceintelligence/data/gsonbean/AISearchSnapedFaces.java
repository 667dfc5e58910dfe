/*
 * Maps a SearchSnapedFaces message through Gson reflection into a msgType string and a DataBean of
 * search filters and results. The DataBean holds the engine, the time window, the Chn and
 * AlarmGroup lists, similarity, the record flag, a count and the FaceInfoBean list. Wire keys come
 * from SerializedName, so the Java names can change without touching the keys.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public class AISearchSnapedFaces {


    /**
     * data : {"MsgId":"6967e455-8b74-4dc7-a265-a228489560f9","Engine":0,"StartTime":"2020-04-14T21:30:00Z","EndTime":"2020-04-15T21:30:00Z","Chn":[15],"WithRecord":0,"AlarmGroup":[],"Similarity":0,"FaceInfo":null,"Count":0}
     * msgType : AI.SearchSnapedFaces
     */

    private DataBean data;
    private String msgType;

    public DataBean getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public static class DataBean {
        /**
         * MsgId : 6967e455-8b74-4dc7-a265-a228489560f9
         * Engine : 0
         * StartTime : 2020-04-14T21:30:00Z
         * EndTime : 2020-04-15T21:30:00Z
         * Chn : [15]
         * WithRecord : 0
         * AlarmGroup : []
         * Similarity : 0
         * FaceInfo : null
         * Count : 0
         */

        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("Engine")
        private int engine;
        /**
         * Times are kept as the raw strings from the JSON, in the sample's UTC form ending in Z.
         * Nothing here parses them or checks that StartTime precedes EndTime.
         */
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("WithRecord")
        private int withRecord;
        /**
         * Declared int, so Gson accepts only whole numbers here, and a fractional similarity makes
         * parsing throw JsonSyntaxException.
         */
        @SerializedName("Similarity")
        private int similarity;
        /**
         * May be null, as in the sample where FaceInfo is null with Count 0, so readers check for
         * null before iterating.
         */
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;
        @SerializedName("Count")
        private int count;
        /**
         * Chn holds int values such as the sample's 15, and AlarmGroup holds longs. The sample
         * sends [] for AlarmGroup, which Gson turns into an empty list rather than null.
         */
        @SerializedName("Chn")
        private List<Integer> chn;
        @SerializedName("AlarmGroup")
        private List<Long> alarmGroup;

        public List<Long> getAlarmGroup() {
            return alarmGroup;
        }

        public List<Integer> getChn() {
            return chn;
        }

        public int getCount() {
            return count;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getEngine() {
            return engine;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public Object getMsgId() {
            return msgId;
        }

        public int getSimilarity() {
            return similarity;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getWithRecord() {
            return withRecord;
        }

        public void setAlarmGroup(List<Long> alarmGroup) {
            this.alarmGroup = alarmGroup;
        }

        public void setChn(List<Integer> chn) {
            this.chn = chn;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public void setSimilarity(int similarity) {
            this.similarity = similarity;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setWithRecord(int withRecord) {
            this.withRecord = withRecord;
        }
    }
}

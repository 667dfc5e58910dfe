/*
 * Maps a SearchSnapedObjects message through Gson reflection into a msgType string and a DataBean
 * with the engine, the time window, the Chn and Type lists and a count. Unlike the faces search,
 * it carries no result list.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AISearchSnapedObjects {



    /**
     * data : {"MsgId":"f404f797-0d22-421d-81d8-b428b8eb3bd6","Engine":0,"StartTime":"2020-04-14T21:30:00Z","EndTime":"2020-04-15T21:30:00Z","Chn":[15],"Type":[0],"Count":0}
     * msgType : AI.SearchSnapedObjects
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
         * MsgId : f404f797-0d22-421d-81d8-b428b8eb3bd6
         * Engine : 0
         * StartTime : 2020-04-14T21:30:00Z
         * EndTime : 2020-04-15T21:30:00Z
         * Chn : [15]
         * Type : [0]
         * Count : 0
         */

        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("Engine")
        private int engine;
        /**
         * StartTime and EndTime stay as the raw UTC strings ending in Z; no parsing or ordering
         * check happens here.
         */
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("Count")
        private int count;
        @SerializedName("Chn")
        private List<Integer> chn;
        /**
         * Type holds int values, [0] in the sample. Being a list, it can carry several values at
         * once, and an absent key leaves it null.
         */
        @SerializedName("Type")
        private List<Integer> type;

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

        public Object getMsgId() {
            return msgId;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Returns the stored list itself rather than a copy, so edits through it change this bean.
         */
        public List<Integer> getType() {
            return type;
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

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setType(List<Integer> type) {
            this.type = type;
        }
    }
}

package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

/**
 * 回放搜索的取值范围 (PlaybackRangeApi 的应答 data)
 * {"normal":{"type":"object","items":{"record_type":{"type":"object","items":{"fd":{...},"pid":{...},...}}}}}
 * record_type 中存在某种录像类型的项即表示设备支持按该类型搜索
 */
public class ApiPlayBackRangeInfo {
    @SerializedName("normal")
    private Normal normal;

    public Normal getNormal() {
        return normal;
    }

    public void setNormal(Normal normal) {
        this.normal = normal;
    }

    public static class Normal {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private NormalItems items;

        public NormalItems getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(NormalItems items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class NormalItems {
        @SerializedName("record_type")
        private RecordType recordType;

        public RecordType getRecordType() {
            return recordType;
        }

        public void setRecordType(RecordType recordType) {
            this.recordType = recordType;
        }
    }

    public static class RecordType {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private RecordTypeItems items;

        public RecordTypeItems getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(RecordTypeItems items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * 每一项是该录像类型的取值范围, 只判断是否存在
     */
    public static class RecordTypeItems {
        @SerializedName("fd")
        private Object fd;
        @SerializedName("pdvd")
        private Object pdvd;
        @SerializedName("pid")
        private Object pid;
        @SerializedName("lcd")
        private Object lcd;
        @SerializedName("sod")
        private Object sod;
        @SerializedName("cc")
        private Object cc;
        @SerializedName("cd")
        private Object cd;
        @SerializedName("qd")
        private Object qd;
        @SerializedName("lpd")
        private Object lpd;
        @SerializedName("rsd")
        private Object rsd;
        @SerializedName("face_attr")
        private Object faceAttr;
        @SerializedName("ai")
        private Object ai;

        public Object getAi() {
            return ai;
        }

        public Object getCc() {
            return cc;
        }

        public Object getCd() {
            return cd;
        }

        public Object getFaceAttr() {
            return faceAttr;
        }

        public Object getFd() {
            return fd;
        }

        public Object getLcd() {
            return lcd;
        }

        public Object getLpd() {
            return lpd;
        }

        public Object getPdvd() {
            return pdvd;
        }

        public Object getPid() {
            return pid;
        }

        public Object getQd() {
            return qd;
        }

        public Object getRsd() {
            return rsd;
        }

        public Object getSod() {
            return sod;
        }
    }
}

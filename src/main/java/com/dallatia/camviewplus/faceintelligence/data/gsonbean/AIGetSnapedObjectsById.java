/*
 * Holds a GetSnapedObjectsById message as a msgType string plus a generic DataBean whose UUIds
 * element type T is chosen by the caller, so the same shape can carry numeric or text ids. Gson
 * maps the fields by reflection, and SerializedName gives the wire keys.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIGetSnapedObjectsById<T> {


    /**
     * data : {"UUIds":[23855359],"WithBackgroud":1,"Engine":0,"MsgId":"eb2d7de5-b560-4c0f-b661-066c827ca7c8","WithObjectImage":1}
     * msgType : AI.GetSnapedObjectsById
     */


    private DataBean<T> data;
    private String msgType;

    public DataBean<T> getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setData(DataBean<T> data) {
        this.data = data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * T is erased at run time, so when Gson reads this class it learns the element type of UUIds
     * only if the caller supplies the full parameterized type, for example through a TypeToken.
     */
    public static class DataBean<T> {
        /**
         * UUIds : [23855359]
         * WithBackgroud : 1
         * Engine : 0
         * MsgId : eb2d7de5-b560-4c0f-b661-066c827ca7c8
         * WithObjectImage : 1
         */

        @SerializedName("Engine")
        private int engine;
        @SerializedName("MsgId")
        private String msgId;
        @SerializedName("UUIds")
        private List<T> uuids;
        /**
         * The wire key is spelled WithBackgroud; renaming the Java field leaves the key unchanged,
         * but editing this annotation changes what is sent and read.
         */
        @SerializedName("WithBackgroud")
        private int withBackgroud;
        @SerializedName("WithObjectImage")
        private int withObjectImage;

        public int getEngine() {
            return engine;
        }

        public String getMsgId() {
            return msgId;
        }

        public List<T> getUUIds() {
            return uuids;
        }

        public int getWithBackgroud() {
            return withBackgroud;
        }

        public int getWithObjectImage() {
            return withObjectImage;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setUUIds(List<T> UUIds) {
            this.uuids = UUIds;
        }

        public void setWithBackgroud(int withBackgroud) {
            this.withBackgroud = withBackgroud;
        }

        public void setWithObjectImage(int withObjectImage) {
            this.withObjectImage = withObjectImage;
        }
    }
}

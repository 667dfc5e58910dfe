/*
 * Holds a lookup message that names faces by a list of ids of caller-chosen type T. It also
 * carries an Engine value, a MsgId and four integer switches for background, body image, face
 * image and feature. Gson maps the outer data and msgType by field name and each DataBean field by
 * its annotated key.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIGetSnapedFacesById<T> {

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

    public static class DataBean<T> {

        @SerializedName("Engine")
        private int engine;
        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("WithBackgroud")
        private int withBackgroud;
        @SerializedName("WithBodyImage")
        private int withBodyImage;
        @SerializedName("WithFaceImage")
        private int withFaceImage;
        @SerializedName("WithFeature")
        private int withFeature;
        @SerializedName("UUIds")
        private List<T> uuids;

        public int getEngine() {
            return engine;
        }

        public Object getMsgId() {
            return msgId;
        }

        public int getWithBackgroud() {
            return withBackgroud;
        }

        public int getWithBodyImage() {
            return withBodyImage;
        }

        public int getWithFaceImage() {
            return withFaceImage;
        }

        public int getWithFeature() {
            return withFeature;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public void setWithBackgroud(int withBackgroud) {
            this.withBackgroud = withBackgroud;
        }

        public void setWithBodyImage(int withBodyImage) {
            this.withBodyImage = withBodyImage;
        }

        public void setWithFaceImage(int withFaceImage) {
            this.withFaceImage = withFaceImage;
        }

        public void setWithFeature(int withFeature) {
            this.withFeature = withFeature;
        }

        public List<T> getUUIds() {
            return uuids;
        }

        public void setUUIds(List<T> uuids) {
            this.uuids = uuids;
        }

    }
}

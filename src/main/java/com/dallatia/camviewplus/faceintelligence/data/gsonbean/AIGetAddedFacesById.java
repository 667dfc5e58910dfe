/*
 * Builds or reads a message that names faces by a list of long ids and carries three integer
 * switches: SimpleInfo, WithFeature and WithImage. Gson maps the outer data and msgType by field
 * name and the DataBean fields by their annotated keys.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIGetAddedFacesById {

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

        @SerializedName("FacesId")
        private List<Long> facesId;
        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("SimpleInfo")
        private int simpleInfo;
        @SerializedName("WithFeature")
        private int withFeature;
        @SerializedName("WithImage")
        private int withImage;

        public List<Long> getFacesId() {
            return facesId;
        }

        public Object getMsgId() {
            return msgId;
        }

        public int getSimpleInfo() {
            return simpleInfo;
        }

        public int getWithFeature() {
            return withFeature;
        }

        public int getWithImage() {
            return withImage;
        }

        public void setFacesId(List<Long> facesId) {
            this.facesId = facesId;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public void setSimpleInfo(int simpleInfo) {
            this.simpleInfo = simpleInfo;
        }

        public void setWithFeature(int withFeature) {
            this.withFeature = withFeature;
        }

        public void setWithImage(int withImage) {
            this.withImage = withImage;
        }
    }
}

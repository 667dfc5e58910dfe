/*
 * Pairs a list of FaceInfo entries with one Group value held as a long, plus Count and MsgId. Gson
 * maps the outer data and msgType by field name and the rest by their annotated keys.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public class AIChangeFacesGroup {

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

        @SerializedName("Count")
        private int count;
        @SerializedName("Group")
        private long group;
        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public int getCount() {
            return count;
        }

        public long getGroup() {
            return group;
        }

        public Object getMsgId() {
            return msgId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGroup(long group) {
            this.group = group;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}

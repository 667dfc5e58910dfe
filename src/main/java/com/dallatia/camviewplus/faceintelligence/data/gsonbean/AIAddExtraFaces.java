/*
 * Carries a message whose "data" payload holds ExtFaceInfo entries, a Count and a MsgId, which
 * Gson reads or writes through the field names and @SerializedName keys. Unlike the callback beans
 * it has no Result key.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

public class AIAddExtraFaces {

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
        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("ExtFaceInfo")
        private List<ExtFaceInfoBean> extFaceInfo;

        public int getCount() {
            return count;
        }

        public Object getMsgId() {
            return msgId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public List<ExtFaceInfoBean> getExtFaceInfo() {
            return extFaceInfo;
        }

        public void setExtFaceInfo(List<ExtFaceInfoBean> extFaceInfo) {
            this.extFaceInfo = extFaceInfo;
        }

    }
}

/*
 * Maps a JSON reply whose payload reports a list of integer results alongside FaceInfo entries.
 * Gson fills the outer fields from the keys "data" and "msgType", which carry no annotation and so
 * bind by field name. It fills the nested DataBean from the capitalised keys given by
 * @SerializedName.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public class AIAddCompareFacesCallback {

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
        @SerializedName("Result")
        private List<Integer> result;
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public int getCount() {
            return count;
        }

        public Object getMsgId() {
            return msgId;
        }

        public List<Integer> getResult() {
            return result;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public void setResult(List<Integer> result) {
            this.result = result;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}

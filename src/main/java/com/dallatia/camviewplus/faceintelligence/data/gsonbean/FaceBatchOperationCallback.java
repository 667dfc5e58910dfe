/*
 * Gson target for the reply to a batch face operation. The outer object carries a message type and
 * a DataBean. The DataBean holds a count, a string message id, a list of string ids and a list of
 * integer results. Keys absent from the JSON leave count at 0 and every other field null.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaceBatchOperationCallback {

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
        @SerializedName("Id")
        private List<String> id;
        @SerializedName("MsgId")
        private String msgId;
        @SerializedName("Result")
        private List<Integer> result;

        public int getCount() {
            return count;
        }

        public List<String> getId() {
            return id;
        }

        public String getMsgId() {
            return msgId;
        }

        public List<Integer> getResult() {
            return result;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(List<String> id) {
            this.id = id;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setResult(List<Integer> result) {
            this.result = result;
        }
    }
}

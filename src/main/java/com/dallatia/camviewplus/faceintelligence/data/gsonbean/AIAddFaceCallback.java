/*
 * Parses a reply whose payload holds two integer lists, Id and Result, plus Count and MsgId. Gson
 * maps the outer "data" and "msgType" keys by field name.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIAddFaceCallback {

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
        @SerializedName("Id")
        private List<Integer> id;
        @SerializedName("Result")
        private List<Integer> result;

        public int getCount() {
            return count;
        }

        public Object getMsgId() {
            return msgId;
        }

        public List<Integer> getId() {
            return id;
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

        public void setId(List<Integer> id) {
            this.id = id;
        }

        public void setResult(List<Integer> result) {
            this.result = result;
        }
    }
}

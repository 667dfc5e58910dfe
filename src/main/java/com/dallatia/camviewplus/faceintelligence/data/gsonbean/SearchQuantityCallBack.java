/*
 * Gson target for a reply that reports a quantity: a message type and a DataBean holding a count,
 * an integer result and a message id of open type. Absent keys leave count and result at 0, so a
 * zero count cannot be told apart from a missing one.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

public class SearchQuantityCallBack {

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
        /**
         * Typed as Object, so Gson's default handling yields a String, a Double for any number, or
         * a map or list. Callers must check the type before use.
         */
        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("Result")
        private int result;

        public int getCount() {
            return count;
        }

        public Object getMsgId() {
            return msgId;
        }

        public int getResult() {
            return result;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}

/*
 * Maps the minimal AI.MsgId message, a msgType string plus a DataBean holding only the message id,
 * through Gson reflection.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

public class AIMsgId {


    /**
     * data : {"MsgId":"0581f8ff-f7dd-4d07-958a-4529cb761263"}
     * msgType : AI.MsgId
     */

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
        /**
         * MsgId : 0581f8ff-f7dd-4d07-958a-4529cb761263
         */

        @SerializedName("MsgId")
        private String msgId;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }
    }
}

/*
 * Parses a reply whose GroupBean entries are generic over PolicyConfig and AlarmOut, type
 * variables supplied by the caller, plus Count, MsgId and one integer Result.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class AIGetGroupConfigCallback<PolicyConfig,AlarmOut> {

    private DataBean<PolicyConfig,AlarmOut> data;
    private String msgType;

    public DataBean<PolicyConfig,AlarmOut> getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setData(DataBean<PolicyConfig,AlarmOut> data) {
        this.data = data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public static class DataBean<PolicyConfig,AlarmOut> {

        @SerializedName("Count")
        private int count;
        @SerializedName("MsgId")
        private String msgId;
        @SerializedName("Result")
        private int result;
        @SerializedName("Group")
        private List<GroupBean<PolicyConfig,AlarmOut>> group;

        public int getCount() {
            return count;
        }

        public String getMsgId() {
            return msgId;
        }

        public int getResult() {
            return result;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public List<GroupBean<PolicyConfig,AlarmOut>> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean<PolicyConfig,AlarmOut>> group) {
            this.group = group;
        }

    }
}

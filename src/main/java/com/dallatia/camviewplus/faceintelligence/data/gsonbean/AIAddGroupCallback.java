/*
 * Holds a reply carrying GroupBean entries and integer results, generic over two type parameters
 * named PolicyConfig and AlarmOut that are passed through to GroupBean.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * PolicyConfig and AlarmOut are type variables, not the classes of the same name. Gson can build
 * them only when given the full parameterised type, for example through a TypeToken; otherwise the
 * nested values come back as untyped maps.
 */
public class AIAddGroupCallback<PolicyConfig,AlarmOut> {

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

        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("Group")
        private List<GroupBean<PolicyConfig,AlarmOut>> group;
        @SerializedName("Result")
        private List<Integer> result;

        public Object getMsgId() {
            return msgId;
        }

        public List<GroupBean<PolicyConfig,AlarmOut>> getGroup() {
            return group;
        }

        public List<Integer> getResult() {
            return result;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public void setGroup(List<GroupBean<PolicyConfig,AlarmOut>> group) {
            this.group = group;
        }

        public void setResult(List<Integer> result) {
            this.result = result;
        }

    }
}

/*
 * Holds a decoded reply listing GroupBean entries plus channel names, a Count, a MsgId and a
 * Result. PolicyConfig and AlarmOut are type parameters, not classes, and are passed through to
 * each GroupBean. Gson therefore builds typed elements only when given the full parameterized
 * type, for example through a TypeToken; with the raw class they come back as Gson's generic maps.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Desc:人脸数据库组信息
 */

public class GetFacesGroupResponseBean<PolicyConfig, AlarmOut> {

    @SerializedName("channel")
    private List<String> channel;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("Group")
    private List<GroupBean<PolicyConfig, AlarmOut>> group;
    /**
     * Object-typed, so with Gson's default settings a numeric MsgId is read back as a Double: 5
     * becomes 5.0.
     */
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("Result")
    private Integer result;

    public List<String> getChannel() {
        return channel;
    }

    public Integer getCount() {
        return count;
    }

    public List<GroupBean<PolicyConfig, AlarmOut>> getGroup() {
        return group;
    }

    public Object getMsgId() {
        return msgId;
    }

    public Integer getResult() {
        return result;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setGroup(List<GroupBean<PolicyConfig, AlarmOut>> group) {
        this.group = group;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}

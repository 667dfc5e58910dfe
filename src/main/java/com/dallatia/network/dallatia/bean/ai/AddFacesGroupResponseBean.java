/*
 * Gson reply model with the same Group list and MsgId keys as the group request, plus a Result
 * list of integers.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddFacesGroupResponseBean {

    @SerializedName("Group")
    private List<GroupBean> groupBeanList;

    @SerializedName("MsgId")
    private Object msgId;

    /**
     * A missing Result key leaves this list null rather than empty.
     */
    @SerializedName("Result")
    private List<Integer> result;

    public List<GroupBean> getGroupBeanList() {
        return this.groupBeanList;
    }

    public Object getMsgId() {
        return this.msgId;
    }

    public List<Integer> getResult() {
        return this.result;
    }

    public void setGroupBeanList(List<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
}

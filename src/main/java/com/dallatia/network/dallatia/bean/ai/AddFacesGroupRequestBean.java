/*
 * Gson request model that sends a list of GroupBean entries under the JSON key Group, together
 * with a MsgId of any JSON type.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddFacesGroupRequestBean {
    @SerializedName("Group")
    private List<GroupBean> groupBeanList;

    @SerializedName("MsgId")
    private Object msgId;

    public List<GroupBean> getGroupBeanList() {
        return this.groupBeanList;
    }

    public Object getMsgId() {
        return this.msgId;
    }

    public void setGroupBeanList(List<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }
}

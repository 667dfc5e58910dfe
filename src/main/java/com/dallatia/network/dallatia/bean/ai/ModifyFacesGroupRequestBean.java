/*
 * Request body of GroupBean entries under Group plus an Object-typed MsgId, which Gson writes by
 * the value's runtime class: an Integer goes out as a number, a String as a JSON string.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModifyFacesGroupRequestBean {

    @SerializedName("Group")
    private List<GroupBean> groupBeanList;
    @SerializedName("MsgId")
    private Object msgId;

    public List<GroupBean> getGroupBeanList() {
        return groupBeanList;
    }

    public Object getMsgId() {
        return msgId;
    }

    public void setGroupBeanList(List<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

}

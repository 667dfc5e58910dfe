/*
 * Holds a request that Gson serializes as MsgId plus a "Group" list of GroupBean entries.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoveFacesGroupRequestBean {

    /**
     * MsgId : none
     * Group : [{"Id":0,"Name":"gp 0"},{"Id":1,"Name":"gp 1"}]
     */

    @SerializedName("MsgId")
    private Object msgId;
    /**
     * A null list is dropped from the JSON under Gson's default settings, while an empty list is
     * written as an empty array.
     */
    @SerializedName("Group")
    private List<GroupBean> groupBeanList;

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

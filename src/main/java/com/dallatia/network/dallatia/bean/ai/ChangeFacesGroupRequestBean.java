/*
 * Gson-mapped request body with capitalised JSON keys: a count, a list of FaceInfoBean entries, a
 * group number and a message id. Count is stored as given and is not derived from the list's size.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeFacesGroupRequestBean {

    @SerializedName("Count")
    private Integer count;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfoBeanList;
    @SerializedName("Group")
    private Long group;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double and
     * a string becomes a String.
     */
    @SerializedName("MsgId")
    private Object msgId;

    public Integer getCount() {
        return count;
    }

    public List<FaceInfoBean> getFaceInfoBeanList() {
        return faceInfoBeanList;
    }

    public Long getGroup() {
        return group;
    }

    public Object getMsgId() {
        return msgId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFaceInfoBeanList(List<FaceInfoBean> faceInfoBeanList) {
        this.faceInfoBeanList = faceInfoBeanList;
    }

    public void setGroup(Long group) {
        this.group = group;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }
}

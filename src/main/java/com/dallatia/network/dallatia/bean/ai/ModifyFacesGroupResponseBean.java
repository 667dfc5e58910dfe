/*
 * Reply holding a MsgId and a Result list of Integers.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 调用人脸库更改接口返回实体类
 *
 */
public class ModifyFacesGroupResponseBean {
    /**
     * Declared as Object, so with Gson's defaults a numeric MsgId comes back as a Double: a reply
     * of 7 reads as 7.0, which does not equal Integer 7.
     */
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("Result")
    private List<Integer> result;

   
    public Object getMsgId() {
        return msgId;
    }

    public List<Integer> getResult() {
        return result;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
    
}

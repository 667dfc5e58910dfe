/*
 * Generic message envelope that pairs a string message type with a payload of type T. Both stay
 * null until set.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

public class BaseBean<T> {
    private String msgType;

    private T data;

    public T getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}

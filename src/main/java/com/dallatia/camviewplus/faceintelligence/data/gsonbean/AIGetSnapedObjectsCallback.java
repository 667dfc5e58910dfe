/*
 * Carries the reply to a snaped-objects query: a msgType string and a DataBean with the result
 * code, message id, counts and a list of SnapedObjInfoBean entries.
 * AIGetSnapedObjectsCallbackDeserializer fills it through the setters, and readers take the values
 * back through the getters.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

public class AIGetSnapedObjectsCallback {


    /**
     * data : {"Result":0,"MsgId":1587005061820,"SnapedObjInfo":[{"Background":["/9j/4AAQSkZJRgABAQAAAQABAAD/2wBDAA0JCgsKCA0LCgsODg0PExgUExISExsdHxYYIxsmJSIbIiEnLzkzJy02KyEiND80Nzs9QEBAJjFHTEY+S
     * Type":0,"UUId":23855359,"StartTime":1587005061,"ObjectImage":"/9j/4AAQSkZJRgABAQAAAQABAAD","Chn":15,"EndTime":1587005061}]}
     * msgType : AI.GetSnapedObjects
     */

    private DataBean data;
    private String msgType;

    public DataBean getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public static class DataBean {
        /**
         * Result : 0
         * MsgId : 1587005061820
         * SnapedObjInfo : [{"Background":["/9j/4AAQSkZJRgABAQAAAQABAAD/2wBDAA0JCgsKCA0LCgsODg0PExgUExISExsdHxYYIxsmJSIbIiEnLzkzJy02KyEiND80Nzs9QEBAJjFHTEY
         * Type":0,"UUId":23855359,"StartTime":1587005061,"ObjectImage":"/9j/4AAQSkZJRgABAQAAAQABAAD","Chn":15,"EndTime":1587005061}]
         */
        @SerializedName("Result")
        private int result;
        /**
         * Typed as Object because the message id may arrive as a number or a string. The
         * deserializer in this package always stores a String here, for example "1587005061820"
         * for the sample's numeric id.
         */
        @SerializedName("MsgId")
        private Object msgId;
        /**
         * Has no SerializedName, so reflective Gson would look for the key snapedObjInfo; the
         * custom deserializer instead fills it from the SnapedObjInfo array.
         */
        private List<SnapedObjInfoBean> snapedObjInfo;
        /**
         * TotalCount and Count are absent from the sample, and the deserializer sets both to 0
         * when their keys are missing.
         */
        @SerializedName("TotalCount")
        private int totalCount;
        @SerializedName("Count")
        private int count;

        public int getCount() {
            return count;
        }

        public Object getMsgId() {
            return msgId;
        }

        public int getResult() {
            return result;
        }

        public List<SnapedObjInfoBean> getSnapedObjInfo() {
            return snapedObjInfo;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setSnapedObjInfo(List<SnapedObjInfoBean> snapedObjInfo) {
            this.snapedObjInfo = snapedObjInfo;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}

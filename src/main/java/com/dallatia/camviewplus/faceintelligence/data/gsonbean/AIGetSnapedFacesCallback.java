/*
 * Parses a reply listing SnapedFaceInfo entries with Count, TotalCount, MsgId and one integer
 * Result. Count and TotalCount are separate keys, and nothing here relates one to the other or to
 * the size of the list.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;

import java.util.List;

public class AIGetSnapedFacesCallback {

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

        @SerializedName("Count")
        private int count;
        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("Result")
        private int result;
        @SerializedName("TotalCount")
        private int totalCount;
        @SerializedName("SnapedFaceInfo")
        private List<SnapedFaceInfoBean> snapedFaceInfo;

        public int getCount() {
            return count;
        }

        public Object getMsgId() {
            return msgId;
        }

        public int getResult() {
            return result;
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

        public List<SnapedFaceInfoBean> getSnapedFaceInfo() {
            return snapedFaceInfo;
        }

        public void setSnapedFaceInfo(List<SnapedFaceInfoBean> snapedFaceInfo) {
            this.snapedFaceInfo = snapedFaceInfo;
        }

        /**
         * A plain setter written on one line. Gson does not call it, since it sets fields
         * directly.
         */
        public void setTotalCount(int totalCount) { this.totalCount = totalCount;}

        public int getTotalCount() { return totalCount;}
    }
}

/*
 * Maps a SearchAddedFaces message through Gson reflection into a msgType string and a DataBean
 * holding the message id and a list of FaceInfoBean entries. Nothing is validated or transformed
 * here; the id and list are exactly what Gson or a caller stored.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public class AISearchAddedFaces {


    /**
     * data : {"MsgId":"4d33ef49-af0b-4936-bcbd-e54928bf5f58","FaceInfo":[{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872958,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872960,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872961,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872962,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872963,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872964,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872965,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872966,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872967,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872968,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872969,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872970,"EndTime":0,"Group":12},{"StartTime":0,"Name":"name01","ImageUrl":"","Len":0,"UUId":39872961,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name08","ImageUrl":"","Len":0,"UUId":39872968,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name07","ImageUrl":"","Len":0,"UUId":39872967,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name06","ImageUrl":"","Len":0,"UUId":39872966,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name05","ImageUrl":"","Len":0,"UUId":39872965,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name04","ImageUrl":"","Len":0,"UUId":39872964,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name03","ImageUrl":"","Len":0,"UUId":39872963,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name02","ImageUrl":"","Len":0,"UUId":39872962,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name02","ImageUrl":"","Len":0,"UUId":39872969,"EndTime":0,"Group":0}]}
     * msgType : AI.SearchAddedFaces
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

    /**
     * The sample holds 21 entries: 12 with Group 12 and empty names, and 9 with Group 0 and names.
     * UUId values such as 39872961 appear once in each part, so a UUId can repeat within one list.
     * A Name can also be shared, as name02 is by 39872962 and 39872969, and nothing here
     * deduplicates or sorts the list.
     */
    public static class DataBean {
        /**
         * MsgId : 4d33ef49-af0b-4936-bcbd-e54928bf5f58
         * FaceInfo : [{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872958,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872960,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872961,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872962,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872963,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872964,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872965,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872966,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872967,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872968,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872969,"EndTime":0,"Group":12},{"StartTime":0,"Name":"","ImageUrl":"","Len":0,"UUId":39872970,"EndTime":0,"Group":12},{"StartTime":0,"Name":"name01","ImageUrl":"","Len":0,"UUId":39872961,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name08","ImageUrl":"","Len":0,"UUId":39872968,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name07","ImageUrl":"","Len":0,"UUId":39872967,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name06","ImageUrl":"","Len":0,"UUId":39872966,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name05","ImageUrl":"","Len":0,"UUId":39872965,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name04","ImageUrl":"","Len":0,"UUId":39872964,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name03","ImageUrl":"","Len":0,"UUId":39872963,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name02","ImageUrl":"","Len":0,"UUId":39872962,"EndTime":0,"Group":0},{"StartTime":0,"Name":"name02","ImageUrl":"","Len":0,"UUId":39872969,"EndTime":0,"Group":0}]
         */

        @SerializedName("MsgId")
        private Object msgId;
        /**
         * Filled from the FaceInfo array in its JSON order. A missing key or a JSON null leaves
         * the field null, while [] gives an empty list, so readers meet both null and empty.
         */
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        /**
         * Returns the stored list itself, so changes made through it are seen by every later
         * reader of this bean.
         */
        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public Object getMsgId() {
            return msgId;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }




    }
}

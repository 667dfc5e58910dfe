/*
 * Maps a ModifyGroup message through Gson reflection into a msgType string and a DataBean holding
 * the message id and a list of GroupBean entries. Nothing is computed here: the getters return
 * exactly what Gson or a caller stored, including null when a key was absent.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class AIModifyGroup {



    /**
     * data : {"MsgId":"5105e692-b08e-427b-a67c-527d027af23a","Group":[{"GroupId":28,"GroupDesc":"haha"},{"GroupId":29,"GroupDesc":"haha"},{"GroupId":31,"GroupDesc":"self1"},{"GroupId":32,"GroupDesc":"self3"},{"GroupId":33,"GroupDesc":"333"},{"GroupId":34,"GroupDesc":"333"},{"GroupId":35,"GroupDesc":"333"},{"GroupId":36,"GroupDesc":"333"},{"GroupId":37,"GroupDesc":"333"},{"GroupId":38,"GroupDesc":"333"},{"GroupId":39,"GroupDesc":"333"},{"GroupId":40,"GroupDesc":"333"},{"GroupId":42,"GroupDesc":"b"},{"GroupId":43,"GroupDesc":"c"},{"GroupId":44,"GroupDesc":"c"},{"GroupId":45,"GroupDesc":"c"},{"GroupId":46,"GroupDesc":"c"},{"GroupId":47,"GroupDesc":"b"},{"GroupId":48,"GroupDesc":"c"},{"GroupId":50,"GroupDesc":"c"},{"GroupId":55,"GroupDesc":"rayshaprDisFunc"},{"GroupId":56,"GroupDesc":"qq"},{"GroupId":57,"GroupDesc":"tt"},{"GroupId":58,"GroupDesc":"tt"},{"GroupId":59,"GroupDesc":"tt"},{"GroupId":60,"GroupDesc":"Group"},{"GroupId":61,"GroupDesc":"Group"},{"GroupId":62,"GroupDesc":"Group"},{"GroupId":64,"GroupDesc":"Group"},{"GroupId":65,"GroupDesc":"test"},{"GroupId":66,"GroupDesc":"test"},{"GroupId":67,"GroupDesc":"test"},{"GroupId":68,"GroupDesc":"test"},{"GroupId":70,"GroupDesc":"tests"},{"GroupId":72,"GroupDesc":"Group"},{"GroupId":74,"GroupDesc":"222"},{"GroupId":90,"GroupDesc":"100100"},{"GroupId":91,"GroupDesc":"100"},{"GroupId":92,"GroupDesc":"d"}]}
     * msgType : AI.ModifyGroup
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
     * In the sample, only GroupId is unique per entry; GroupDesc repeats, with "333" shared by all
     * eight ids from 33 through 40. The list keeps the order of the JSON array and is not sorted
     * or deduplicated here.
     */
    public static class DataBean {
        /**
         * MsgId : 5105e692-b08e-427b-a67c-527d027af23a
         * Group : [{"GroupId":28,"GroupDesc":"haha"},{"GroupId":29,"GroupDesc":"haha"},{"GroupId":31,"GroupDesc":"self1"},{"GroupId":32,"GroupDesc":"self3"},{"GroupId":33,"GroupDesc":"333"},{"GroupId":34,"GroupDesc":"333"},{"GroupId":35,"GroupDesc":"333"},{"GroupId":36,"GroupDesc":"333"},{"GroupId":37,"GroupDesc":"333"},{"GroupId":38,"GroupDesc":"333"},{"GroupId":39,"GroupDesc":"333"},{"GroupId":40,"GroupDesc":"333"},{"GroupId":42,"GroupDesc":"b"},{"GroupId":43,"GroupDesc":"c"},{"GroupId":44,"GroupDesc":"c"},{"GroupId":45,"GroupDesc":"c"},{"GroupId":46,"GroupDesc":"c"},{"GroupId":47,"GroupDesc":"b"},{"GroupId":48,"GroupDesc":"c"},{"GroupId":50,"GroupDesc":"c"},{"GroupId":55,"GroupDesc":"rayshaprDisFunc"},{"GroupId":56,"GroupDesc":"qq"},{"GroupId":57,"GroupDesc":"tt"},{"GroupId":58,"GroupDesc":"tt"},{"GroupId":59,"GroupDesc":"tt"},{"GroupId":60,"GroupDesc":"Group"},{"GroupId":61,"GroupDesc":"Group"},{"GroupId":62,"GroupDesc":"Group"},{"GroupId":64,"GroupDesc":"Group"},{"GroupId":65,"GroupDesc":"test"},{"GroupId":66,"GroupDesc":"test"},{"GroupId":67,"GroupDesc":"test"},{"GroupId":68,"GroupDesc":"test"},{"GroupId":70,"GroupDesc":"tests"},{"GroupId":72,"GroupDesc":"Group"},{"GroupId":74,"GroupDesc":"222"},{"GroupId":90,"GroupDesc":"100100"},{"GroupId":91,"GroupDesc":"100"},{"GroupId":92,"GroupDesc":"d"}]
         */

        @SerializedName("MsgId")
        private Object msgId;
        /**
         * Gson fills this from the Group array in order. If the key is absent or null the field
         * stays null, while an empty array gives an empty list.
         */
        @SerializedName("Group")
        private List<GroupBean> group;

        public List<GroupBean> getGroup() {
            return group;
        }

        public Object getMsgId() {
            return msgId;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }


    }
}

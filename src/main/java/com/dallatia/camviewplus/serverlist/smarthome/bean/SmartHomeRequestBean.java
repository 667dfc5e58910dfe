/*
 * Gson-mapped message made of a msgType string and a data object whose only field is read from or
 * written to the JSON key "Type". Both toString methods quote their strings, and a null data
 * object prints as "null".
 */
package com.dallatia.camviewplus.serverlist.smarthome.bean;

import com.google.gson.annotations.SerializedName;

public class SmartHomeRequestBean {

    private String msgType;
    private Data data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Payload object with a single field; when it is written with Gson's default settings, a null
     * type is left out of the JSON.
     */
    public static class Data {

        /**
         * Maps the JSON key "Type" onto the lower-case field, so the JSON key keeps its capital
         * letter.
         */
        @SerializedName("Type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String Type) {
            this.type = Type;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "Type='" + type + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SmartHomeRequestBean{" +
                "msgType='" + msgType + '\'' +
                ", data=" + data +
                '}';
    }
}

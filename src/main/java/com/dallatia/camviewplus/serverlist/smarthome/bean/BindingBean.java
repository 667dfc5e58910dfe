/*
 * Gson-mapped message made of a msgType string and a nested data object that carries a command
 * plus three values read from the JSON keys "Type", "User" and "ScreenStream". The outer toString
 * concatenates the inner toString, so a null data object prints as "null" rather than failing.
 */
package com.dallatia.camviewplus.serverlist.smarthome.bean;

import com.google.gson.annotations.SerializedName;

public class BindingBean {

    private String msgType;
    private BindingDataBean data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public BindingDataBean getData() {
        return data;
    }

    public void setData(BindingDataBean data) {
        this.data = data;
    }

    /**
     * Payload object; each field is a plain String, so any key that is absent from the JSON stays
     * null.
     */
    public static class BindingDataBean {

        private String command;
        /**
         * Maps the capitalized JSON key "Type" onto the lower-case Java field; without the
         * annotation Gson would look for a key named "type".
         */
        @SerializedName("Type")
        private String type;
        @SerializedName("User")
        private String user;
        /**
         * Held as a String here, while SmartHomeInfoResponseBean maps the same "ScreenStream" key
         * to an int.
         */
        @SerializedName("ScreenStream")
        private String screenStream;

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getType() {
            return type;
        }

        public void setType(String Type) {
            this.type = Type;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String User) {
            this.user = User;
        }

        public String getScreenStream() {
            return screenStream;
        }

        public void setScreenStream(String ScreenStream) {
            this.screenStream = ScreenStream;
        }

        @Override
        public String toString() {
            return "BindingDataBean{" +
                    "command='" + command + '\'' +
                    ", Type='" + type + '\'' +
                    ", User='" + user + '\'' +
                    ", ScreenStream=" + screenStream +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BindingBean{" +
                "msgType='" + msgType + '\'' +
                ", data=" + data +
                '}';
    }
}

/*
 * Gson-mapped message with a msgType string and a data object holding a user, a state and a
 * numeric screen-stream value under the capitalized JSON keys "User", "State" and "ScreenStream".
 * The outer toString embeds the inner one, so a null data object prints as "null".
 */
package com.dallatia.camviewplus.serverlist.smarthome.bean;

import com.google.gson.annotations.SerializedName;

public class SmartHomeInfoResponseBean {

    private String msgType;
    private SmartHomeData data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public SmartHomeData getData() {
        return data;
    }

    public void setData(SmartHomeData data) {
        this.data = data;
    }

    /**
     * Payload object; the two String fields stay null when their keys are absent.
     */
    public static class SmartHomeData {
        @SerializedName("User")
        private String user;
        @SerializedName("State")
        private String state;
        /**
         * Because the field is a primitive int, a missing "ScreenStream" key leaves it at 0, so 0
         * cannot be told apart from an absent value. A JSON value that cannot be read as a number
         * makes Gson's parse fail instead.
         */
        @SerializedName("ScreenStream")
        private int screenStream;

        public int getScreenStream() {
            return screenStream;
        }

        public void setScreenStream(int screenStream) {
            this.screenStream = screenStream;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        @Override
        public String toString() {
            // ScreenStream is wrapped in quotes here even though it is an int, so a value of 3
            // prints as ScreenStream='3'.
            return "SmartHomeData{" +
                    "User='" + user + '\'' +
                    ", State='" + state + '\'' +
                    ", ScreenStream='" + screenStream + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SmartHomeInfoResponseBean{" +
                "msgType='" + msgType + '\'' +
                ", data=" + data +
                '}';
    }
}

/*
 * Holds five settings groups that Gson reads and writes as nested JSON objects, one top-level
 * field per group keyed by its JSON name. BindEnable carries only a type string; ScreenStream,
 * Operate and SmartHomePage each carry a type plus a list of string items; UserName carries a type
 * with two integer length bounds. No member validates the groups or links one to another, and
 * every getter and setter only passes the nested object reference in or out.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmartHomeRangeBean {
    @SerializedName("BindEnable")
    private BindEnable BindEnable;

    @SerializedName("ScreenStream")
    private ScreenStream ScreenStream;

    @SerializedName("SmartHomePage")
    private SmartHomePage SmartHomePage;

    @SerializedName("UserName")
    private UserName UserName;

    public SmartHomeRangeBean.BindEnable getBindEnable() {
        return this.BindEnable;
    }

    /**
     * Unlike the other four groups, this key is lowercase in the JSON; Gson matches keys
     * case-sensitively, so a key spelled Operate would leave this field null.
     */
    @SerializedName("operate")
    private Operate operate;

    public SmartHomeRangeBean.Operate getOperate() {
        return this.operate;
    }

    public SmartHomeRangeBean.ScreenStream getScreenStream() {
        return this.ScreenStream;
    }

    public SmartHomeRangeBean.SmartHomePage getSmartHomePage() {
        return this.SmartHomePage;
    }

    public SmartHomeRangeBean.UserName getUserName() {
        return this.UserName;
    }

    public void setBindEnable(SmartHomeRangeBean.BindEnable bindEnable) {
        this.BindEnable = bindEnable;
    }

    public void setOperate(SmartHomeRangeBean.Operate operate) {
        this.operate = operate;
    }

    public void setScreenStream(SmartHomeRangeBean.ScreenStream screenStream) {
        this.ScreenStream = screenStream;
    }

    public void setSmartHomePage(SmartHomeRangeBean.SmartHomePage smartHomePage) {
        this.SmartHomePage = smartHomePage;
    }

    public void setUserName(SmartHomeRangeBean.UserName userName) {
        this.UserName = userName;
    }

    /**
     * Non-static inner class: Java code that creates one directly needs an enclosing instance, as
     * in bean.new BindEnable().
     */
    public class BindEnable {
        @SerializedName("type")
        private String type;

        public String getType() {
            return this.type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public class ScreenStream {
        /**
         * A missing items key leaves this list null rather than empty, so callers that iterate it
         * must check for null first.
         */
        @SerializedName("items")
        private List<String> items;

        @SerializedName("type")
        private String type;

        public List<String> getItems() {
            return this.items;
        }

        public String getType() {
            return this.type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public class Operate {
        @SerializedName("items")
        private List<String> items;

        @SerializedName("type")
        private String type;

        public List<String> getItems() {
            return this.items;
        }

        public String getType() {
            return this.type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public class SmartHomePage {
        @SerializedName("items")
        private List<String> items;

        @SerializedName("type")
        private String type;

        public List<String> getItems() {
            return this.items;
        }

        public String getType() {
            return this.type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public class UserName {
        /**
         * Primitive int: if max_len is absent from the JSON the field stays 0, so the getter
         * cannot tell an absent bound from an explicit 0.
         */
        @SerializedName("max_len")
        private int max_len;

        /**
         * Same default of 0 when min_len is absent; nothing here enforces min_len <= max_len, and
         * both values are kept exactly as received.
         */
        @SerializedName("min_len")
        private int min_len;

        @SerializedName("type")
        private String type;

        public int getMax_len() {
            return this.max_len;
        }

        public int getMin_len() {
            return this.min_len;
        }

        public String getType() {
            return this.type;
        }

        public void setMax_len(int max_len) {
            this.max_len = max_len;
        }

        public void setMin_len(int min_len) {
            this.min_len = min_len;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

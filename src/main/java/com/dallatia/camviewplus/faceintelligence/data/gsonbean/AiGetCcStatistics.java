/*
 * Maps a GetCCStatistics reply through Gson reflection into a msgType string and a DataBean. The
 * DataBean's result and detectType arrive as quoted strings, and inCount and outCount are integer
 * lists. Both classes override toString to print every field.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiGetCcStatistics {


    /**
     * msgType : AI.GetCCStatistics
     * data : {"MsgId":"a8bfc661-2b45-4b6a-9845-43a546c96a14","result":"1","detectType":"3","inCount":[20056,60073,10071],"outCount":[60001,30029,20033]}
     */

    private String msgType;
    private DataBean data;

    public String getMsgType() {
        return msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints the outer label AIGetCCStatistics and delegates the data part to DataBean.toString,
     * or prints null when data is unset.
     */
    @Override
    public String toString() {
        return "AIGetCCStatistics{" +
                "msgType='" + msgType + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        /**
         * MsgId : a8bfc661-2b45-4b6a-9845-43a546c96a14
         * result : 1
         * detectType : 3
         * inCount : [20056,60073,10071]
         * outCount : [60001,30029,20033]
         */

        @SerializedName("MsgId")
        private String msgId;
        /**
         * Fields without SerializedName use their Java names as keys, so result, reportType,
         * detectType, inCount and outCount must match the JSON keys exactly, case included.
         * reportType is absent from the sample and stays null.
         */
        private String result;
        private String reportType;
        private String detectType;
        /**
         * Gson fills these from JSON arrays in order. The sample has three values in each, and
         * nothing here checks that the two lists have the same length.
         */
        private List<Integer> inCount;
        private List<Integer> outCount;

        public String getDetectType() {
            return detectType;
        }

        public List<Integer> getInCount() {
            return inCount;
        }

        public String getMsgId() {
            return msgId;
        }

        public List<Integer> getOutCount() {
            return outCount;
        }

        public String getReportType() {
            return reportType;
        }

        public String getResult() {
            return result;
        }

        public void setDetectType(String detectType) {
            this.detectType = detectType;
        }

        public void setInCount(List<Integer> inCount) {
            this.inCount = inCount;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setOutCount(List<Integer> outCount) {
            this.outCount = outCount;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public void setResult(String result) {
            this.result = result;
        }

        /**
         * For the sample this prints DataBean{MsgId='…', result='1', reportType='null',
         * detectType='3', inCount=[20056, 60073, 10071], outCount=[60001, 30029, 20033]}. A null
         * string concatenates as null, and List.toString separates items with a comma and a space.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "MsgId='" + msgId + '\'' +
                    ", result='" + result + '\'' +
                    ", reportType='" + reportType + '\'' +
                    ", detectType='" + detectType + '\'' +
                    ", inCount=" + inCount +
                    ", outCount=" + outCount +
                    '}';
        }
    }
}

/*
 * Carries both the heat-map query and its reply in one bean. Through @Expose, DataBean marks chn,
 * date, startHour, endHour and getSpaceMap as write-only. It marks result, isSpaceMap, the two
 * heat-map lists, their width and height, and background as read-only. Those flags take effect
 * only when the Gson instance is built with excludeFieldsWithoutExposeAnnotation; a default Gson
 * reads and writes every field. Both classes override toString to print all of their fields.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIGetHeatMapStatistics {

    private String msgType;
    private DataBean data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Concatenates the fields, so a null data prints as "null" and a present one expands through
     * DataBean.toString.
     */
    @Override
    public String toString() {
        return "AIGetHeatMapStatistics{" +
                "msgType='" + msgType + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        @SerializedName("MsgId")
        private String msgId;

        /**
         * With the Expose filter active, deserialize = false makes Gson ignore this key when
         * reading a reply, so the query value is never overwritten. The same applies to the four
         * fields after it.
         */
        @Expose(deserialize = false,serialize = true)
        private int chn;

        @Expose(deserialize = false,serialize = true)
        private String date;

        @Expose(deserialize = false,serialize = true)
        private int startHour;

        @Expose(deserialize = false,serialize = true)
        private int endHour;

        /**
         * Although its name starts with "get", this is an int field, and its accessor pair is
         * getGetSpaceMap and setGetSpaceMap.
         */
        @Expose(deserialize = false,serialize = true)
        private int getSpaceMap;

        private String reportType;

        private String detectType;

        @Expose(serialize = false,deserialize = true)
        private String result;

        @Expose(serialize = false,deserialize = true)
        private String isSpaceMap;

        @Expose(serialize = false,deserialize = true)
        private List<Integer> timeHeatMap;

        @Expose(serialize = false,deserialize = true)
        private int heatMapWidth;

        @Expose(serialize = false,deserialize = true)
        private int heatMapHeight;

        @Expose(serialize = false,deserialize = true)
        private List<Integer> spaceHeatMap;

        @Expose(serialize = false,deserialize = true)
        private String background;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getChn() {
            return chn;
        }

        public void setChn(int chn) {
            this.chn = chn;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getStartHour() {
            return startHour;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public int getEndHour() {
            return endHour;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public int getGetSpaceMap() {
            return getSpaceMap;
        }

        public void setGetSpaceMap(int getSpaceMap) {
            this.getSpaceMap = getSpaceMap;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getDetectType() {
            return detectType;
        }

        public void setDetectType(String detectType) {
            this.detectType = detectType;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getIsSpaceMap() {
            return isSpaceMap;
        }

        public void setIsSpaceMap(String isSpaceMap) {
            this.isSpaceMap = isSpaceMap;
        }

        public List<Integer> getTimeHeatMap() {
            return timeHeatMap;
        }

        public void setTimeHeatMap(List<Integer> timeHeatMap) {
            this.timeHeatMap = timeHeatMap;
        }

        public int getHeatMapWidth() {
            return heatMapWidth;
        }

        public void setHeatMapWidth(int heatMapWidth) {
            this.heatMapWidth = heatMapWidth;
        }

        public int getHeatMapHeight() {
            return heatMapHeight;
        }

        public void setHeatMapHeight(int heatMapHeight) {
            this.heatMapHeight = heatMapHeight;
        }

        public List<Integer> getSpaceHeatMap() {
            return spaceHeatMap;
        }

        public void setSpaceHeatMap(List<Integer> spaceHeatMap) {
            this.spaceHeatMap = spaceHeatMap;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        /**
         * Prints every field, including the query-only ones. Strings are quoted, lists print
         * through List.toString, and a null list prints as "null".
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "MsgId='" + msgId + '\'' +
                    ", chn=" + chn +
                    ", date='" + date + '\'' +
                    ", startHour=" + startHour +
                    ", endHour=" + endHour +
                    ", getSpaceMap=" + getSpaceMap +
                    ", reportType='" + reportType + '\'' +
                    ", detectType='" + detectType + '\'' +
                    ", result='" + result + '\'' +
                    ", isSpaceMap='" + isSpaceMap + '\'' +
                    ", timeHeatMap=" + timeHeatMap +
                    ", heatMapWidth='" + heatMapWidth +
                    ", heatMapHeight='" + heatMapHeight +
                    ", spaceHeatMap=" + spaceHeatMap +
                    ", background='" + background + '\'' +
                    '}';
        }
    }
}

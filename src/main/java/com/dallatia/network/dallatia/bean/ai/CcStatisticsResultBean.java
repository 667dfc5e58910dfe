/*
 * Gson-mapped result that maps each key under "channel_info" to a ChannelDetail holding only a
 * list of integers under "report". Absent keys leave the map or the list null.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CcStatisticsResultBean {


    @SerializedName("channel_info")
    private Map<String, ChannelDetail> channelInfo;

    public Map<String, ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelDetail {
        @SerializedName("report")
        private List<Integer> report;

        public List<Integer> getReport() {
            return report;
        }

        public void setReport(List<Integer> report) {
            this.report = report;
        }
    }

}

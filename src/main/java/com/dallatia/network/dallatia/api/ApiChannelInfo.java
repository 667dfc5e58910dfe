package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 登录后 /API/Login/ChannelInfo/Get 的应答 (登录回调 info 中的 "channel_info")
 * {"result":"success","data":{"channel_param":{"max_size":N,"items":[ChannelInfo...]}}}
 */
public class ApiChannelInfo {

    private Data data;
    private String result;

    public Data getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class Data {
        @SerializedName("channel_param")
        private ChannelParam channelParam;

        public ChannelParam getChannelParam() {
            return channelParam;
        }

        public void setChannelParam(ChannelParam channelParam) {
            this.channelParam = channelParam;
        }
    }

    public static class ChannelParam {
        @SerializedName("max_size")
        private int maxSize;
        @SerializedName("items")
        private List<ChannelInfo> items;

        public List<ChannelInfo> getItems() {
            return items;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public void setItems(List<ChannelInfo> items) {
            this.items = items;
        }

        public void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }
    }

    /**
     * 单个通道的信息, 也用于解析报警轮询中的 "camera_connect_status"
     */
    public static class ChannelInfo {
        @SerializedName("channel")
        private String channel;
        @SerializedName("channel_name")
        private String channelName;
        // "Online" / "Offline" / "Sleep"
        @SerializedName("status")
        private String connectStatus;
        @SerializedName("ability")
        private List<String> ability;
        @SerializedName("intelligent_ability")
        private List<String> intelligentAbility;
        @SerializedName("talk_audio_ability")
        private List<String> talkAudioAbility;
        // 2: 长电源供电的无线IPC
        @SerializedName("wireless_ipc_type")
        private int wirelessIPCType;

        public List<String> getAbility() {
            return ability;
        }

        public String getChannel() {
            return channel;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getConnectStatus() {
            return connectStatus;
        }

        public List<String> getIntelligentAbility() {
            return intelligentAbility;
        }

        public List<String> getTalkAudioAbility() {
            return talkAudioAbility;
        }

        public int getWirelessIPCType() {
            return wirelessIPCType;
        }

        public void setAbility(List<String> ability) {
            this.ability = ability;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setConnectStatus(String connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setIntelligentAbility(List<String> intelligentAbility) {
            this.intelligentAbility = intelligentAbility;
        }

        public void setTalkAudioAbility(List<String> talkAudioAbility) {
            this.talkAudioAbility = talkAudioAbility;
        }

        public void setWirelessIPCType(int wirelessIPCType) {
            this.wirelessIPCType = wirelessIPCType;
        }
    }
}

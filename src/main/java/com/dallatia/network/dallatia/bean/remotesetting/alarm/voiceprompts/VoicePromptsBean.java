/*
 * Gson mapping for a payload with an audio_list of strings and an info object holding a list of
 * integer ipc_channel_info values, a language string and a url string; any key missing from the
 * JSON leaves its field null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoicePromptsBean {

    /**
     * In VoicePromptsRange the same audio_list key holds an object with bounds, so JSON of one
     * shape does not parse into the other class.
     */
    @SerializedName("audio_list")
    private List<String> audioList;

    @SerializedName("info")
    private Info info;

    public List<String> getAudioList() {
        return audioList;
    }

    public Info getInfo() {
        return info;
    }

    public void setAudioList(List<String> audioList) {
        this.audioList = audioList;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public static class Info {

        @SerializedName("ipc_channel_info")
        private List<Integer> ipcChannelInfo;

        @SerializedName("language")
        private String language;

        @SerializedName("url")
        private String url;

        public List<Integer> getIpcChannelInfo() {
            return ipcChannelInfo;
        }

        public String getLanguage() {
            return language;
        }

        public String getUrl() {
            return url;
        }

        public void setIpcChannelInfo(List<Integer> ipcChannelInfo) {
            this.ipcChannelInfo = ipcChannelInfo;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

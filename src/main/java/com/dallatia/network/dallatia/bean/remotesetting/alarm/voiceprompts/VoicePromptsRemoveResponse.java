package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoicePromptsRemoveResponse {

    @SerializedName("audio_list")
    private List<String> audioList;

    public List<String> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<String> audioList) {
        this.audioList = audioList;
    }
}

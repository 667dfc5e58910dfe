/*
 * One row of the voice prompt list. It holds a map of audio keys to display names, the chosen key,
 * start and end times as [hour, minute, second] arrays, and a playing flag that the adapter
 * toggles. The arrays are kept by reference.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import java.util.LinkedHashMap;

public class VoicePromptItem {
    private boolean playing;
    private int audioIndex;
    /**
     * Each array needs at least three elements, because the setters write indexes 0 to 2.
     */
    private int[] startTime, endTime;
    /**
     * Insertion order matters, because the adapter pairs keys with names by position.
     */
    private LinkedHashMap<Integer, String> audioMap;

    public VoicePromptItem(LinkedHashMap<Integer, String> audioMap, int[] startTime, int[] endTime, int audioIndex) {
        this.audioMap = audioMap;
        this.startTime = startTime;
        this.endTime = endTime;
        this.audioIndex = audioIndex;
    }
    public int  getAudioIndex() {
        return audioIndex;
    }

    public LinkedHashMap<Integer, String> getAudioMap() {
        return audioMap;
    }

    public int[] getEndTime() {
        return endTime;
    }

    public int[] getStartTime() {
        return startTime;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setAudioIndex(int audioIndex) {
        this.audioIndex = audioIndex;
    }

    public void setAudioMap(LinkedHashMap<Integer, String> audioMap) {
        this.audioMap = audioMap;
    }

    /**
     * Overwrites the elements of the array given to the constructor instead of replacing it, so
     * any other holder of that array sees the change.
     */
    public void setEndTime(int hour, int min, int second) {
        this.endTime[0] = hour;
        this.endTime[1] = min;
        this.endTime[2] = second;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setStartTime(int hour, int min, int second) {
        this.startTime[0] = hour;
        this.startTime[1] = min;
        this.startTime[2] = second;
    }
}

package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One time span of a voice prompt: start and end as {hour, minute, second}.
 */
public class VoicePromptsTime implements Parcelable, Serializable {

    @SerializedName("start_time")
    private int[] startTime;

    @SerializedName("end_time")
    private int[] endTime;

    public VoicePromptsTime(int[] startTime, int[] endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    protected VoicePromptsTime(Parcel in) {
        startTime = in.createIntArray();
        endTime = in.createIntArray();
    }

    public static final Creator<VoicePromptsTime> CREATOR = new Creator<VoicePromptsTime>() {
        @Override
        public VoicePromptsTime createFromParcel(Parcel in) {
            return new VoicePromptsTime(in);
        }

        @Override
        public VoicePromptsTime[] newArray(int size) {
            return new VoicePromptsTime[size];
        }
    };

    public int[] getStartTime() {
        return startTime;
    }

    public int[] getEndTime() {
        return endTime;
    }

    public void setStartTime(int[] startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int[] endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(startTime);
        dest.writeIntArray(endTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VoicePromptsTime that = (VoicePromptsTime) o;
        return Arrays.equals(startTime, that.startTime) && Arrays.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(startTime) + Arrays.hashCode(endTime);
    }
}

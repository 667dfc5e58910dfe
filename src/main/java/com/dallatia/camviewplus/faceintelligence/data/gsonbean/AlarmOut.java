/*
 * Gson-mapped holder for an alarm-out description: a list of IpcBean entries under the JSON key
 * "Ipc", each pairing a channel number with an alarm-out count, and a list of strings under
 * "Local". The getters return the stored lists themselves, so changes a caller makes to them show
 * up in this object.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmOut {
    @SerializedName("Ipc")
    private List<IpcBean> ipc;
    @SerializedName("Local")
    private List<String> local;

    public List<IpcBean> getIpc() {
        return ipc;
    }

    public List<String> getLocal() {
        return local;
    }

    public void setIpc(List<IpcBean> ipc) {
        this.ipc = ipc;
    }

    public void setLocal(List<String> local) {
        this.local = local;
    }

    public static class IpcBean {
        @SerializedName("AlarmOutCnt")
        private int alarmOutCnt;
        @SerializedName("Channel")
        private int channel;

        public int getAlarmOutCnt() {
            return alarmOutCnt;
        }

        public int getChannel() {
            return channel;
        }

        public void setAlarmOutCnt(int alarmOutCnt) {
            this.alarmOutCnt = alarmOutCnt;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }
    }
}

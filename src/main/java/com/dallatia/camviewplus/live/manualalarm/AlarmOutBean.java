/*
 * Gson model of a device's alarm-output reply: a top-level msgType and a data object holding an
 * AlarmOutState, whose Ipc and Local lists carry one State per output with its type, chn and state
 * integers. The manual alarm screen parses the JSON into this class and turns each State into one
 * or more switch rows.
 */
package com.dallatia.camviewplus.live.manualalarm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmOutBean {
    @SerializedName("msgType")
    private String msgType;

    @SerializedName("data")
    private Data data;


    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AlarmOutBean{" +
                "msgType='" + msgType + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Maps the JSON "data" object. alarmOutState stays null when the AlarmOutState key is absent,
     * and callers check for that before building rows.
     */
    public static class Data {
        @SerializedName("AlarmOutState")
        private AlarmOutState alarmOutState;

        public AlarmOutState getAlarmOutState() {
            return alarmOutState;
        }

        public void setAlarmOutState(AlarmOutState alarmOutState) {
            this.alarmOutState = alarmOutState;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "alarmOutState=" + alarmOutState +
                    '}';
        }
    }


    /**
     * Splits output states into the "Ipc" and "Local" lists. Either list is left null if its key
     * is missing from the JSON, because Gson leaves unmatched fields unset.
     */
    public static class AlarmOutState {
        @SerializedName("Ipc")
        private List<State> ipc;

        @SerializedName("Local")
        private List<State> local;


        public List<State> getIpc() {
            return ipc;
        }

        public List<State> getLocal() {
            return local;
        }

        public void setIpc(List<State> ipc) {
            this.ipc = ipc;
        }

        public void setLocal(List<State> local) {
            this.local = local;
        }

        @Override
        public String toString() {
            return "AlarmOutState{" +
                    "ipc=" + ipc +
                    ", local=" + local +
                    '}';
        }
    }

    /**
     * One output entry. The screen treats state == 1 as switched on and any other value as off,
     * and uses chn both as a channel index and as the row's idx.
     */
    public static class State {
        @SerializedName("type")
        private int type;

        @SerializedName("chn")
        private int chn;

        @SerializedName("state")
        private int state;


        public int getChn() {
            return chn;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }


        public void setChn(int chn) {
            this.chn = chn;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "State{" +
                    "type=" + type +
                    ", chn=" + chn +
                    ", state=" + state +
                    '}';
        }
    }

}

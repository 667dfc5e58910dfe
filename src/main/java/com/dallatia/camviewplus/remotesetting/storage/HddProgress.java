/*
 * Carries progress for one disk operation: a disk number, a progress value and a state, all held
 * as ints.
 */
package com.dallatia.camviewplus.remotesetting.storage;

import com.google.gson.annotations.SerializedName;

public class HddProgress {
    /**
     * Gson maps the JSON keys HddNO, Process and State onto these lower-case fields, and the
     * accessors keep the HddNO spelling.
     */
    @SerializedName("HddNO") private int hddNo;
    @SerializedName("Process") private int process;
    @SerializedName("State") private int state;

    public int getHddNO() {
        return hddNo;
    }

    public int getProcess() {
        return process;
    }

    public int getState() {
        return state;
    }

    public void setHddNO(int hddNo) {
        this.hddNo = hddNo;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public void setState(int state) {
        this.state = state;
    }
}

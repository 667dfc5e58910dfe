/*
 * PolicyConfigs variant whose "ChnAlarmOut" value is an integer array nested two levels deep. Gson
 * fills the inherited fields from the same JSON object.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyConfigsBean extends PolicyConfigs {
    @SerializedName("ChnAlarmOut")
    private List<List<Integer>> chnAlarmOut;

    public List<List<Integer>> getChnAlarmOut() {
        return chnAlarmOut;
    }

    public void setChnAlarmOut(List<List<Integer>> chnAlarmOut) {
        this.chnAlarmOut = chnAlarmOut;
    }
}

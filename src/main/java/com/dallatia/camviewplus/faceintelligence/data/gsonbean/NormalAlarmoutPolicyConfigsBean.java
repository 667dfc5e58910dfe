/*
 * PolicyConfigs variant whose "ChnAlarmOut" value is an integer array nested three levels deep,
 * plus a "ShowHide" integer. Gson fills the inherited fields from the same JSON object.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NormalAlarmoutPolicyConfigsBean extends PolicyConfigs {
    /**
     * Same JSON key as in PolicyConfigsBean but one level deeper, so a two-level payload does not
     * parse into this type.
     */
    @SerializedName("ChnAlarmOut")
    private List<List<List<Integer>>> chnAlarmOut;
    @SerializedName("ShowHide")
    private int showHide;

    public List<List<List<Integer>>> getChnAlarmOut() {
        return chnAlarmOut;
    }

    public int getShowHide() {
        return showHide;
    }

    public void setChnAlarmOut(List<List<List<Integer>>> chnAlarmOut) {
        this.chnAlarmOut = chnAlarmOut;
    }

    public void setShowHide(int showHide) {
        this.showHide = showHide;
    }
}

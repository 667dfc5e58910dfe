/*
 * Holds only a page_type field, preset to "AlarmConfig" for serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.pir;

import com.google.gson.annotations.SerializedName;

public class PirAlarmConfigRequest {

    @SerializedName("page_type")
    private String pageType = "AlarmConfig";
}

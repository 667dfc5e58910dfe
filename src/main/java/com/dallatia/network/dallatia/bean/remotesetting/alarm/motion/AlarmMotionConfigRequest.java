package com.dallatia.network.dallatia.bean.remotesetting.alarm.motion;

import com.google.gson.annotations.SerializedName;

public class AlarmMotionConfigRequest {

    @SerializedName("page_type")
    private String pageType = "AlarmConfig";
}

package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Names the page whose range/data is asked for.
 */
public class ChannelMotionRequestBean {

    @SerializedName("page_type")
    private String pageType;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}

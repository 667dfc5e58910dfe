/*
 * Gson model mapping the JSON key "Channel" to a public integer list.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CCBean {

    @SerializedName("Channel")
    public List<Integer> channel;

}

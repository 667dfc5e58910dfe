/*
 * Holds two nested query objects parsed from the JSON keys "Default" and "Filter". Either one
 * stays null when its key is absent.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.DefaultBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;

public class DallatiaQueryResBean {

    @SerializedName("Default")
    public DefaultBean defaultBean;
    @SerializedName("Filter")
    public FilterBean filter;

}

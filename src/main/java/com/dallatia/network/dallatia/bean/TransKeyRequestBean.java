package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/** /API/Maintenance/TransKey/Get: the kinds of key asked for (e.g. the base salt). */
public class TransKeyRequestBean {
    @SerializedName("type")
    private String[] type;

    public String[] getType() {
        return type;
    }

    public void setType(String[] type) {
        this.type = type;
    }
}

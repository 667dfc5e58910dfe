/*
 * Reply to the month search, read by Gson into two Integer lists, is_has_rec and record_type.
 * Nothing here ties their lengths together, and a key missing from the JSON leaves its list null.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthSearchResponse {
    @SerializedName("is_has_rec")
    private List<Integer> isHasRec;
    @SerializedName("record_type")
    private List<Integer> recordType;

    public List<Integer> getIsHasRec() {
        return isHasRec;
    }

    public List<Integer> getRecordType() {
        return recordType;
    }

    public void setIsHasRec(List<Integer> isHasRec) {
        this.isHasRec = isHasRec;
    }

    public void setRecordType(List<Integer> recordType) {
        this.recordType = recordType;
    }
}

/*
 * Describes a numeric range as a type label with min and max bounds, decoded from the type, min
 * and max keys, and embedded twice in Floodlight2AudioAlarmResponseBean.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class Floodlight2AudioAlarmValueRangeBean {

    /**
     * 范围类型
     */
    @SerializedName("type")
    private String type;
    /**
     * 最小值
     */
    @SerializedName("min")
    private Integer min;
    /**
     * 最大值
     */
    @SerializedName("max")
    private Integer max;

    /**
     * Nothing enforces min <= max: a payload with min 100 and max 0 is kept as given. Either bound
     * is null if its key is absent.
     */
    public Integer getMax() {
        return max;
    }

    public Integer getMin() {
        return min;
    }

    public String getType() {
        return type;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Floodlight2AudioAlarmValueRangeBean{" +
                "type='" + type + '\'' +
                ", min=" + min +
                ", max=" + max +
                '}';
    }
}

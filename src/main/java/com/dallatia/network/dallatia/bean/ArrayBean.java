package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 数组类型的取值: {"type":"array","items":[...]}
 */
public class ArrayBean<T> {

    @SerializedName("type")
    private String type;

    @SerializedName("items")
    private List<T> items;

    public List<T> getItems() {
        return items;
    }

    public String getType() {
        return type;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setType(String type) {
        this.type = type;
    }
}

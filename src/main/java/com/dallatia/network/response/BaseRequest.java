/*
 * Generic envelope for request bodies: a data payload plus a version that defaults to "1.0" unless
 * setVersion changes it.
 */
package com.dallatia.network.response;

import com.google.gson.annotations.SerializedName;

public class BaseRequest<T> {
    public T getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @SerializedName("data")
    private T data;

    @SerializedName("version")
    private String version = "1.0";
}

/*
 * Holds one page of a camera list response: status fields, paging counters and a list of Device
 * entries. @SerializedName maps the snake_case keys onto camel-case public fields.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PushListResultBean {

    public int code;
    public String msg;
    public String api;
    public int total;
    @SerializedName("page_count")
    public int pageCount;
    @SerializedName("page_no")
    public int pageNo;
    @SerializedName("cam_info")
    public ArrayList<Device> camInfo;

    public static class Device{
        /**
         * Prints the JSON key names, not the Java field names, e.g. Device{dev_id='x', chl_id=2,
         * cam_name='y'}.
         */
        @Override
        public String toString() {
            return "Device{" +
                    "dev_id='" + devId + '\'' +
                    ", chl_id=" + chlId +
                    ", cam_name='" + camName + '\'' +
                    '}';
        }

        @SerializedName("dev_id")
        public String devId;
        @SerializedName("chl_id")
        public int chlId;
        @SerializedName("cam_name")
        public String camName;
    }
}

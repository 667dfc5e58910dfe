/*
 * Picture search reply read by Gson. It holds a list of AllPicInfo entries, each wrapping one
 * pic_info string, plus a count under all_pic_num and an overload flag.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayBackPicResponse {
    @SerializedName("all_pic_info")
    private List<AllPicInfo> allPicInfo;
    /**
     * Read independently of the list: nothing here checks that it equals allPicInfo.size(). When
     * their keys are missing, it stays 0 and overload stays false.
     */
    @SerializedName("all_pic_num")
    private int allPicNum;
    @SerializedName("overload")
    private boolean overload;

    public List<AllPicInfo> getAllPicInfo() {
        return allPicInfo;
    }

    public int getAllPicNum() {
        return allPicNum;
    }

    public boolean isOverload() {
        return overload;
    }

    public void setAllPicInfo(List<AllPicInfo> allPicInfo) {
        this.allPicInfo = allPicInfo;
    }

    public void setAllPicNum(int allPicNum) {
        this.allPicNum = allPicNum;
    }

    public void setOverload(boolean overload) {
        this.overload = overload;
    }

    /**
     * Public and static, so Gson and callers can create it without a PlayBackPicResponse instance.
     */
    public static class AllPicInfo {
        @SerializedName("pic_info")
        private String picInfo;

        public String getPicInfo() {
            return picInfo;
        }

        public void setPicInfo(String picInfo) {
            this.picInfo = picInfo;
        }
    }
}

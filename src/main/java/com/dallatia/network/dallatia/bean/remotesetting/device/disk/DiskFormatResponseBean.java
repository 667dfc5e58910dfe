/*
 * Gson-mapped reply about disk formatting. A disk id, a progress percent and a state string sit at
 * top level, beside a list of per-disk results. Every value is boxed or a reference, so any key
 * missing from the JSON reads as null rather than 0 or false.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiskFormatResponseBean {

    @SerializedName("hdd_id")
    private Integer hddId;

    /**
     * Integer rather than int, so a reply without this key gives null and can be told apart from a
     * real 0 percent.
     */
    @SerializedName("hdd_format_percent")
    private Integer hddFormatPercent;

    @SerializedName("hdd_format_state")
    private String hddFormatState;

    /**
     * Each entry pairs a disk id with its own result string, so one reply can report on several of
     * the disks named in the request's hdd_id array.
     */
    @SerializedName("hdd_format_info")
    private List<HddFormatInfo> hddFormatInfo;

    public List<HddFormatInfo> getHddFormatInfo() {
        return hddFormatInfo;
    }

    public Integer getHddFormatPercent() {
        return hddFormatPercent;
    }

    public String getHddFormatState() {
        return hddFormatState;
    }

    public Integer getHddId() {
        return hddId;
    }

    public void setHddFormatInfo(List<HddFormatInfo> hddFormatInfo) {
        this.hddFormatInfo = hddFormatInfo;
    }

    public void setHddFormatPercent(Integer hddFormatPercent) {
        this.hddFormatPercent = hddFormatPercent;
    }

    public void setHddFormatState(String hddFormatState) {
        this.hddFormatState = hddFormatState;
    }

    public void setHddId(Integer hddId) {
        this.hddId = hddId;
    }

    /**
     * Declared without static, so an instance built by hand needs an enclosing
     * DiskFormatResponseBean, written as outer.new HddFormatInfo().
     */
    public class HddFormatInfo {

        @SerializedName("hdd_id")
        private Integer hddId;

        @SerializedName("hdd_format_result")
        private String hddFormatResult;

        public String getHddFormatResult() {
            return hddFormatResult;
        }

        public Integer getHddId() {
            return hddId;
        }

        public void setHddFormatResult(String hddFormatResult) {
            this.hddFormatResult = hddFormatResult;
        }

        public void setHddId(Integer hddId) {
            this.hddId = hddId;
        }
    }
}

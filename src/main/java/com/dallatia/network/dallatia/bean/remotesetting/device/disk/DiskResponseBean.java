/*
 * Gson-mapped reply listing the device's disks. It holds device-wide values (overwrite mode, a NAS
 * count limit, whether formatting is supported, and the format type) plus one DiskInfoBean per
 * disk. The hdd_format_type key is the same one DiskFormatRequestBean writes, so a value read here
 * fits the request's setter unchanged. All fields are boxed or references and read as null when
 * their key is absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiskResponseBean {

    @SerializedName("over_write")
    private String overWrite;

    @SerializedName("disk_info")
    private List<DiskInfoBean> diskInfo;

    /**
     * This key is spelled "NasMaxCount" in camel case, unlike the snake_case keys around it. Gson
     * matches names case-sensitively, so the annotation must match the JSON exactly.
     */
    @SerializedName("NasMaxCount")
    private Integer nasMaxCount;

    /**
     * Boxed Boolean, so a reply without the key leaves it null.
     */
    @SerializedName("support_format")
    private Boolean supportFormat;

    @SerializedName("hdd_format_type")
    private String hddFormatType;


    public List<DiskInfoBean> getDiskInfo() {
        return diskInfo;
    }

    public String getHddFormatType() {
        return hddFormatType;
    }

    public Integer getNasMaxCount() {
        return nasMaxCount;
    }

    public String getOverWrite() {
        return overWrite;
    }

    /**
     * Returns the wrapper, not a primitive: writing if (bean.isSupportFormat()) throws
     * NullPointerException when the key was absent, while
     * Boolean.TRUE.equals(bean.isSupportFormat()) treats null as false.
     */
    public Boolean isSupportFormat() {
        return supportFormat;
    }

    public void setDiskInfo(List<DiskInfoBean> diskInfo) {
        this.diskInfo = diskInfo;
    }

    public void setHddFormatType(String hddFormatType) {
        this.hddFormatType = hddFormatType;
    }

    public void setNasMaxCount(Integer nasMaxCount) {
        this.nasMaxCount = nasMaxCount;
    }

    public void setOverWrite(String overWrite) {
        this.overWrite = overWrite;
    }

    public void setSupportFormat(Boolean supportFormat) {
        this.supportFormat = supportFormat;
    }

    /**
     * One entry of disk_info. Static nested so Gson can create it directly while filling the list.
     * Every field is boxed, so each can be null independently.
     */
    public static class DiskInfoBean {

        @SerializedName("id")
        private Integer id;

        /**
         * Kept apart from id; neither value is derived from the other here, so code that picks a
         * disk must use whichever one the device expects.
         */
        @SerializedName("display_id")
        private Integer displayId;

        @SerializedName("status")
        private String status;

        @SerializedName("disk_type")
        private String diskType;

        @SerializedName("free_time")
        private Integer freeTime;

        @SerializedName("firmware")
        private String firmware;

        /**
         * A 32-bit Integer, so a JSON number above 2147483647 makes Gson fail with a parse
         * exception instead of storing the value. The same holds for free_size, free_time and
         * total_time.
         */
        @SerializedName("total_size")
        private Integer totalSize;

        @SerializedName("model")
        private String model;

        @SerializedName("serial_no")
        private String serialNo;

        @SerializedName("total_time")
        private Integer totalTime;

        @SerializedName("device_type")
        private String deviceType;

        @SerializedName("free_size")
        private Integer freeSize;

        /**
         * Per-disk permissions, separate from the device-wide support_format flag; both levels can
         * be null.
         */
        @SerializedName("delete_enable")
        private Boolean deleteEnable;

        @SerializedName("format_enable")
        private Boolean formatEnable;

        public String getDeviceType() {
            return deviceType;
        }

        public String getDiskType() {
            return diskType;
        }

        public Integer getDisplayId() {
            return displayId;
        }

        public String getFirmware() {
            return firmware;
        }

        public Integer getFreeSize() {
            return freeSize;
        }

        public Integer getFreeTime() {
            return freeTime;
        }

        public Integer getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStatus() {
            return status;
        }

        public Integer getTotalSize() {
            return totalSize;
        }

        public Integer getTotalTime() {
            return totalTime;
        }

        /**
         * Like isFormatEnable below, this returns a Boolean that may be null, so compare against
         * Boolean.TRUE rather than unboxing.
         */
        public Boolean isDeleteEnable() {
            return deleteEnable;
        }

        public Boolean isFormatEnable() {
            return formatEnable;
        }

        public void setDeleteEnable(Boolean deleteEnable) {
            this.deleteEnable = deleteEnable;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDiskType(String diskType) {
            this.diskType = diskType;
        }

        public void setDisplayId(Integer displayId) {
            this.displayId = displayId;
        }

        public void setFirmware(String firmware) {
            this.firmware = firmware;
        }

        public void setFormatEnable(Boolean formatEnable) {
            this.formatEnable = formatEnable;
        }

        public void setFreeSize(Integer freeSize) {
            this.freeSize = freeSize;
        }

        public void setFreeTime(Integer freeTime) {
            this.freeTime = freeTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalSize(Integer totalSize) {
            this.totalSize = totalSize;
        }

        public void setTotalTime(Integer totalTime) {
            this.totalTime = totalTime;
        }
    }
}

/*
 * Gson and Java-serializable model of cloud settings, using the same JSON names as CloudRangeBean
 * but holding one value each. equals and hashCode cover every field except channelMax, so two
 * beans that differ only in channel_max compare equal and hash alike. FolderName entries in the
 * channel map compare by folder name.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class CloudResponseBean implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable after compatible edits to the
     * class.
     */
    private static final long serialVersionUID = 5636113920744408384L;
    @SerializedName("cloud_storage")
    private Boolean cloudStorage;
    @SerializedName("cloud_type")
    private String cloudType;
    @SerializedName("cloud_status")
    private String cloudStatus;
    @SerializedName("cloud_over_write")
    private String cloudOverWrite;
    @SerializedName("video_type")
    private String videoType;
    @SerializedName("channel_max")
    private Integer channelMax;
    /**
     * Map from string keys to FolderName, and under Objects.equals a null map and an empty map are
     * not equal.
     */
    @SerializedName("channel_info")
    private Map<String, FolderName> channelInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof lets a subclass instance equal this one when the compared fields match.
        if (!(o instanceof CloudResponseBean)) return false;
        CloudResponseBean that = (CloudResponseBean) o;
        return Objects.equals(cloudStorage, that.cloudStorage) &&
                Objects.equals(cloudType, that.cloudType) &&
                Objects.equals(cloudStatus, that.cloudStatus) &&
                Objects.equals(cloudOverWrite, that.cloudOverWrite) &&
                Objects.equals(videoType, that.videoType) &&
                Objects.equals(channelInfo, that.channelInfo);
    }

    public Map<String, FolderName> getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public String getCloudOverWrite() {
        return cloudOverWrite;
    }

    public String getCloudStatus() {
        return cloudStatus;
    }

    public Boolean getCloudStorage() {
        return cloudStorage;
    }

    public String getCloudType() {
        return cloudType;
    }

    public String getVideoType() {
        return videoType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cloudStorage, cloudType, cloudStatus, cloudOverWrite, videoType, channelInfo);
    }

    /**
     * Treats a null cloudStorage as false, whereas getCloudStorage returns the null.
     */
    public boolean isCloudStorage() {
        return Boolean.TRUE.equals(cloudStorage);
    }

    public void setChannelInfo(Map<String, FolderName> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    public void setCloudOverWrite(String cloudOverWrite) {
        this.cloudOverWrite = cloudOverWrite;
    }

    public void setCloudStatus(String cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    /**
     * With both overloads present, a Boolean argument, including null, selects this one, while a
     * primitive boolean selects the next one and is autoboxed.
     */
    public void setCloudStorage(Boolean cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public void setCloudStorage(boolean cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public void setCloudType(String cloudType) {
        this.cloudType = cloudType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    /**
     * Value type of each channel_info map entry, carrying one folder name string. It defines its
     * own equals and hashCode, so map equality in the outer bean compares names, not identities.
     */
    public static class FolderName implements Serializable {

        /**
         * The nested class has its own fixed serial version because it is serialized as part of
         * the outer map.
         */
        private static final long serialVersionUID = -4042219906541765681L;
        @SerializedName("folder_name")
        private String folderName;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FolderName)) return false;
            FolderName that = (FolderName) o;
            return Objects.equals(folderName, that.folderName);
        }

        public String getFolderName() {
            return folderName;
        }

        @Override
        public int hashCode() {
            return Objects.hash(folderName);
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }
    }
}

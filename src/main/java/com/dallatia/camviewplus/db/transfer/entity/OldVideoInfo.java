/*
 * Holds one row of the old recording table; DbTransfer uses it to move both the recording and its
 * preview image, and gives them new names built from the same fields.
 */
package com.dallatia.camviewplus.db.transfer.entity;

/**
 * 老版本的视频表
 */
public class OldVideoInfo {

    private Long id;
    private String deviceName; // 设备名称
    /**
     * One higher than the new ChannelNO used for the channel lookup, as for snapshots.
     */
    private int channel; // 通道号
    /**
     * Relative to the old record folder; its type becomes the moved video's extension.
     */
    private String videoName; // 录像文件名称
    /**
     * Relative to the old images folder, not the record folder; its type becomes the thumbnail's
     * extension.
     */
    private String imageName; // 预览图文件名称
    /**
     * Ends both new names, so the video and its thumbnail share it.
     */
    private String saveTime; // 保存时间

    public OldVideoInfo() {
    }

    public OldVideoInfo(Long id, String deviceName, int channel,
                        String videoName, String imageName, String saveTime) {
        super();
        this.id = id;
        this.deviceName = deviceName;
        this.channel = channel;
        this.videoName = videoName;
        this.imageName = imageName;
        this.saveTime = saveTime;
    }

    public int getChannel() {
        return channel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Long getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}

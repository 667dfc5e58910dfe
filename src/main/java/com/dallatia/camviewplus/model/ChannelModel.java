/*
 * Holds one channel of a device: a nullable primary key, the owning device's key, a name, a
 * channel number, a used flag and a stream type.
 */
package com.dallatia.camviewplus.model;

public class ChannelModel {

    /**
     * Boxed, so it is null until set or passed to the constructor.
     */
    private Long primaryKey;
    private long deviceKey;
    private String channelName;
    private int channelNO;
    /**
     * Not a constructor argument, so it is false after either constructor until setUsed runs.
     */
    private boolean isUsed;
    /**
     * Defaults to 1 with the no-argument constructor, while the full constructor uses its
     * argument.
     */
    private int streamType = 1;

    public ChannelModel() {
    }

    public ChannelModel(Long primaryKey, long deviceKey, String channelName, int
            channelNO, int streamType) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.channelName = channelName;
        this.channelNO = channelNO;
        this.streamType = streamType;
    }

    public int getChannelNO() {
        return channelNO;
    }

    public String getChannelName() {
        return channelName;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public int getStreamType() {
        return streamType;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setChannelNO(int channelNO) {
        this.channelNO = channelNO;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }
}

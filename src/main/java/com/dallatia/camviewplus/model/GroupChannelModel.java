/*
 * Links one channel to one group through their keys, with its own nullable primary key for
 * storage. groupKey and channelKey are primitive longs and read 0 until set.
 */
package com.dallatia.camviewplus.model;

public class GroupChannelModel {

    /**
     * Boxed, so it is null until set or passed to the constructor.
     */
    private Long primaryKey;
    private long groupKey;
    private long channelKey;

    public GroupChannelModel() {
    }

    public GroupChannelModel(Long primaryKey, long groupKey, long channelKey) {
        this.primaryKey = primaryKey;
        this.groupKey = groupKey;
        this.channelKey = channelKey;
    }

    public long getChannelKey() {
        return channelKey;
    }

    public long getGroupKey() {
        return groupKey;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setChannelKey(long channelKey) {
        this.channelKey = channelKey;
    }

    public void setGroupKey(long groupKey) {
        this.groupKey = groupKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }
}

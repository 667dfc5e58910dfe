package com.dallatia.camviewplus.adapter.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One camera by name in the FTP upgrade list of a new device (layout_upgrades_new_item).
 */
public class ChannelNameItem implements MultiItemEntity {
    public static final int TYPE = 3;

    private final String channelName;

    public ChannelNameItem(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}

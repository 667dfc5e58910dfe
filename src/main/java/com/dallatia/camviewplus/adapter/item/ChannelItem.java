package com.dallatia.camviewplus.adapter.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * 升级列表中的一个通道 (layout_upgrades_item)
 */
public class ChannelItem implements MultiItemEntity {
    public static final int TYPE_ITEM = 1;

    private final RSChannel channel;

    public ChannelItem(RSChannel channel) {
        this.channel = channel;
    }

    public RSChannel getChannel() {
        return channel;
    }

    @Override
    public int getItemType() {
        return TYPE_ITEM;
    }
}

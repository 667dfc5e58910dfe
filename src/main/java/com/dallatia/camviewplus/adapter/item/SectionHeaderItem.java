package com.dallatia.camviewplus.adapter.item;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Header over the channels of one kind of IP camera (MCU or not) in the USB/FTP upgrade list (layout_upgrades_head); headType is an RSDefine.IPCType value.
 */
public class SectionHeaderItem extends AbstractExpandableItem<ChannelItem> implements MultiItemEntity {
    public static final int TYPE = 0;

    private final int headType;

    public SectionHeaderItem(int headType) {
        this.headType = headType;
    }

    public int getHeadType() {
        return headType;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}

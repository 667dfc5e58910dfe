package com.dallatia.camviewplus.adapter.item;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Header over the cameras of one kind (MCU or not) in the FTP upgrade list of a new device (layout_upgrades_new_head); headType is an RSDefine.IPCType value.
 */
public class GroupHeaderItem extends AbstractExpandableItem<ChannelNameItem> implements MultiItemEntity {
    public static final int TYPE = 2;

    private final int headType;

    public GroupHeaderItem(int headType) {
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

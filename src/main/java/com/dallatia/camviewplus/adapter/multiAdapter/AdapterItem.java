package com.dallatia.camviewplus.adapter.multiAdapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

/**
 * One row of a MultipleItemAdapter list. The item type picks the row layout; the data type tells
 * the owner what the row stands for (a string id or an event code); rows may hold child rows. The
 * adapter keeps the row's position and click callback up to date when it binds the row.
 */
public abstract class AdapterItem extends AbstractExpandableItem<AdapterItem> implements MultiItemEntity {
    protected int position = -1;
    protected OnItemClickCallback mItemClickCallback;
    private int itemType;
    private int dataType;
    private Object data;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItemClickCallback(OnItemClickCallback callback) {
        this.mItemClickCallback = callback;
    }

    public abstract void onItemClick();
}

/*
 * Base for list rows shown through the adapter: it holds a typed payload, the row's adapter
 * position and a click callback. Item type and level are both fixed at 0.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import androidx.annotation.CallSuper;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseMultiItemEntity<T> extends AbstractExpandableItem<T> implements MultiItemEntity {

    /**
     * Stays -1 until the adapter's bind step calls setPosition, so a click handled before any bind
     * reports -1; overrides of setPosition must call super to keep this field current.
     */
    protected int position = -1;
    protected OnItemClickCallback mItemClickCallback;
    private T data;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @CallSuper
    public void setPosition(int index) {
        this.position = index;
    }

    abstract public void onItemClick();

    public void setItemClickCallback(OnItemClickCallback mItemClickCallback) {
        this.mItemClickCallback = mItemClickCallback;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

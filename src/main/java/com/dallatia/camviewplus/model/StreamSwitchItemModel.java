/*
 * A selectable, labelled row for a BaseRecyclerViewAdapterHelper list, carrying a label, a
 * selected flag and an enabled flag that views read and change through the setters.
 */
package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StreamSwitchItemModel extends AbstractExpandableItem implements MultiItemEntity {

    private String label;
    private boolean selected;
    private boolean enable;

    /**
     * The constructor leaves enable unset, so a new row starts with enable false until setEnable
     * is called.
     */
    public StreamSwitchItemModel(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        // Fixed view type that the multi-item adapter uses to pick this row's layout.
        return 2;
    }

    @Override
    public int getLevel() {
        // Level 0 places each row at the top level of the expandable list.
        return 0;
    }
}

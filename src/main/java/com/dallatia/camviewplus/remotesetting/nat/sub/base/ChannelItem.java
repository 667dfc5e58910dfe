/*
 * Plain mutable holder for one entry of a channel drop-down: a display label plus a selected flag
 * and a disabled flag. The shorter constructors leave any flag they do not take at false, so `new
 * ChannelItem("CH1")` is enabled and unselected.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

/**
 * 通道下拉列表项
 */
public class ChannelItem {
    private String label;
    private boolean disable;
    private boolean selected;

    public ChannelItem(String label) {
        this(label, false);
    }

    public ChannelItem(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    public ChannelItem(String label, boolean selected, boolean disable) {
        this.label = label;
        this.selected = selected;
        this.disable = disable;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}

/*
 * A labelled option with two independent flags: selected, and enable.
 */
package com.dallatia.camviewplus.remotesetting.storage;

public class ToggleOption {
    private String label;
    private boolean selected;
    private boolean enable;

    /**
     * With only a label, the option starts unselected but enabled, because it delegates as (label,
     * false, true).
     */
    public ToggleOption(String label) {
        this(label, false, true);
    }

    public ToggleOption(String label, boolean selected, boolean enable) {
        this.label = label;
        this.selected = selected;
        this.enable = enable;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelected() {
        return selected;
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
}

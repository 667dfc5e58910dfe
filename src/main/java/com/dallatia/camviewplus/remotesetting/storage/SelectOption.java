/*
 * A label paired with a selected flag. Both are mutable after construction.
 */
package com.dallatia.camviewplus.remotesetting.storage;

public class SelectOption {
    private String label;
    private boolean selected;

    /**
     * The no-argument form leaves label null and selected false.
     */
    public SelectOption() {

    }

    /**
     * Delegates to the two-argument constructor, so the option starts out unselected.
     */
    public SelectOption(String label) {
        this(label, false);
    }

    public SelectOption(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

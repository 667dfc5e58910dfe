/*
 * Holds one choice for the selection screen. The key is what gets returned, the label is what is
 * shown, and selected is the mutable check state that the adapter reads and the activity flips.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.select;

public class SelectionItem {
    private String key;
    private String label;
    private boolean selected;

    public SelectionItem(String key, String label) {
        // Items built with this constructor start unchecked.
        this(key, label, false);
    }

    public SelectionItem(String key, String label, boolean selected) {
        this.key = key;
        this.selected = selected;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    // Toggles the selection state
    public void onSelected() {
        this.selected = !selected;
    }
}

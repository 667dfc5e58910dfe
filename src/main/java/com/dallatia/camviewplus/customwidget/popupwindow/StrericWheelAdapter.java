/*
 * Wheel adapter backed by a string list that setStrContents can replace. An index out of range
 * returns null instead of throwing.
 */
package com.dallatia.camviewplus.customwidget.popupwindow;

import java.util.List;

public class StrericWheelAdapter implements WheelAdapter {
    // items
    private List<String> strContents;

    public StrericWheelAdapter(List<String> strContents) {
        this.strContents = strContents;
    }

    @Override
    public String getItem(int index) {
        // An index of -1 or one equal to the size both fail this check and give null.
        if (index >= 0 && index < getItemsCount()) {
            return strContents.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The list must not be null; both the count and getItem read it directly.
        return strContents.size();
    }

    @Override
    public int getMaximumLength() {
        // This value is fixed and does not depend on the strings in the list.
        return 5;//最大字符串长度
    }

    public List<String> getStrContents() {
        return strContents;
    }

    public void setStrContents(List<String> strContents) {
        this.strContents = strContents;
    }
}

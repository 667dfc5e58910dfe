// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's callers:
// base class of expandable rows. It keeps the child list and the expanded flag; subclasses give the level.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    private boolean expanded;
    private final List<T> subItems = new ArrayList<>();

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** The live child list: rows added here appear under this row when it is expanded. */
    @Override
    public List<T> getSubItems() {
        return subItems;
    }

    public boolean hasSubItem() {
        return !subItems.isEmpty();
    }

    /** The child at {@code position}, or null when there is none. */
    public T getSubItem(int position) {
        return position >= 0 && position < subItems.size() ? subItems.get(position) : null;
    }

    /** Index of {@code subItem} among the children, or -1. */
    public int getSubItemPosition(T subItem) {
        return subItems.indexOf(subItem);
    }

    public void addSubItem(T subItem) {
        subItems.add(subItem);
    }
}

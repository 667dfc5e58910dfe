// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's callers:
// a row that owns child rows which the adapter shows (expand) or hides (collapse).
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the row: 0 for top-level rows, larger for nested ones. */
    int getLevel();
}

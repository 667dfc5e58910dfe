// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's callers:
// a row that tells BaseMultiItemQuickAdapter which of its registered layouts to use.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The view type registered with BaseMultiItemQuickAdapter.addItemType. */
    int getItemType();
}

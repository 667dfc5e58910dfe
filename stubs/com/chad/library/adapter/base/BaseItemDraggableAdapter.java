// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's callers:
// the base of the app's drag-and-swipe list adapter. The app only constructs it and fills rows
// (it never turns dragging or swiping on), so it adds nothing to BaseQuickAdapter.
package com.chad.library.adapter.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}

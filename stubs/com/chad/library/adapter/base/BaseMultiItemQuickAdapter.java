// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's callers:
// an adapter whose rows pick their layout by MultiItemEntity.getItemType(), from the layouts the
// subclass registers with addItemType. Removing a row also removes it from its parent's children and
// removes its own visible children.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    /** Rows whose getItemType() is {@code type} are inflated from {@code layoutResId}. */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalStateException("no layout registered for item type " + viewType
                    + " in " + getClass().getName());
        }
        return createBaseViewHolder(parent, layoutResId);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void remove(int position) {
        T item = getItem(position);
        if (item == null) {
            return;
        }
        if (item instanceof IExpandable && ((IExpandable) item).isExpanded()) {
            collapse(position);
        }
        int parentPosition = getParentPosition(item);
        if (parentPosition >= 0 && parentPosition != position) {
            ((IExpandable) mData.get(parentPosition)).getSubItems().remove(item);
        }
        super.remove(position);
    }
}

/*
 * Generic drag-and-swipe list adapter that binds each item to the row layout's data variable. When
 * a positive empty-view layout id is given, the constructor inflates that layout once and sets it
 * as the library's empty view.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;

import java.util.List;

public class BaseDragAndSwipRecyclerAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public BaseDragAndSwipRecyclerAdapter(Context mContext, @LayoutRes int layoutResId, int emptyViewResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // Passing 0 or a negative id skips the empty view entirely.
        if (emptyViewResId > 0){
            View emptyView = View.inflate(mContext, emptyViewResId, null);
            setEmptyView(emptyView);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // bind reuses the binding already attached to a recycled row, or creates it.
        ViewDataBinding itemDataBinding = DataBindingUtil.bind(helper.itemView);
        itemDataBinding.setVariable(BR.data, item);
        itemDataBinding.executePendingBindings();
    }
}

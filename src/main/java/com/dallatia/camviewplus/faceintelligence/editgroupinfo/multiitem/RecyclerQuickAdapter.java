/*
 * Adapter that renders each BaseMultiItemEntity through data binding, handing the item to the row
 * layout as its data variable. On every bind it also writes the adapter position and the adapter's
 * click callback into the item, which is how an item's onItemClick learns where it sits and whom
 * to tell.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import com.dallatia.camviewplus.BR;

public class RecyclerQuickAdapter<T extends BaseMultiItemEntity> extends BaseQuickAdapter<T, BaseViewHolder> {

    private OnItemClickCallback mItemClickCallback;

    public RecyclerQuickAdapter(Context context, int layoutResId, int emptyResId, @Nullable List<T> data) {
        this(context, layoutResId, emptyResId, data, null);
    }

    public RecyclerQuickAdapter(Context context, int layoutResId, int emptyResId, @Nullable List<T> data, OnItemClickCallback callback) {
        super(layoutResId, data);
        // An emptyResId of 0 or less means no empty view is installed.
        if (emptyResId > 0) {
            this.setEmptyView(View.inflate(context, emptyResId, null));
        }
        this.mItemClickCallback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, @SuppressWarnings("NullableProblems")  T item) {
        final ViewDataBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.setVariable(BR.data, item);
        // Applies the binding now rather than on a later frame, so a recycled row does not briefly
        // show the previous item's values.
        itemBinding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // super runs first so convert binds the row; these checks then skip positions with no
        // backing item, such as a null list, an index past its end or a null entry.
        if (getData() == null || position < 0 || position >= getData().size() || getData().get(position) == null) {
            return;
        }
        //设置 Item 的位置，以及点击响应事件
        getData().get(position).setPosition(position);
        getData().get(position).setItemClickCallback(mItemClickCallback);
    }
}

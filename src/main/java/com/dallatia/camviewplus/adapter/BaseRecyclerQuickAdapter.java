/*
 * Generic data-binding list adapter. A positive empty-view layout id is inflated once in the
 * constructor and set as the empty view. convert binds each item to the data variable, then
 * registers a fixed set of child-click ids and one long-click id on every row. The host's
 * listeners receive these taps and can tell them apart by view id.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class BaseRecyclerQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecyclerQuickAdapter(Context mContext, @LayoutRes int layoutResId, int emptyViewResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // 0 or a negative id means no empty view is set.
        if (emptyViewResId > 0){
            View emptyView = View.inflate(mContext, emptyViewResId, null);
            setEmptyView(emptyView);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

        ViewDataBinding itemDataBinding = DataBindingUtil.bind(helper.itemView);
        itemDataBinding.setVariable(BR.data, item);
        // The same full set of ids is registered on every row, whatever layout the list uses.
        helper.addOnClickListener(R.id.item_parent);
        helper.addOnClickListener(R.id.contentview);
        helper.addOnClickListener(R.id.swip_delete);
        helper.addOnClickListener(R.id.checkbox);
        helper.addOnClickListener(R.id.cl_alarm_content).addOnClickListener(R.id.iv_alarm_deleted);
        helper.addOnClickListener(R.id.iv_alarm_live).addOnClickListener(R.id.iv_alarm_playback);
        helper.addOnClickListener(R.id.albumfileitem_checkbox);
        helper.addOnClickListener(R.id.checkbox_right_icon);
        // contentview gets both a click and a long-click listener, so both gestures reach the
        // host.
        helper.addOnLongClickListener(R.id.contentview);

        // Applies the bound values now, so a recycled row does not briefly show the previous item.
        itemDataBinding.executePendingBindings();
    }
}

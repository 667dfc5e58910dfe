/*
 * Two-level list adapter: an entity's item type, 0 or 1, picks one of two caller-supplied layouts.
 * convert binds the entity to the data variable and registers each level's parent container as a
 * child-click target, so taps on a row reach the host's listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class ChannelPairExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * The entities' getItemType must return these exact values.
     */
    public static final int TYPE_LEVEL0 = 0;
    public static final int TYPE_LEVEL1 = 1;


    public ChannelPairExpandableAdapter(@LayoutRes int layoutLevel0, @LayoutRes int layoutLevel1, List<T> data) {
        super(data);
        addItemType(TYPE_LEVEL0, layoutLevel0);
        addItemType(TYPE_LEVEL1, layoutLevel1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, T t) {
        // bind reuses a recycled view's existing binding, or creates one.
        final ViewDataBinding dataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        dataBinding.setVariable(BR.data, t);
        baseViewHolder.addOnClickListener(R.id.cl_level0_parent);
        baseViewHolder.addOnClickListener(R.id.cl_level1_parent);
        dataBinding.executePendingBindings();
    }

}

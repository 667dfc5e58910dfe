/*
 * Two-level list adapter: the constructor maps type 0 and type 1 to the two given layouts, and
 * convert binds any item, whatever its level, to the layout's data variable. Both level container
 * ids are registered as child click targets on every row, so the owner tells the levels apart by
 * the clicked view id.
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

public class RemoteSettingExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public RemoteSettingExpandableAdapter(@LayoutRes int level0Layout, @LayoutRes int level1Layout, List<T> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, level0Layout);
        addItemType(TYPE_LEVEL_1, level1Layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        // Each row layout must be a data-binding layout with a data variable, since the binding is
        // used without a check.
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setVariable(BR.data, item);
        holder.addOnClickListener(R.id.cl_level0_parent);
        holder.addOnClickListener(R.id.cl_level1_parent);
        binding.executePendingBindings();
    }
}

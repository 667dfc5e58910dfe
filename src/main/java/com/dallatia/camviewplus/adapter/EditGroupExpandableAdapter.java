/*
 * Group editing list that mixes device rows and channel rows, each type with its own fixed layout.
 * convert binds the entity itself to the viewModel variable and registers the device icon as a
 * child-click target, so icon taps reach the host's listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class EditGroupExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The entities' getItemType must return these values, 16 for a device row and 17 for a channel
     * row, for their layouts to be chosen.
     */
    public static final int TYPE_DEVICE = 0x10;

    public static final int TYPE_CHANNEL = 0x11;


    public EditGroupExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_DEVICE, R.layout.group_device_item);
        addItemType(TYPE_CHANNEL, R.layout.group_channel_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MultiItemEntity item) {
        // bind reuses a recycled view's binding, or creates one the first time.
        final ViewDataBinding dataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        dataBinding.setVariable(BR.viewModel, item);
        baseViewHolder.addOnClickListener(R.id.iv_dev);
        dataBinding.executePendingBindings();
    }
}

/*
 * Binds the device and channel rows of a notification list to the viewModel binding variable; each
 * entity's item type picks the row kind. Taps on the device arrow are reported as child clicks.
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

/**
 * Adapter for display list of devices and channels with expandable view for notifications
 */
public class NotificationDevExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
  /**
   * Item type keys passed to addItemType. An entity must return one of these from getItemType to
   * get a layout.
   */
  public static final int ITEM_TYPE_DEVICE  = 0x10;
  public static final int ITEM_TYPE_CHANNEL = 0x11;

  public NotificationDevExpandableAdapter(List<MultiItemEntity> data) {
    super(data);
    addItemType(ITEM_TYPE_DEVICE, R.layout.notification_device_item);
    addItemType(ITEM_TYPE_CHANNEL, R.layout.notification_channel_item);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
    // The result of bind is used without a null check, so both registered layouts must be
    // data-binding layouts.
    ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
    binding.setVariable(BR.viewModel, multiItemEntity);
    // The arrow id is registered on every bind for both row kinds.
    baseViewHolder.addOnClickListener(R.id.rl_dev_arrow);
    binding.executePendingBindings();
  }
}

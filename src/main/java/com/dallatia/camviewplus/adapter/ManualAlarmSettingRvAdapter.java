/*
 * Shows one row per ManualAlarmItemModel with its channel title and an alarm-output switch; taps
 * on the switch go to the adapter's child-click listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.ManualAlarmItemModel;

public class ManualAlarmSettingRvAdapter extends BaseQuickAdapter<ManualAlarmItemModel, BaseViewHolder> {

  public ManualAlarmSettingRvAdapter(@LayoutRes int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder baseViewHolder, ManualAlarmItemModel model) {
    // The checked state is written on every bind, so a recycled switch shows this model's isOpen
    // value and not the previous row's.
    baseViewHolder.setText(R.id.channel_title, model.getTitle())
      .addOnClickListener(R.id.alarm_out_switch)
      .setChecked(R.id.alarm_out_switch, model.isOpen());
  }
}

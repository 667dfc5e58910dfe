/*
 * Binds each setting item, of any type, to the row's model variable and reports taps on the tab
 * layout as child clicks.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class PlaybackSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

  public PlaybackSettingAdapter(int layoutResId, @Nullable List<T> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, T item) {
    ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
    // The binding is used without a null check, and executePendingBindings applies the item at
    // once so that a recycled row does not briefly show old data.
    binding.setVariable(BR.model,item);
    helper.addOnClickListener(R.id.rl_tab);
    binding.executePendingBindings();
  }
}

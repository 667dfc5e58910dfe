package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.WirelessChannelSwitchViewModel;

/** Binding of activity_wireless_channel_switch: the title bar (toolbar_layout_wireless_channel_switch) and the list. */
public abstract class ActivityWirelessChannelSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutWirelessChannelSwitchBinding titleBar;

  @Bindable
  protected WirelessChannelSwitchViewModel viewModel;

  protected ActivityWirelessChannelSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarLayoutWirelessChannelSwitchBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable WirelessChannelSwitchViewModel viewModel);

  @Nullable
  public WirelessChannelSwitchViewModel getViewModel() {
    return viewModel;
  }

  public static ActivityWirelessChannelSwitchBinding bind(@NonNull View view) {
    return (ActivityWirelessChannelSwitchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wireless_channel_switch);
  }
}

package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.pairchannel.GroupItemViewModel;

/** Binding of layout_wireless_channel_switch_level_0: a group row (name, chosen option, expand icon). */
public abstract class LayoutWirelessChannelSwitchLevel0Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final TextView detailNameText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected GroupItemViewModel data;

  protected LayoutWirelessChannelSwitchLevel0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView expandButton, TextView detailNameText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expandButton = expandButton;
    this.detailNameText = detailNameText;
    this.nameText = nameText;
  }

  public abstract void setData(@Nullable GroupItemViewModel data);

  @Nullable
  public GroupItemViewModel getData() {
    return data;
  }

  public static LayoutWirelessChannelSwitchLevel0Binding bind(@NonNull View view) {
    return (LayoutWirelessChannelSwitchLevel0Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_wireless_channel_switch_level_0);
  }
}

/*
 * Declares the views and the ChildItemViewModel variable of the second-level row layout, plus
 * static ways to obtain an instance. A caller can either inflate a new view tree from
 * layout_wireless_channel_switch_level_1 or bind a tree that is already inflated. Subclasses
 * supply setData and the work of updating the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.pairchannel.ChildItemViewModel;

public abstract class LayoutWirelessChannelSwitchLevel1Binding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they stay the same for the
   * life of the binding.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected ChildItemViewModel data;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is handed to
   * ViewDataBinding unchanged.
   */
  protected LayoutWirelessChannelSwitchLevel1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ConstraintLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setData(@Nullable ChildItemViewModel data);

  @Nullable
  public ChildItemViewModel getData() {
    return data;
  }

  @NonNull
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil. The deprecated overloads let
    // a caller pass its own component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel1Binding>inflateInternal(inflater, R.layout.layout_wireless_channel_switch_level_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent. The caller must add it to a parent itself.
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel1Binding>inflateInternal(inflater, R.layout.layout_wireless_channel_switch_level_1, null, false, component);
  }

  public static LayoutWirelessChannelSwitchLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWirelessChannelSwitchLevel1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by layout id, so the cast holds only when the view is the root of
    // this layout.
    return (LayoutWirelessChannelSwitchLevel1Binding)bind(component, view, R.layout.layout_wireless_channel_switch_level_1);
  }
}

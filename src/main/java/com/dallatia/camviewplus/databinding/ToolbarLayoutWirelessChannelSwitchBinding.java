/*
 * Declares the typed binding for the wireless channel switch toolbar. Public final fields expose
 * the menu, title, icon, save and refresh views, and a bindable AlarmInfoRepostiory slot holds the
 * view model. The static inflate and bind overloads resolve through ViewDataBinding using
 * toolbar_layout_wireless_channel_switch, and the concrete subclass supplies the view lookup and
 * setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutWirelessChannelSwitchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRefresh;

  @NonNull
  public final TextView tvTitleSave;

  /**
   * Holds what the subclass's setViewModel stores. getViewModel returns it unchanged and may
   * return null.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * Views arrive already located. _localFieldCount sizes the base class's table of observable
   * listeners.
   */
  protected ToolbarLayoutWirelessChannelSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleMenu, FrameLayout flTitleNext, ImageView ivTitle,
      ImageView ivTitleMenu, LinearLayout llTitle, Toolbar toolbar, TextView tvTitle,
      TextView tvTitleRefresh, TextView tvTitleSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivTitle = ivTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleRefresh = tvTitleRefresh;
    this.tvTitleSave = tvTitleSave;
  }

  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarLayoutWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. attachToRoot decides whether the root view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutWirelessChannelSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Resolves the binding class for this layout id, which keeps the generic cast consistent.
    return ViewDataBinding.<ToolbarLayoutWirelessChannelSwitchBinding>inflateInternal(inflater, R.layout.toolbar_layout_wireless_channel_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutWirelessChannelSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutWirelessChannelSwitchBinding>inflateInternal(inflater, R.layout.toolbar_layout_wireless_channel_switch, null, false, component);
  }

  /**
   * Wraps an inflated view that is expected to be this layout's root.
   */
  public static ToolbarLayoutWirelessChannelSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutWirelessChannelSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarLayoutWirelessChannelSwitchBinding)bind(component, view, R.layout.toolbar_layout_wireless_channel_switch);
  }
}

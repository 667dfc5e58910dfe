/*
 * Gives typed access to the activity_remote_setting_pair_channel layout: a toolbar with ivBack and
 * tvTitle, the rvPairChannel list, and a DeviceNameViewModel variable. Callers get an instance
 * from inflate, either into a parent or standalone, or from bind on an already inflated root. They
 * then pass the view model through setViewModel, and getViewModel returns the last value given.
 * The short overloads forward DataBindingUtil.getDefaultComponent() to the longer ones, and the
 * subclass supplies the views and the binding passes.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.DeviceNameViewModel;

public abstract class ActivityRemoteSettingPairChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPairChannel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel is called, and it may be set back to null; only the subclass writes
   * it.
   */
  @Bindable
  protected DeviceNameViewModel mViewModel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters come in this fixed order; the subclass passes them in this order, not in
   * the order of their slots in its bindings array.
   */
  protected ActivityRemoteSettingPairChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvPairChannel, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvPairChannel = rvPairChannel;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Whether storing a new model schedules a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable DeviceNameViewModel viewModel);

  @Nullable
  public DeviceNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingPairChannelBinding>inflateInternal(inflater, R.layout.activity_remote_setting_pair_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingPairChannelBinding>inflateInternal(inflater, R.layout.activity_remote_setting_pair_channel, null, false, component);
  }

  public static ActivityRemoteSettingPairChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingPairChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_remote_setting_pair_channel for the
    // cast to hold.
    return (ActivityRemoteSettingPairChannelBinding)bind(component, view, R.layout.activity_remote_setting_pair_channel);
  }
}

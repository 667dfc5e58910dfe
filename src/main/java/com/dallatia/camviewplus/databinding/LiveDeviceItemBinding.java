/*
 * Declares the typed holder for the live_device_item layout: ten views fixed at construction, and
 * two bindable variables, a LiveDeviceViewModel and a DeviceNotificationViewModel. Each variable
 * has a getter here and an abstract setter that a subclass implements, and that setter is
 * responsible for pushing changes to the views. Instances come only from the static inflate and
 * bind methods. These all reach the library with R.layout.live_device_item, filling in the default
 * binding component when the caller gives none.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceViewModel;
import com.dallatia.camviewplus.notification.DeviceNotificationViewModel;

public abstract class LiveDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchPrimary;

  @NonNull
  public final SwitchCompat switchSecondary;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Row view model, returned as is by getViewModel and null until setViewModel stores one.
   */
  @Bindable
  protected LiveDeviceViewModel mViewModel;

  /**
   * Notification settings model, kept separately from the row model so each can be set or replaced
   * on its own.
   */
  @Bindable
  protected DeviceNotificationViewModel mNfSettingVM;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them. The
   * local field count is passed straight to the library for the observable slots the subclass
   * registers.
   */
  protected LiveDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchPrimary, SwitchCompat switchSecondary, ImageView deviceIcon,
      ImageView recordIcon, ImageView alarmIcon, ImageView signalIcon, ImageView lockIcon,
      FrameLayout containerLayout, ConstraintLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchPrimary = switchPrimary;
    this.switchSecondary = switchSecondary;
    this.deviceIcon = deviceIcon;
    this.recordIcon = recordIcon;
    this.alarmIcon = alarmIcon;
    this.signalIcon = signalIcon;
    this.lockIcon = lockIcon;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  /**
   * The subclass both stores the model and requests a rebind, so a caller only needs this one call
   * to refresh the row.
   */
  public abstract void setViewModel(@Nullable LiveDeviceViewModel viewModel);

  @Nullable
  public LiveDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the second variable; a null value is allowed.
   */
  public abstract void setNfSettingVM(@Nullable DeviceNotificationViewModel nfSettingVM);

  @Nullable
  public DeviceNotificationViewModel getNfSettingVM() {
    return mNfSettingVM;
  }

  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root view is created without a parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both component-taking overloads end in inflateInternal with this one layout id.
    return ViewDataBinding.<LiveDeviceItemBinding>inflateInternal(inflater, R.layout.live_device_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveDeviceItemBinding>inflateInternal(inflater, R.layout.live_device_item, null, false, component);
  }

  public static LiveDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (LiveDeviceItemBinding)bind(component, view, R.layout.live_device_item);
  }
}

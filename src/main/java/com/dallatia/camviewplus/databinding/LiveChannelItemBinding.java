/*
 * Declares the typed holder for the live_channel_item layout: five views, fixed at construction,
 * and one bindable LiveChannelViewModel variable. Callers get an instance through the static
 * inflate or bind methods. Each of these ends in the library's inflateInternal or bind with this
 * one layout id, using the default binding component when none is given. The concrete subclass
 * supplies setViewModel and decides how the variable reaches the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveChannelViewModel;

public abstract class LiveChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchAlarmOut;

  @NonNull
  public final ImageView pairIcon;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Subclasses write this in setViewModel and read it while binding. getViewModel returns it as
   * is, so it is null until a model has been set.
   */
  @Bindable
  protected LiveChannelViewModel viewModel;

  protected LiveChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchAlarmOut, ImageView pairIcon, LinearLayout channelLayout,
      TextView nameText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAlarmOut = switchAlarmOut;
    this.pairIcon = pairIcon;
    this.channelLayout = channelLayout;
    this.nameText = nameText;
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(@Nullable LiveChannelViewModel viewModel);

  @Nullable
  public LiveChannelViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is created unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, so R.layout.live_channel_item is
    // the only layout this class inflates.
    return ViewDataBinding.<LiveChannelItemBinding>inflateInternal(inflater, R.layout.live_channel_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveChannelItemBinding>inflateInternal(inflater, R.layout.live_channel_item, null, false, component);
  }

  public static LiveChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view, and the
    // result is cast to this type.
    return (LiveChannelItemBinding)bind(component, view, R.layout.live_channel_item);
  }
}

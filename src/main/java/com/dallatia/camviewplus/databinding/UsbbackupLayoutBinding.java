/*
 * Declares the typed binding for usbbackup_layout, which holds a RecyclerView, an included toolbar
 * with its own ToolbarLayoutWirelessChannelSwitchBinding, and a bindable PlaybackViewModel. The
 * static inflate and bind overloads resolve through ViewDataBinding with the usbbackup_layout id,
 * and a concrete subclass supplies setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.PlaybackViewModel;

public abstract class UsbbackupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included toolbar is a separate binding, and its view model is an AlarmInfoRepostiory set
   * on that binding.
   */
  @NonNull
  public final ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel, which gives null until it
   * is set.
   */
  @Bindable
  protected PlaybackViewModel mViewModel;

  protected UsbbackupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable PlaybackViewModel viewModel);

  @Nullable
  public PlaybackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsbbackupLayoutBinding>inflateInternal(inflater, R.layout.usbbackup_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<UsbbackupLayoutBinding>inflateInternal(inflater, R.layout.usbbackup_layout, null, false, component);
  }

  public static UsbbackupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsbbackupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for usbbackup_layout. The view is expected to be that layout's root.
    return (UsbbackupLayoutBinding)bind(component, view, R.layout.usbbackup_layout);
  }
}

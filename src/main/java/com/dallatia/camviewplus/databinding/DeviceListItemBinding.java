/*
 * Declares the typed binding for the device_list_item layout. It holds thirteen view references (a
 * root frame, eight image views and four text views) captured once in the constructor, and four
 * bindable variables whose setters stay abstract for a concrete subclass. The static inflate and
 * bind methods create or attach instances by passing the layout id to ViewDataBinding, and use
 * DataBindingUtil's default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevListViewModel;

public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageSignal;

  @NonNull
  public final ImageView imageRecord;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textIp;

  @NonNull
  public final TextView textPort;

  @NonNull
  public final TextView textState;

  /**
   * These variables are written by the subclass setters; each getter below only returns the last
   * value stored, which is null until a setter runs.
   */
  @Bindable
  protected DevListViewModel viewModel;

  @Bindable
  protected RSDevice device;

  @Bindable
  protected DeviceModel deviceModel;

  @Bindable
  protected ClickableSpan clickSpan;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observable slots;
   * the views arrive already located in the inflated tree.
   */
  protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageView imageStatus, ImageView imageSignal, ImageView imageRecord,
      ImageView imageEdit, ImageView imageDelete, ImageView imageMore, ImageView imagePlay,
      ImageView imageCover, TextView textName, TextView textIp, TextView textPort,
      TextView textState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.imageStatus = imageStatus;
    this.imageSignal = imageSignal;
    this.imageRecord = imageRecord;
    this.imageEdit = imageEdit;
    this.imageDelete = imageDelete;
    this.imageMore = imageMore;
    this.imagePlay = imagePlay;
    this.imageCover = imageCover;
    this.textName = textName;
    this.textIp = textIp;
    this.textPort = textPort;
    this.textState = textState;
  }

  public abstract void setViewModel(@Nullable DevListViewModel viewModel);

  @Nullable
  public DevListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setDevice(@Nullable RSDevice device);

  @Nullable
  public RSDevice getDevice() {
    return device;
  }

  public abstract void setDeviceModel(@Nullable DeviceModel deviceModel);

  @Nullable
  public DeviceModel getDeviceModel() {
    return deviceModel;
  }

  public abstract void setClickSpan(@Nullable ClickableSpan clickSpan);

  @Nullable
  public ClickableSpan getClickSpan() {
    return clickSpan;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience overloads pass the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_list_item under root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, null, false, component);
  }

  public static DeviceListItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from device_list_item, whose layout id selects the
    // binding class.
    return (DeviceListItemBinding)bind(component, view, R.layout.device_list_item);
  }
}

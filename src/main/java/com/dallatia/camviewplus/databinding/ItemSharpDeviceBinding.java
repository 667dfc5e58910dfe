/*
 * Declares typed references to the check box and two text views of the item_sharp_device layout
 * and holds an ExportDeviceItemViewModel. Static factories either inflate that layout or bind an
 * existing view. Subclasses supply setViewmodel, which stores the value and triggers a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ExportDeviceItemViewModel;

public abstract class ItemSharpDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView devNameText;

  /**
   * Written by ItemSharpDeviceBindingImpl.setViewmodel, which also schedules the views to refresh;
   * a direct write skips that refresh.
   */
  @Bindable
  protected ExportDeviceItemViewModel viewmodel;

  protected ItemSharpDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView addressText, TextView devNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.addressText = addressText;
    this.devNameText = devNameText;
  }

  public abstract void setViewmodel(@Nullable ExportDeviceItemViewModel viewmodel);

  @Nullable
  public ExportDeviceItemViewModel getViewmodel() {
    return viewmodel;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters even when attachToRoot
   * is false.
   */
  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSharpDeviceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sharp_device, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemSharpDeviceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sharp_device, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_sharp_device instead of inflating a new one.
   */
  public static ItemSharpDeviceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharpDeviceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSharpDeviceBinding)bind(bindingComponent, view, R.layout.item_sharp_device);
  }
}

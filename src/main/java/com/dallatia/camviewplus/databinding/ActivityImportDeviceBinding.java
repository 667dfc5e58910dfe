/*
 * Declares the binding for the device import screen. It exposes an import Button, a device list
 * RecyclerView and the binding of an included toolbar layout, and carries a bindable
 * ImportDeviceModel. Subclasses implement setViewModel, and getViewModel returns the protected
 * field. The static methods inflate activity_import_device into a new tree or bind an existing
 * one, using DataBindingUtil's default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ImportDeviceModel;

public abstract class ActivityImportDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button importButton;

  @NonNull
  public final RecyclerView deviceList;

  /**
   * Holds the last model given to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected ImportDeviceModel mViewModel;

  /**
   * This is the included layout's own binding rather than a plain view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * The views and the included binding arrive already cast by the subclass and are assigned once
   * to these final fields.
   */
  protected ActivityImportDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button importButton, RecyclerView deviceList, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importButton = importButton;
    this.deviceList = deviceList;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable ImportDeviceModel viewModel);

  @Nullable
  public ImportDeviceModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. A null root with false gives a
    // detached tree.
    return ViewDataBinding.<ActivityImportDeviceBinding>inflateInternal(inflater, R.layout.activity_import_device, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityImportDeviceBinding>inflateInternal(inflater, R.layout.activity_import_device, null, false, bindingComponent);
  }

  public static ActivityImportDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that view is the root of an activity_import_device layout.
    return (ActivityImportDeviceBinding)bind(bindingComponent, view, R.layout.activity_import_device);
  }
}

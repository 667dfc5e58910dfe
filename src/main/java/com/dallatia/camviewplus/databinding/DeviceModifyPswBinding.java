/*
 * Declares the views and the view model variable for the device_modify_psw layout and offers
 * static helpers that either inflate that layout or attach to an existing view, each returning a
 * DeviceModifyPswBinding. The view fields are filled once by a subclass constructor, and storing
 * the view model is left to the subclass's setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel;

/**
 * Abstract so that a concrete subclass supplies setViewModel and the view wiring.
 */
public abstract class DeviceModifyPswBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final PasswordView oldPasswordView;

  @NonNull
  public final PasswordView newPasswordView;

  @NonNull
  public final PasswordView confirmPasswordView;

  /**
   * A binding of its own for the toolbar part of the layout, not a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  /**
   * Filled by the subclass setter; getViewModel returns null until one is set.
   */
  @Bindable
  protected DeviceModifyPswViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed registration
   * slots.
   */
  protected DeviceModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, PasswordView oldPasswordView, PasswordView newPasswordView,
      PasswordView confirmPasswordView, ToolbarLayoutBinding toolbarLayout, TextView hintText,
      TextView errorText, TextView titleText, TextView subtitleText, TextView descriptionText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.oldPasswordView = oldPasswordView;
    this.newPasswordView = newPasswordView;
    this.confirmPasswordView = confirmPasswordView;
    this.toolbarLayout = toolbarLayout;
    this.hintText = hintText;
    this.errorText = errorText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable DeviceModifyPswViewModel viewModel);

  @Nullable
  public DeviceModifyPswViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the device_modify_psw layout; attachToRoot adds the
    // inflated view to root.
    return ViewDataBinding.<DeviceModifyPswBinding>inflateInternal(inflater, R.layout.device_modify_psw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceModifyPswBinding>inflateInternal(inflater, R.layout.device_modify_psw, null, false, component);
  }

  /**
   * The view must be the root of a device_modify_psw layout; the cast ties the result to this
   * type.
   */
  public static DeviceModifyPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceModifyPswBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceModifyPswBinding)bind(component, view, R.layout.device_modify_psw);
  }
}

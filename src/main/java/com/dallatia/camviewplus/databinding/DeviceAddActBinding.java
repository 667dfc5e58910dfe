/*
 * Declares the views and the view model slot for the device_add_act layout, with static factories
 * that inflate or bind that layout and return it as this type. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call the
 * ViewDataBinding helpers with R.layout.device_add_act.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.deviceedit.DeviceAddViewModel;

/**
 * A concrete subclass must implement setViewmodel and store the value in mViewmodel, which
 * getViewmodel reads back.
 */
public abstract class DeviceAddActBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final TextView thirdTextView;

  /**
   * This is a nested binding for the toolbar part of the layout, not a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * It stays null until setViewmodel is called, so getViewmodel can return null.
   */
  @Bindable
  protected DeviceAddViewModel mViewmodel;

  protected DeviceAddActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView passwordView, EditText firstEditText, EditText secondEditText,
      EditText thirdEditText, ImageView firstImageView, ImageView secondImageView,
      ToolbarLayoutBinding toolbarLayout, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
    // _localFieldCount is the number of observables the subclass will track through registration
    // ids.
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordView = passwordView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.toolbarLayout = toolbarLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  public abstract void setViewmodel(@Nullable DeviceAddViewModel Viewmodel);
  @Nullable
  public DeviceAddViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static DeviceAddActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceAddActBinding>inflateInternal(inflater, R.layout.device_add_act, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceAddActBinding>inflateInternal(inflater, R.layout.device_add_act, null, false, component);
  }
  @Deprecated
  public static DeviceAddActBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library resolves for this view and layout, cast to
    // DeviceAddActBinding.
    return (DeviceAddActBinding)bind(component, view, R.layout.device_add_act);
  }
}

package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutItemViewModel;

public abstract class AboutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected AboutItemViewModel mViewmodel;

  protected AboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewmodel(@Nullable AboutItemViewModel viewmodel);

  @Nullable
  public AboutItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutItemBinding>inflateInternal(inflater, R.layout.about_item, root, attachToRoot, component);
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutItemBinding>inflateInternal(inflater, R.layout.about_item, null, false, component);
  }

  public static AboutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutItemBinding)bind(component, view, R.layout.about_item);
  }
}

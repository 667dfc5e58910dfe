/*
 * Declares the view holder for the log_item layout: a LinearLayout root, the TextView that shows a
 * file name, and a bindable LogItemViewModel whose setter a subclass implements. The inflate
 * overloads create the layout through ViewDataBinding with either a caller-given component or
 * DataBindingUtil's default component. The bind overloads attach to a view already inflated from
 * log_item.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.LogItemViewModel;

public abstract class LogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileNameText;

  /**
   * rootLayout is the layout's outer LinearLayout, the same view the subclass maps from slot 0.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Last model handed to setLogItemModel; getLogItemModel returns it unchanged, null before any
   * set.
   */
  @Bindable
  protected LogItemViewModel logItemModel;

  /**
   * Subclasses must pass fileNameText before rootLayout, matching this parameter order.
   */
  protected LogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileNameText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileNameText = fileNameText;
    this.rootLayout = rootLayout;
  }

  public abstract void setLogItemModel(@Nullable LogItemViewModel logItemModel);

  @Nullable
  public LogItemViewModel getLogItemModel() {
    return logItemModel;
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, as with LayoutInflater.
    return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, R.layout.log_item, root, attachToRoot, component);
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, R.layout.log_item, null, false, component);
  }

  public static LogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from log_item.
    return (LogItemBinding)bind(component, view, R.layout.log_item);
  }
}

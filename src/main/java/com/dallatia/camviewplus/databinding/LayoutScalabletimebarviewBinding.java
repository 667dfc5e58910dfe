/*
 * Abstract binding for a layout holding a single ScalableTimebarView, exposed as scalableTimebar,
 * with no bindable variables. Its inflate and bind overloads all end in inflateInternal or bind
 * with R.layout.layout_scalabletimebarview. The shorter overloads fill in the default binding
 * component and, when no root is given, inflate without a parent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;

public abstract class LayoutScalabletimebarviewBinding extends ViewDataBinding {
  @NonNull
  public final ScalableTimebarView scalableTimebar;

  /**
   * _localFieldCount is the number of observables the concrete binding tracks; the subclass in
   * this package passes 0.
   */
  protected LayoutScalabletimebarviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScalableTimebarView scalableTimebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scalableTimebar = scalableTimebar;
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null. True adds the view to root; false lets root
    // supply only layout parameters.
    return ViewDataBinding.<LayoutScalabletimebarviewBinding>inflateInternal(inflater, R.layout.layout_scalabletimebarview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view gets no parent layout parameters, and the result is never
    // attached.
    return ViewDataBinding.<LayoutScalabletimebarviewBinding>inflateInternal(inflater, R.layout.layout_scalabletimebarview, null, false, component);
  }

  public static LayoutScalabletimebarviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScalabletimebarviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_scalabletimebarview.
    return (LayoutScalabletimebarviewBinding)bind(component, view, R.layout.layout_scalabletimebarview);
  }
}

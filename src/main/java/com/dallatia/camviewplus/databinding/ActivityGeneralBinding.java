/*
 * Declares the binding for the activity_general layout. It exposes the layout's FrameLayout and
 * offers static factories that either inflate the layout or bind an existing view tree, each going
 * through ViewDataBinding. The forms without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated forms that take it explicitly.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class ActivityGeneralBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Subclasses pass in the FrameLayout they found while mapping the layout. The local field count
   * sets the number of observable listener slots.
   */
  protected ActivityGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. A null root with false gives a
    // detached tree.
    return ViewDataBinding.<ActivityGeneralBinding>inflateInternal(inflater, R.layout.activity_general, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGeneralBinding>inflateInternal(inflater, R.layout.activity_general, null, false, bindingComponent);
  }

  public static ActivityGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that view is the root of an activity_general layout.
    return (ActivityGeneralBinding)bind(bindingComponent, view, R.layout.activity_general);
  }
}

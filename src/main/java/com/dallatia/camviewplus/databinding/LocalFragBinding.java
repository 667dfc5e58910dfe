/*
 * Declares the typed view holder for the local_frag layout: it exposes the RecyclerView found in
 * that layout and a bindable LocalViewModel slot whose setter is left to a subclass. The static
 * inflate and bind overloads all lead to two ViewDataBinding entry points, and the shorter
 * overloads fill in DataBindingUtil's default component. Callers either inflate the layout fresh
 * or attach to a view tree already inflated from it.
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
import com.dallatia.camviewplus.local.LocalViewModel;

public abstract class LocalFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last model passed to setLocalmodel; the getter below only reads it back, and it is
   * null until a model is set.
   */
  @Bindable
  protected LocalViewModel localmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view argument
   * must already be the matching RecyclerView from the inflated tree.
   */
  protected LocalFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setLocalmodel(@Nullable LocalViewModel localmodel);

  @Nullable
  public LocalViewModel getLocalmodel() {
    return localmodel;
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the new view to root, false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalFragBinding>inflateInternal(inflater, R.layout.local_frag, root, attachToRoot, component);
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalFragBinding>inflateInternal(inflater, R.layout.local_frag, null, false, component);
  }

  public static LocalFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, which returns a ViewDataBinding, hence the cast;
    // the view is expected to be the root of a local_frag tree.
    return (LocalFragBinding)bind(component, view, R.layout.local_frag);
  }
}

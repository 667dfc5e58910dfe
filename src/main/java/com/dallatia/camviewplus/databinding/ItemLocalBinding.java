/*
 * Declares the binding for the item_local layout: a LinearLayout root holding a title TextView,
 * plus a LocalItemModel that a subclass applies through setModel. The static inflate and bind
 * methods look up the layout resource and return the concrete binding from the data binding
 * framework. They fill in the default DataBindingComponent when none is given.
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
import com.dallatia.camviewplus.model.LocalItemModel;

public abstract class ItemLocalBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the model last passed to setModel; it stays null until then, and getModel returns it.
   */
  @Bindable
  protected LocalItemModel mModel;

  /**
   * _localFieldCount is the number of observable slots the concrete class registers.
   */
  protected ItemLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  public abstract void setModel(@Nullable LocalItemModel model);

  @Nullable
  public LocalItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is created detached from any parent.
    return ViewDataBinding.<ItemLocalBinding>inflateInternal(inflater, R.layout.item_local, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalBinding>inflateInternal(inflater, R.layout.item_local, root, attachToRoot, component);
  }

  public static ItemLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_local layout, and the framework's
    // result is cast to this type.
    return (ItemLocalBinding)bind(component, view, R.layout.item_local);
  }
}

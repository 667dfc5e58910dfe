/*
 * Declares the binding for the item_local_type2 layout: a title TextView, a LinearLayout container
 * and a SwitchCompat, with a LocalItemModel that the concrete binding applies through setModel.
 * The static inflate and bind helpers look up the layout resource and return the concrete binding
 * from the data binding framework. They use the default DataBindingComponent when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalItemModel;

public abstract class ItemLocalType2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the model last passed to setModel; getModel returns it, and it is null until set.
   */
  @Bindable
  protected LocalItemModel mModel;

  /**
   * The views come in the order title, container, switch, and the concrete constructor casts its
   * views array into these positions.
   */
  protected ItemLocalType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout container, SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.switchView = switchView;
  }

  public abstract void setModel(@Nullable LocalItemModel model);

  @Nullable
  public LocalItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocalType2Binding>inflateInternal(inflater, R.layout.item_local_type2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemLocalType2Binding>inflateInternal(inflater, R.layout.item_local_type2, root, attachToRoot, component);
  }

  public static ItemLocalType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_local_type2 layout, and the
    // framework's result is cast to this type.
    return (ItemLocalType2Binding)bind(component, view, R.layout.item_local_type2);
  }
}

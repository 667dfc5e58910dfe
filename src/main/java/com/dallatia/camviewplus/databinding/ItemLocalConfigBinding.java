/*
 * Declares the binding for the item_local_config layout: a RelativeLayout with a title, a value
 * text, an arrow icon and a LinearLayout container. These are driven by a LocalConfigItemModel
 * passed to setModel. The static inflate and bind helpers look up the layout resource and return
 * the concrete binding from the data binding framework. They use the default DataBindingComponent
 * when none is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalConfigItemModel;

public abstract class ItemLocalConfigBinding extends ViewDataBinding {
  /**
   * Exposed for direct access; the concrete binding sets no value on it.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Holds the model last passed to setModel; getModel returns it, and it is null until set.
   */
  @Bindable
  protected LocalConfigItemModel mModel;

  /**
   * The view parameters are in alphabetical order, and the concrete constructor casts its views
   * array into these same positions.
   */
  protected ItemLocalConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, LinearLayout container, RelativeLayout contentLayout, TextView titleView,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setModel(@Nullable LocalConfigItemModel model);

  @Nullable
  public LocalConfigItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemLocalConfigBinding>inflateInternal(inflater, R.layout.item_local_config, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemLocalConfigBinding>inflateInternal(inflater, R.layout.item_local_config, root, attachToRoot, component);
  }

  public static ItemLocalConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_local_config layout, and the
    // framework's result is cast to this type.
    return (ItemLocalConfigBinding)bind(component, view, R.layout.item_local_config);
  }
}

/*
 * Declares the view handles and the view-model slot for a group device row: an expand icon, an
 * online icon, a name text and their LinearLayout container. A subclass implementing setViewModel
 * applies the model's values to them. All inflate and bind factories resolve to the
 * group_device_item layout, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;

public abstract class GroupDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView onlineIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; it is null until a
   * model is assigned.
   */
  @Bindable
  protected GroupDeviceItemViewModel viewModel;

  /**
   * Takes the views the subclass found in the layout and its count of observable slots, and keeps
   * them in final fields.
   */
  protected GroupDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandIcon, ImageView onlineIcon, LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.onlineIcon = onlineIcon;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable GroupDeviceItemViewModel viewModel);

  @Nullable
  public GroupDeviceItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<GroupDeviceItemBinding>inflateInternal(inflater, R.layout.group_device_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<GroupDeviceItemBinding>inflateInternal(inflater, R.layout.group_device_item, null, false, component);
  }

  public static GroupDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from group_device_item; the layout id selects
    // the matching binding class.
    return (GroupDeviceItemBinding)bind(component, view, R.layout.group_device_item);
  }
}

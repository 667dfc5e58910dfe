/*
 * Declares the views of the time row (container, hourEdit, minuteEdit, labelView, separatorView)
 * and the EditTimeItem model slot, plus static helpers that inflate layout_remote_item_edit_time
 * or bind an already inflated view. setViewmodel and all view updates live in a concrete subclass.
 * The inflate and bind helpers pass the layout id to ViewDataBinding, which builds the binding
 * object for that layout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;

public abstract class LayoutRemoteItemEditTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText hourEdit;

  @NonNull
  public final EditText minuteEdit;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView separatorView;

  /**
   * setViewmodel writes this field in the subclass and getViewmodel returns it. It stays null
   * until a model is set.
   */
  @Bindable
  protected EditTimeItem mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed slots to track. The views arrive
   * already found in the inflated hierarchy.
   */
  protected LayoutRemoteItemEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, EditText hourEdit, EditText minuteEdit, TextView labelView,
      TextView separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hourEdit = hourEdit;
    this.minuteEdit = minuteEdit;
    this.labelView = labelView;
    this.separatorView = separatorView;
  }

  public abstract void setViewmodel(@Nullable EditTimeItem viewmodel);

  @Nullable
  public EditTimeItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemEditTimeBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemEditTimeBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_time, null, false, component);
  }

  public static LayoutRemoteItemEditTimeBinding bind(@NonNull View view) {
    // view must be the root of a layout_remote_item_edit_time hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemEditTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemEditTimeBinding)bind(component, view, R.layout.layout_remote_item_edit_time);
  }
}

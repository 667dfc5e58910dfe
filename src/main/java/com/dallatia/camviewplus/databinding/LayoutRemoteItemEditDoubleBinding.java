package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem;

/** Binding of layout_remote_item_edit_double: a label, two edits (e.g. IPv6 address and prefix) and an error line. */
public abstract class LayoutRemoteItemEditDoubleBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final TextView errorView;

  @Bindable
  protected EditDoubleItem mViewmodel;

  protected LayoutRemoteItemEditDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEdit, TextView labelView, EditText secondEdit, TextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEdit = firstEdit;
    this.labelView = labelView;
    this.secondEdit = secondEdit;
    this.errorView = errorView;
  }

  public abstract void setViewmodel(@Nullable EditDoubleItem viewmodel);

  @Nullable
  public EditDoubleItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutRemoteItemEditDoubleBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_double, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRemoteItemEditDoubleBinding bind(@NonNull View view) {
    return (LayoutRemoteItemEditDoubleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_remote_item_edit_double);
  }
}

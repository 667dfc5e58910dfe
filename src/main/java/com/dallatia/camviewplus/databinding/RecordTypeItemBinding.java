/*
 * Declares the typed binding for the record_type_item layout: a LinearLayout itemLayout, the
 * TextView typeText and a bindable RecordTypeItemViewModel. Every inflate overload funnels into
 * inflateInternal with that layout id, and bind casts the result of the base bind for a view that
 * already exists. The concrete subclass supplies setViewModel.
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
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;

public abstract class RecordTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView typeText;

  @Bindable
  protected RecordTypeItemViewModel mViewModel;

  protected RecordTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextView typeText) {
    // _localFieldCount is the number of observable slots the subclass registers;
    // RecordTypeItemBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.typeText = typeText;
  }

  public abstract void setViewModel(@Nullable RecordTypeItemViewModel viewModel);

  @Nullable
  public RecordTypeItemViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent with no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordTypeItemBinding>inflateInternal(inflater, R.layout.record_type_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordTypeItemBinding>inflateInternal(inflater, R.layout.record_type_item, null, false, component);
  }

  public static RecordTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from record_type_item.
    return (RecordTypeItemBinding)bind(component, view, R.layout.record_type_item);
  }
}

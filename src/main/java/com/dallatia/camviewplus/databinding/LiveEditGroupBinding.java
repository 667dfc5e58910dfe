/*
 * Typed binding for the live_edit_group layout: it holds the included toolbar binding and the
 * group RecyclerView as final fields, plus two bindable variables, a ChannelSpinnerItem click
 * listener and an EditGroupViewModel. The setters are abstract and LiveEditGroupBindingImpl
 * implements them, so a value reaches the views only through that subclass, while the getters just
 * return the stored field. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.live_edit_group, and uses
 * DataBindingUtil's default component when none is passed.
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
import com.dallatia.camviewplus.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class LiveEditGroupBinding extends ViewDataBinding {
  @NonNull
  public final GroupchannelToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RecyclerView groupRecycler;

  @Bindable
  protected ChannelSpinnerItem clickListener;

  @Bindable
  protected EditGroupViewModel viewModel;

  protected LiveEditGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupchannelToolbarLayoutBinding toolbarLayout, RecyclerView groupRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.groupRecycler = groupRecycler;
  }

  /**
   * The implementation stores the value, ORs a dirty bit and requests a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setClickListener(@Nullable ChannelSpinnerItem clickListener);

  @Nullable
  public ChannelSpinnerItem getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable EditGroupViewModel viewModel);

  @Nullable
  public EditGroupViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveEditGroupBinding>inflateInternal(inflater, R.layout.live_edit_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy is detached and the caller must
    // add the root view itself.
    return ViewDataBinding.<LiveEditGroupBinding>inflateInternal(inflater, R.layout.live_edit_group, null, false, component);
  }

  public static LiveEditGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveEditGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the live_edit_group layout, because the cast assumes the binding
    // found for that layout is this type.
    return (LiveEditGroupBinding)bind(component, view, R.layout.live_edit_group);
  }
}

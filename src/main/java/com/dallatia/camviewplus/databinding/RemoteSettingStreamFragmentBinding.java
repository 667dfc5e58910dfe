/*
 * Gives typed access to the views of the remote_setting_stream_fragment layout and holds two
 * bindable variables: a SettingRepository title and a RemoteSettingStreamModel. The static inflate
 * and bind methods create a binding for that layout or attach one to it. The object they return is
 * a subclass that implements the abstract setters, so callers get one that way and then assign
 * variables through those setters.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SettingRepository;

public abstract class RemoteSettingStreamFragmentBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once by the constructor, so it points at the same view
   * for the binding's whole life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  /**
   * Protected so the subclass setter can write it; getTitle only reads it back.
   */
  @Bindable
  protected SettingRepository title;

  @Bindable
  protected RemoteSettingStreamModel viewModel;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * _localFieldCount goes to the base class, which uses it to size the set of observable slots the
   * binding can watch.
   */
  protected RemoteSettingStreamFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ImageView ivBack, ImageView ivRefresh,
      ImageView ivSave, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable SettingRepository title);

  @Nullable
  public SettingRepository getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable RemoteSettingStreamModel viewModel);

  @Nullable
  public RemoteSettingStreamModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short forms fall back to the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RemoteSettingStreamFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_stream_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given parent layout parameters,
    // so the caller must add it.
    return ViewDataBinding.<RemoteSettingStreamFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_stream_fragment, null, false, component);
  }

  public static RemoteSettingStreamFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingStreamFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id tells the binding library
    // which binding to build.
    return (RemoteSettingStreamFragmentBinding)bind(component, view, R.layout.remote_setting_stream_fragment);
  }
}

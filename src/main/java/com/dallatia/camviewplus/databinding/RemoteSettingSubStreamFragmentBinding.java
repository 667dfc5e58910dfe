/*
 * Gives typed access to the views of the remote_setting_sub_stream_fragment layout and holds a
 * bindable SettingRepository title and a RemoteSettingSubStreamModel. The static inflate and bind
 * methods produce a binding for that layout. The object they return implements the abstract
 * setters, so callers assign variables through those setters rather than through the fields.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingSubStreamModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SettingRepository;

public abstract class RemoteSettingSubStreamFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they keep pointing at the
   * same views while the binding lives.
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
   * Written only through the subclass setter; getTitle returns it as stored.
   */
  @Bindable
  protected SettingRepository title;

  @Bindable
  protected RemoteSettingSubStreamModel viewModel;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The base class receives _localFieldCount and uses it to size the observable slots this binding
   * can track.
   */
  protected RemoteSettingSubStreamFragmentBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable RemoteSettingSubStreamModel viewModel);

  @Nullable
  public RemoteSettingSubStreamModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RemoteSettingSubStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads use the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingSubStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingSubStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<RemoteSettingSubStreamFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_sub_stream_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingSubStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is unattached and has no parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<RemoteSettingSubStreamFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_sub_stream_fragment, null, false, component);
  }

  public static RemoteSettingSubStreamFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingSubStreamFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the layout id picks which binding the
    // library builds.
    return (RemoteSettingSubStreamFragmentBinding)bind(component, view, R.layout.remote_setting_sub_stream_fragment);
  }
}

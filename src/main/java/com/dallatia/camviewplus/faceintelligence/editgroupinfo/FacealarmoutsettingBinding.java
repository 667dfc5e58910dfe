/*
 * Data-binding class for the fragment_facealarmoutsetting layout. It exposes that layout's
 * RecyclerView and RSToolbar, plus a bindable FaceAlarmOutSettingViewModel. The overloads without
 * a component argument delegate to those that take DataBindingUtil.getDefaultComponent(). Those in
 * turn call inflateInternal or bind with this layout id. A concrete subclass implements
 * setViewModel; getViewModel returns mViewModel, which stays null until it is set.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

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
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FacealarmoutsettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView facealarmoutsettingRecycler;

  @NonNull
  public final RSToolbar facealarmoutsettingToolbar;

  @Bindable
  protected FaceAlarmOutSettingViewModel mViewModel;

  /**
   * Stores the two views passed in, so callers can reach them without a lookup.
   */
  protected FacealarmoutsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView facealarmoutsettingRecycler, RSToolbar facealarmoutsettingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facealarmoutsettingRecycler = facealarmoutsettingRecycler;
    this.facealarmoutsettingToolbar = facealarmoutsettingToolbar;
  }

  public abstract void setViewModel(@Nullable FaceAlarmOutSettingViewModel viewModel);

  @Nullable
  public FaceAlarmOutSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FacealarmoutsettingBinding>inflateInternal(inflater, R.layout.fragment_facealarmoutsetting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<FacealarmoutsettingBinding>inflateInternal(inflater, R.layout.fragment_facealarmoutsetting, null, false, component);
  }

  public static FacealarmoutsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacealarmoutsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_facealarmoutsetting.
    return (FacealarmoutsettingBinding)bind(component, view, R.layout.fragment_facealarmoutsetting);
  }
}

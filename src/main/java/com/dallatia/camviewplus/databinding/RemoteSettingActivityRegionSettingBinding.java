/*
 * Typed handles and factory methods for the region setting layout. It has a toolbar with back,
 * title, select-all and clear-all controls, a RemoteSettingVideoView preview and an AreaSetView.
 * inflate creates the tree from R.layout.remote_setting_activity_region_setting, and bind wraps an
 * existing one. Both defer to ViewDataBinding to build the concrete binding and fill in the
 * default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

public abstract class RemoteSettingActivityRegionSettingBinding extends ViewDataBinding {
  /**
   * Each field is final and set once from the constructor arguments.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RemoteSettingVideoView regionPreview;

  @NonNull
  public final AreaSetView regionSetView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order follows the alphabetical field names, not the view order in the layout.
   * Subclasses must pass views of matching types in this order.
   */
  protected RemoteSettingActivityRegionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RemoteSettingVideoView regionPreview,
      AreaSetView regionSetView, Toolbar toolbar, TextView tvClearAll, TextView tvSelectAll,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.regionPreview = regionPreview;
    this.regionSetView = regionSetView;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static RemoteSettingActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the tree is added to root or only takes root's layout params.
   */
  @NonNull
  public static RemoteSettingActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it.
    return ViewDataBinding.<RemoteSettingActivityRegionSettingBinding>inflateInternal(inflater, R.layout.remote_setting_activity_region_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingActivityRegionSettingBinding>inflateInternal(inflater, R.layout.remote_setting_activity_region_setting, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout.
   */
  public static RemoteSettingActivityRegionSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivityRegionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout id, cast to this type.
    return (RemoteSettingActivityRegionSettingBinding)bind(component, view, R.layout.remote_setting_activity_region_setting);
  }
}

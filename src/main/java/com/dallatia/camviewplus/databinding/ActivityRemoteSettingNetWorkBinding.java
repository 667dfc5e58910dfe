/*
 * Gives typed access to the view tree of the activity_remote_setting_net_work layout, whose only
 * exposed child is frameLayout. The inflate overloads build that tree either inside a parent
 * ViewGroup or standalone, and bind wraps a tree that was already inflated. Each short overload
 * passes DataBindingUtil.getDefaultComponent() to the longer one that does the work, and the
 * concrete subclass resolves the views and runs the binding passes.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class ActivityRemoteSettingNetWorkBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found, and final after that.
   */
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityRemoteSettingNetWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityRemoteSettingNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the new view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingNetWorkBinding>inflateInternal(inflater, R.layout.activity_remote_setting_net_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityRemoteSettingNetWorkBinding>inflateInternal(inflater, R.layout.activity_remote_setting_net_work, null, false, component);
  }

  public static ActivityRemoteSettingNetWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingNetWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from this same layout.
    return (ActivityRemoteSettingNetWorkBinding)bind(component, view, R.layout.activity_remote_setting_net_work);
  }
}

/*
 * Binds the remote_setting_layout view tree to a RemoteSettingDeviceViewModel. That tree holds an
 * included toolbar binding and a RecyclerView. Callers get an instance through inflate, which
 * inflates the layout, or through bind, which wraps a view that is already inflated. Both paths go
 * through the data binding runtime with this layout's id, and the runtime builds the concrete
 * subclass. Only the subclass's setViewModel writes mViewModel, and getViewModel reads it back.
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
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel;

public abstract class RemoteSettingLayoutBinding extends ViewDataBinding {
  /**
   * Nested binding of the included toolbar layout, so the toolbar's variables and pending bindings
   * are reached through this field.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected RemoteSettingDeviceViewModel mViewModel;

  protected RemoteSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable RemoteSettingDeviceViewModel viewModel);

  @Nullable
  public RemoteSettingDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingLayoutBinding>inflateInternal(inflater, R.layout.remote_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // adds it to a container itself.
    return ViewDataBinding.<RemoteSettingLayoutBinding>inflateInternal(inflater, R.layout.remote_setting_layout, null, false, component);
  }

  public static RemoteSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against remote_setting_layout before casting it to
    // this type.
    return (RemoteSettingLayoutBinding)bind(component, view, R.layout.remote_setting_layout);
  }
}

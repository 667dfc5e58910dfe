/*
 * Declares the data-binding type for the user list layout. It exposes the recycler view and the
 * included title bar binding, and holds the title and view model variables. Its static inflate and
 * bind helpers all end in ViewDataBinding with the remote_setting_fragment_user_list layout id.
 * Subclasses supply the setters that record a change and schedule a rebind.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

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
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;

public abstract class UserListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @Bindable
  protected BaseSettingViewModel2 title;

  @Bindable
  protected UserListViewModel viewModel;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks. The
   * implementation passes 1, for the title layout.
   */
  protected UserListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable BaseSettingViewModel2 title);

  @Nullable
  public BaseSettingViewModel2 getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable UserListViewModel viewModel);

  @Nullable
  public UserListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, so callers never pass one themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated tree gets layout params from the parent
    // and is added to it.
    return ViewDataBinding.<UserListFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached anywhere nor given layout params
    // from a container.
    return ViewDataBinding.<UserListFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_list, null, false, component);
  }

  public static UserListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id is fixed and the result is
    // cast to this type.
    return (UserListFragmentBinding)bind(component, view, R.layout.remote_setting_fragment_user_list);
  }
}

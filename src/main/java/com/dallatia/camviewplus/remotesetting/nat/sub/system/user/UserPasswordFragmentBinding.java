/*
 * Declares the binding for the user password layout: the list view, the included title binding,
 * and the two bindable variables, title and viewModel. Every inflate and bind overload resolves to
 * remote_setting_fragment_user_password. When no component is given, the default DataBindingUtil
 * component is used.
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

public abstract class UserPasswordFragmentBinding extends ViewDataBinding {
  /**
   * This is the list that the fragment fills with the password form items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the included title bar. It receives the title model whenever bindings run.
   */
  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  /**
   * Handles the title bar's back and save actions. It is pushed into titleLayout on rebind.
   */
  @Bindable
  protected BaseSettingViewModel2 title;

  /**
   * This field only holds the form's view model. Nothing in this layout is bound to it.
   */
  @Bindable
  protected UserPasswordViewModel viewModel;

  protected UserPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * Subclasses store the value, and may mark it dirty and request a rebind.
   */
  public abstract void setTitle(@Nullable BaseSettingViewModel2 title);

  @Nullable
  public BaseSettingViewModel2 getTitle() {
    return this.title;
  }

  public abstract void setViewModel(@Nullable UserPasswordViewModel viewModel);

  @Nullable
  public UserPasswordViewModel getViewModel() {
    return this.viewModel;
  }

  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload does not attach to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree. The caller then has to add
    // it to a parent.
    return ViewDataBinding.<UserPasswordFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_password, null, false, component);
  }

  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserPasswordFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_password, root, attachToRoot, component);
  }

  public static UserPasswordFragmentBinding bind(@NonNull View view) {
    // Binds to a view that already exists, and that view must come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserPasswordFragmentBinding)bind(component, view, R.layout.remote_setting_fragment_user_password);
  }
}

/*
 * Declares the typed view handles and the view-model slot for the card device password change
 * screen: three PasswordView fields, an included toolbar binding and a modify button, all set once
 * in the constructor. Static inflate methods create an instance for
 * R.layout.activity_card_modify_psw, and bind methods attach one to an existing view. The simpler
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take one
 * explicitly. setViewModel is left to the subclass so it can mark its dirty bits and schedule a
 * rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.ApModePasswordViewModel;

public abstract class ActivityCardModifyPswBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView newPasswordView;

  @NonNull
  public final PasswordView originalPasswordView;

  @NonNull
  public final PasswordView verifyPasswordView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView modifyButton;

  @Bindable
  protected ApModePasswordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * view arguments are the already mapped views.
   */
  protected ActivityCardModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView newPasswordView, PasswordView originalPasswordView,
      PasswordView verifyPasswordView, ToolbarLayoutBinding toolbarLayout, TextView modifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPasswordView = newPasswordView;
    this.originalPasswordView = originalPasswordView;
    this.verifyPasswordView = verifyPasswordView;
    this.toolbarLayout = toolbarLayout;
    this.modifyButton = modifyButton;
  }

  public abstract void setViewModel(@Nullable ApModePasswordViewModel viewModel);

  @Nullable
  public ApModePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardModifyPswBinding>inflateInternal(inflater, R.layout.activity_card_modify_psw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardModifyPswBinding>inflateInternal(inflater, R.layout.activity_card_modify_psw, null, false, component);
  }

  public static ActivityCardModifyPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardModifyPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for the view. The cast assumes the
    // view came from activity_card_modify_psw.
    return (ActivityCardModifyPswBinding)bind(component, view, R.layout.activity_card_modify_psw);
  }
}

/*
 * Abstract binding for the remote-setting title bar. It holds the back, refresh and save image
 * buttons, the root constraint layout and the marquee title text, plus a bindable
 * BaseSettingViewModel2 that supplies what they show and handles their clicks. Every inflate and
 * bind overload ends in inflateInternal or bind with R.layout.layout_remote_title. The shorter
 * overloads fill in the default binding component, and the subclass does the wiring.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;

public abstract class LayoutRemoteTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MarqueeTextView titleText;

  /**
   * The subclass in this package writes it in setTitleVm and reads it on each rebind and click, so
   * getTitleVm returns null until a view model has been set.
   */
  @Bindable
  protected BaseSettingViewModel2 titleVm;

  protected LayoutRemoteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView refreshButton, ImageView saveButton,
      ConstraintLayout rootLayout, MarqueeTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * The implementation below stores the value, marks the binding dirty and requests a rebind, so
   * the next pass re-reads every observable of the view model.
   */
  public abstract void setTitleVm(@Nullable BaseSettingViewModel2 titleVm);

  @Nullable
  public BaseSettingViewModel2 getTitleVm() {
    return titleVm;
  }

  @NonNull
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated bar gets no layout parameters from a container and
    // is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets root supply layout parameters without adding
    // the view; with attachToRoot true the view is added to root.
    return ViewDataBinding.<LayoutRemoteTitleBinding>inflateInternal(inflater, R.layout.layout_remote_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteTitleBinding>inflateInternal(inflater, R.layout.layout_remote_title, null, false, component);
  }

  public static LayoutRemoteTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_remote_title, since bind resolves the
    // binding class by that layout id.
    return (LayoutRemoteTitleBinding)bind(component, view, R.layout.layout_remote_title);
  }
}

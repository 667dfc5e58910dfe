/*
 * Gives the auto reboot settings screen typed access to its layout: a title, back, refresh and
 * save buttons, a list of reboot entries, a hint label and the root container. A bindable field
 * holds the auto reboot view model. Every inflate overload reaches the same layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. The concrete subclass
 * assigns the fields and implements setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel;

/**
 * Abstract so that view lookup and model handling are left to the concrete subclass; callers use
 * only the fields and the factories.
 */
public abstract class RemoteSettingFragmentAutoRebootBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final RecyclerView rebootList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Remains null until setViewModel stores a model there.
   */
  @Bindable
  protected RemoteSettingAutoRebootViewModel viewModel;

  /**
   * Stores each resolved view as given; _localFieldCount is forwarded so the base class can size
   * its observer tracking.
   */
  protected RemoteSettingFragmentAutoRebootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView backButton, ImageView refreshButton,
      ImageView saveButton, RecyclerView rebootList, TextView hintText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.rebootList = rebootList;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable RemoteSettingAutoRebootViewModel viewModel);

  @Nullable
  public RemoteSettingAutoRebootViewModel getViewModel() {
    // Returns the stored model, or null before one is set.
    return viewModel;
  }

  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<RemoteSettingFragmentAutoRebootBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_auto_reboot, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller must place getRoot() into its container.
    return ViewDataBinding.<RemoteSettingFragmentAutoRebootBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_auto_reboot, null, false, component);
  }

  public static RemoteSettingFragmentAutoRebootBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentAutoRebootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the auto reboot layout.
    return (RemoteSettingFragmentAutoRebootBinding)bind(component, view, R.layout.remote_setting_fragment_auto_reboot);
  }
}

/*
 * Gives the email schedule settings screen one typed handle over its layout: the toolbar buttons,
 * channel picker, tab strip, schedule grid and copy row are exposed as public final fields, next
 * to a bindable view model slot. Every static factory resolves to the same layout resource, either
 * inflating it through ViewDataBinding.inflateInternal or wrapping a view that was already
 * inflated. The concrete subclass fills the fields in its constructor and supplies setViewModel. A
 * caller obtains the binding, reads its views and then hands it a view model.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel;

/**
 * Abstract so that view lookup and setViewModel live in the subclass; the view fields are assigned
 * once in the constructor and never change afterwards.
 */
public abstract class RemoteSettingEmailScheduleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollSchedulesView scheduleView;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final ConstraintLayout channelLayout;

  @NonNull
  public final RSSpinner channelSpinner;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ConstraintLayout copyLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Holds the last model passed to setViewModel and stays null until one is supplied; it is
   * protected because the subclass writes it directly.
   */
  @Bindable
  protected RemoteSettingEmailScheduleViewModel viewModel;

  /**
   * The views arrive already resolved from the inflated tree and are stored as given;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected RemoteSettingEmailScheduleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollSchedulesView scheduleView, TextView channelText,
      ConstraintLayout channelLayout, RSSpinner channelSpinner, ImageView backButton,
      ImageView refreshButton, ImageView saveButton, TabLayout tabLayout,
      ConstraintLayout toolbarLayout, Guideline guideline, ImageView nextButton,
      ConstraintLayout copyLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleView = scheduleView;
    this.channelText = channelText;
    this.channelLayout = channelLayout;
    this.channelSpinner = channelSpinner;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.guideline = guideline;
    this.nextButton = nextButton;
    this.copyLayout = copyLayout;
    this.labelText = labelText;
  }

  public abstract void setViewModel(@Nullable RemoteSettingEmailScheduleViewModel viewModel);

  @Nullable
  public RemoteSettingEmailScheduleViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return viewModel;
  }

  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument form, so both overloads inflate
    // the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root means no parent
    // supplies layout parameters.
    return ViewDataBinding.<RemoteSettingEmailScheduleFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_email_schedule_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingEmailScheduleFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<RemoteSettingEmailScheduleFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_email_schedule_fragment, null, false, component);
  }

  public static RemoteSettingEmailScheduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingEmailScheduleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the cast assumes that view was
    // inflated from this same layout.
    return (RemoteSettingEmailScheduleFragmentBinding)bind(component, view, R.layout.remote_setting_email_schedule_fragment);
  }
}

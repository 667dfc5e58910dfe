/*
 * Gives the alarm schedule settings screen a single typed entry to its layout: toolbar buttons,
 * channel picker, tab strip, schedule grid and a copy row made of an icon and a label, all as
 * public final fields. A bindable slot holds the alarm schedule view model. The inflate overloads
 * create the tree from one layout resource, while bind adopts a tree that already exists. The
 * runtime subclass assigns the fields, and the fragment then sets the model and reads the views.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel;

/**
 * Abstract because the concrete subclass performs the id lookup and implements setViewModel; the
 * fields are fixed once constructed.
 */
public abstract class RemoteSettingFragmentAlarmScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ScrollSchedulesView scheduleView;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final ConstraintLayout channelLayout;

  @NonNull
  public final RSSpinner channelSpinner;

  @NonNull
  public final ConstraintLayout copyLayout;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView copyText;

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

  /**
   * Null until setViewModel runs; the subclass assigns it directly, which is why it is protected
   * and not private.
   */
  @Bindable
  protected RemoteSettingAlarmScheduleViewModel viewModel;

  /**
   * Every view parameter is already cast to its widget type before it reaches this constructor,
   * which stores each unchanged.
   */
  protected RemoteSettingFragmentAlarmScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollSchedulesView scheduleView, TextView channelText,
      ConstraintLayout channelLayout, RSSpinner channelSpinner, ConstraintLayout copyLayout,
      ImageView copyIcon, TextView copyText, ImageView backButton, ImageView refreshButton,
      ImageView saveButton, TabLayout tabLayout, ConstraintLayout toolbarLayout,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleView = scheduleView;
    this.channelText = channelText;
    this.channelLayout = channelLayout;
    this.channelSpinner = channelSpinner;
    this.copyLayout = copyLayout;
    this.copyIcon = copyIcon;
    this.copyText = copyText;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.guideline = guideline;
  }

  public abstract void setViewModel(@Nullable RemoteSettingAlarmScheduleViewModel viewModel);

  @Nullable
  public RemoteSettingAlarmScheduleViewModel getViewModel() {
    // Gives back the stored model, or null if setViewModel has not been called.
    return viewModel;
  }

  @NonNull
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload, keeping one code path
    // per layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is non-null, root still supplies layout parameters
    // without the view being added to it.
    return ViewDataBinding.<RemoteSettingFragmentAlarmScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_alarm_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentAlarmScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates an unattached tree with no parent; adding getRoot() to the screen is left to the
    // caller.
    return ViewDataBinding.<RemoteSettingFragmentAlarmScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_alarm_schedule, null, false, component);
  }

  public static RemoteSettingFragmentAlarmScheduleBinding bind(@NonNull View view) {
    // Looks up or creates a binding for a view already inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentAlarmScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to the alarm schedule layout; the base bind resolves the
    // binding against that layout id.
    return (RemoteSettingFragmentAlarmScheduleBinding)bind(component, view, R.layout.remote_setting_fragment_alarm_schedule);
  }
}

/*
 * Declares typed view handles for the deterrence schedule layout, plus static ways to create them.
 * inflate builds a new view tree from R.layout.remote_setting_activity_deterrence_schedule, and
 * bind wraps a tree already inflated from it. Both routes go through ViewDataBinding, which picks
 * the concrete binding for the layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;

public abstract class RemoteSettingActivityDeterrenceScheduleBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once in the constructor and never reassigned.
   */
  @NonNull
  public final ScrollSchedulesView deterrenceSchedule;

  @NonNull
  public final TextView deterrenceScheduleChannel;

  @NonNull
  public final ConstraintLayout deterrenceScheduleChannelCl;

  @NonNull
  public final RSSpinner deterrenceScheduleChannelSpinner;

  @NonNull
  public final ImageView deterrenceScheduleIvBack;

  @NonNull
  public final ConstraintLayout deterrenceScheduleToolbar;

  @NonNull
  public final Guideline guideline1;

  /**
   * Receives views the subclass has already located. _localFieldCount sizes the observable
   * registrations, and the shown subclass passes 0.
   */
  protected RemoteSettingActivityDeterrenceScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollSchedulesView deterrenceSchedule, TextView deterrenceScheduleChannel,
      ConstraintLayout deterrenceScheduleChannelCl, RSSpinner deterrenceScheduleChannelSpinner,
      ImageView deterrenceScheduleIvBack, ConstraintLayout deterrenceScheduleToolbar,
      Guideline guideline1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deterrenceSchedule = deterrenceSchedule;
    this.deterrenceScheduleChannel = deterrenceScheduleChannel;
    this.deterrenceScheduleChannelCl = deterrenceScheduleChannelCl;
    this.deterrenceScheduleChannelSpinner = deterrenceScheduleChannelSpinner;
    this.deterrenceScheduleIvBack = deterrenceScheduleIvBack;
    this.deterrenceScheduleToolbar = deterrenceScheduleToolbar;
    this.guideline1 = guideline1;
  }

  /**
   * Shortest form: inflates with no parent, so the root's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding matched to it.
    return ViewDataBinding.<RemoteSettingActivityDeterrenceScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_activity_deterrence_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingActivityDeterrenceScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_activity_deterrence_schedule, null, false, component);
  }

  /**
   * Use this when the view tree already exists; the view must come from this layout, because bind
   * matches on the layout id.
   */
  public static RemoteSettingActivityDeterrenceScheduleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivityDeterrenceScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the expected layout id so ViewDataBinding can select the matching binding class.
    return (RemoteSettingActivityDeterrenceScheduleBinding)bind(component, view, R.layout.remote_setting_activity_deterrence_schedule);
  }
}

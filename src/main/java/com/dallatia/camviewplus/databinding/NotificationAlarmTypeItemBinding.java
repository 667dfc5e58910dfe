/*
 * Declares the view holder for the notification_alarm_type_item layout: a LinearLayout root, a
 * TextView for the alarm type and a bindable NotificationAlarmTypeItemViewModel whose setter a
 * subclass implements. Instances come from the inflate overloads, which build the layout through
 * ViewDataBinding, or from bind, which attaches to a tree already inflated from that layout. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel;

public abstract class NotificationAlarmTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmTypeText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it, null until one is set.
   */
  @Bindable
  protected NotificationAlarmTypeItemViewModel viewModel;

  /**
   * rootLayout comes before alarmTypeText here, the reverse of the field declarations, so
   * subclasses must pass the LinearLayout first.
   */
  protected NotificationAlarmTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView alarmTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.alarmTypeText = alarmTypeText;
  }

  public abstract void setViewModel(@Nullable NotificationAlarmTypeItemViewModel viewModel);

  @Nullable
  public NotificationAlarmTypeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the view to root, false uses root only
    // for layout params.
    return ViewDataBinding.<NotificationAlarmTypeItemBinding>inflateInternal(inflater, R.layout.notification_alarm_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<NotificationAlarmTypeItemBinding>inflateInternal(inflater, R.layout.notification_alarm_type_item, null, false, component);
  }

  public static NotificationAlarmTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationAlarmTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, whose ViewDataBinding result is cast; the view is
    // expected to be the root of a notification_alarm_type_item tree.
    return (NotificationAlarmTypeItemBinding)bind(component, view, R.layout.notification_alarm_type_item);
  }
}

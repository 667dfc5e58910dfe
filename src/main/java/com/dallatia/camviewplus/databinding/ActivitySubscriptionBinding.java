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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RSSpinner intervalTimeSpinner;

  @NonNull
  public final TextView intervalTimeTv;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final ToolbarSaveLayoutBinding toolbarLayout;

  @Bindable
  protected NotificationSubscriptionViewModel mViewModel;

  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RSSpinner intervalTimeSpinner, TextView intervalTimeTv,
      RecyclerView notificationRecycler, ToolbarSaveLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalTimeSpinner = intervalTimeSpinner;
    this.intervalTimeTv = intervalTimeTv;
    this.notificationRecycler = notificationRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable NotificationSubscriptionViewModel viewModel);

  @Nullable
  public NotificationSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return (ActivitySubscriptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subscription);
  }
}

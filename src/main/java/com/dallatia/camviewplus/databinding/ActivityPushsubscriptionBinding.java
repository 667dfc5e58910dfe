/*
 * Abstract binding for the activity_pushsubscription layout. It exposes four fields: an RSSpinner,
 * a TextView, a RecyclerView, and the included toolbar's binding under the name toolbar. It also
 * holds a nullable PushSubscriptionViewModel. The static inflate methods choose a parent, an
 * attach mode and a component, and all of them reach ViewDataBinding.inflateInternal with this
 * layout id. The bind methods attach to an existing tree instead. The concrete subclass supplies
 * setViewModel and passes the views to the protected constructor in the parameter order shown.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;

public abstract class ActivityPushsubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RSSpinner intervalTimeSpinner;

  @NonNull
  public final TextView intervalTimeText;

  @NonNull
  public final RecyclerView pushsubscriptionRecycler;

  /**
   * A ToolbarSaveLayoutBinding rather than a View, so the toolbar's widgets are reached through this
   * binding's own fields.
   */
  @NonNull
  public final ToolbarSaveLayoutBinding toolbar;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected PushSubscriptionViewModel mViewModel;

  /**
   * The views are assigned exactly as passed. The subclass must hand them over in this parameter
   * order, not in the order of its slot numbers.
   */
  protected ActivityPushsubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RSSpinner intervalTimeSpinner, TextView intervalTimeText,
      RecyclerView pushsubscriptionRecycler, ToolbarSaveLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalTimeSpinner = intervalTimeSpinner;
    this.intervalTimeText = intervalTimeText;
    this.pushsubscriptionRecycler = pushsubscriptionRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PushSubscriptionViewModel viewModel);

  @Nullable
  public PushSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and the new tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPushsubscriptionBinding>inflateInternal(inflater, R.layout.activity_pushsubscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the returned tree is never attached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityPushsubscriptionBinding>inflateInternal(inflater, R.layout.activity_pushsubscription, null, false, component);
  }

  public static ActivityPushsubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushsubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a tree already inflated from activity_pushsubscription. The result of the base bind is
    // narrowed to this type.
    return (ActivityPushsubscriptionBinding)bind(component, view, R.layout.activity_pushsubscription);
  }
}

/*
 * Typed view holder for the device-picker layout: it exposes the layout's recycler list, toolbar,
 * device text label and next button as final fields, and holds the FeedbackDeviceModel that the
 * layout reads. Callers get an instance through inflate, which inflates
 * R.layout.activity_about_feedback_device, or through bind on a view tree that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * and then delegate. The concrete subclass supplies setViewModel and does the binding work.
 */
package com.dallatia.camviewplus.about;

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
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FeedbackDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedbackRecyclerview;

  @NonNull
  public final RSToolbar feedbackToolbar;

  @NonNull
  public final TextView feedbackDeviceText;

  @NonNull
  public final TextView nextButton;

  /**
   * The subclass assigns this in setViewModel, which also marks it dirty and schedules a rebind;
   * getViewModel only reads it.
   */
  @Bindable
  protected FeedbackDeviceModel mViewModel;

  /**
   * The view arguments arrive already looked up from the inflated layout; _localFieldCount is the
   * number of observable fields the binding watches, and the subclass passes zero.
   */
  protected FeedbackDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedbackRecyclerview, RSToolbar feedbackToolbar, TextView feedbackDeviceText,
      TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackRecyclerview = feedbackRecyclerview;
    this.feedbackToolbar = feedbackToolbar;
    this.feedbackDeviceText = feedbackDeviceText;
    this.nextButton = nextButton;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and request a rebind
   * whenever the model is replaced.
   */
  public abstract void setViewModel(@Nullable FeedbackDeviceModel viewModel);

  @Nullable
  public FeedbackDeviceModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload below, which inflates with a null parent and attachToRoot
    // false, so the result is never attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, so every overload yields
    // a binding for R.layout.activity_about_feedback_device.
    return ViewDataBinding.<FeedbackDeviceActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback_device, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackDeviceActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback_device, null, false, component);
  }

  public static FeedbackDeviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FeedbackDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_about_feedback_device, since that layout id selects
    // the binding that is cast here.
    return (FeedbackDeviceActivityBinding)bind(component, view, R.layout.activity_about_feedback_device);
  }
}

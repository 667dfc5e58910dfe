/*
 * Holds typed references to the views of the activity_about_feedback layout, plus the bound
 * FeedbackModel. Static inflate and bind helpers tie a view tree to that layout using the default
 * binding component unless one is given. A concrete subclass must pass every view to the
 * constructor and implement setViewModel. FeedbackActivity gets its instance from
 * DataBindingUtil.setContentView and reaches the toolbar, contentEdit and cancelText through these
 * fields.
 */
package com.dallatia.camviewplus.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RSToolbar toolbar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView submitText;

  /**
   * Set through the abstract setViewModel and read by getViewModel. It stays null until a model is
   * set.
   */
  @Bindable
  protected FeedbackModel viewModel;

  /**
   * The parameter order differs from the field order above, so callers must pass views in this
   * parameter order. Fields are assigned by name, so their declaration order does not matter.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contactEdit, EditText nameEdit, EditText phoneEdit, EditText titleEdit,
      EditText contentEdit, EditText emailEdit, RSToolbar toolbar, Guideline guideline,
      TextView cancelText, TextView countText, TextView hintText, TextView titleText,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.hintText = hintText;
    this.guideline = guideline;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.titleText = titleText;
    this.titleEdit = titleEdit;
    this.toolbar = toolbar;
    this.cancelText = cancelText;
    this.emailEdit = emailEdit;
    this.submitText = submitText;
  }

  public abstract void setViewModel(@Nullable FeedbackModel viewModel);

  @Nullable
  public FeedbackModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id, so the result always describes
    // activity_about_feedback.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one. The view is expected to come from
   * activity_about_feedback, since that layout id is passed along.
   */
  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackActivityBinding)bind(component, view, R.layout.activity_about_feedback);
  }
}

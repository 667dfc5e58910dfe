/*
 * Gives typed access to the views of the stream_type layout, a RecyclerView and five TextViews,
 * together with a bindable StreamTypeViewModel, and offers static factories that inflate or bind
 * that layout through ViewDataBinding.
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
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;

public abstract class StreamTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView fifthTypeText;

  @NonNull
  public final TextView firstTypeText;

  @NonNull
  public final TextView fourthTypeText;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView secondTypeText;

  @NonNull
  public final TextView thirdTypeText;

  /**
   * Returned by getViewmodel and written by a subclass's setViewmodel; it is null until one is
   * set.
   */
  @Bindable
  protected StreamTypeViewModel viewmodel;

  /**
   * Parameters come as the list first and then texts one to five, which differs from the field
   * order, so a subclass must pass views in this parameter order.
   */
  protected StreamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView typeList, TextView firstTypeText, TextView secondTypeText,
      TextView thirdTypeText, TextView fourthTypeText, TextView fifthTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthTypeText = fifthTypeText;
    this.firstTypeText = firstTypeText;
    this.fourthTypeText = fourthTypeText;
    this.typeList = typeList;
    this.secondTypeText = secondTypeText;
    this.thirdTypeText = thirdTypeText;
  }

  /**
   * Implementations are expected to store the model and request a rebind; null is allowed.
   */
  public abstract void setViewmodel(@Nullable StreamTypeViewModel viewmodel);

  @Nullable
  public StreamTypeViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When root is given and attachToRoot is false,
    // root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with the stream_type layout id.
    return ViewDataBinding.<StreamTypeBinding>inflateInternal(inflater, R.layout.stream_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<StreamTypeBinding>inflateInternal(inflater, R.layout.stream_type, null, false, component);
  }

  public static StreamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the stream_type layout id, so the base bind builds the binding for that layout around
    // the given root view.
    return (StreamTypeBinding)bind(component, view, R.layout.stream_type);
  }
}

/*
 * Declares the channel policy screen's view handles together with the ChannelPolicyViewModel slot:
 * a RecyclerView, and an RSToolbar held directly as a view rather than as an included binding.
 * Static inflate methods create the tree from R.layout.activity_channelpolicy, and bind methods
 * attach to a tree already inflated. The short overloads pass DataBindingUtil's default component
 * to the deprecated ones. The subclass supplies the mapped views through the constructor and
 * implements setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelPolicyViewModel;

public abstract class ActivityChannelpolicyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RSToolbar toolbar;

  @Bindable
  protected ChannelPolicyViewModel mViewModel;

  /**
   * The toolbar arrives as a plain view, so no child binding has to be registered or observed for
   * it.
   */
  protected ActivityChannelpolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChannelPolicyViewModel viewModel);

  @Nullable
  public ChannelPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the tree out of root, which then only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelpolicyBinding>inflateInternal(inflater, R.layout.activity_channelpolicy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityChannelpolicyBinding>inflateInternal(inflater, R.layout.activity_channelpolicy, null, false, component);
  }

  public static ActivityChannelpolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelpolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_channelpolicy; the layout id lets the
    // base class pick the binding class.
    return (ActivityChannelpolicyBinding)bind(component, view, R.layout.activity_channelpolicy);
  }
}

/*
 * Abstract binding for the activity_policyconfigsselected layout. It exposes an RSToolbar and a
 * RecyclerView as final fields and holds a nullable PolicyConfigsSelectedViewModel. The inflate
 * overloads use the default component when none is given and pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that is already inflated.
 * setViewModel is left to the concrete subclass, which fills the fields through the protected
 * constructor.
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
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.PolicyConfigsSelectedViewModel;

public abstract class ActivityPolicyconfigsselectedBinding extends ViewDataBinding {
  @NonNull
  public final RSToolbar policyconfigToolbar;

  @NonNull
  public final RecyclerView policyconfigRecyclerView;

  /**
   * Written only by the subclass's setViewModel, so it stays null until a model is given.
   */
  @Bindable
  protected PolicyConfigsSelectedViewModel mViewModel;

  /**
   * The toolbar here is a plain RSToolbar view, not the binding of an included layout, so no child
   * binding has to be tracked.
   */
  protected ActivityPolicyconfigsselectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RSToolbar policyconfigToolbar, RecyclerView policyconfigRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyconfigToolbar = policyconfigToolbar;
    this.policyconfigRecyclerView = policyconfigRecyclerView;
  }

  public abstract void setViewModel(@Nullable PolicyConfigsSelectedViewModel viewModel);

  @Nullable
  public PolicyConfigsSelectedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() and then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new tree is added to root depends on attachToRoot. With false, root still
    // supplies layout params.
    return ViewDataBinding.<ActivityPolicyconfigsselectedBinding>inflateInternal(inflater, R.layout.activity_policyconfigsselected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches. The caller places getRoot() itself.
    return ViewDataBinding.<ActivityPolicyconfigsselectedBinding>inflateInternal(inflater, R.layout.activity_policyconfigsselected, null, false, component);
  }

  public static ActivityPolicyconfigsselectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyconfigsselectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already built from activity_policyconfigsselected and narrows the result of the
    // base bind to this type.
    return (ActivityPolicyconfigsselectedBinding)bind(component, view, R.layout.activity_policyconfigsselected);
  }
}

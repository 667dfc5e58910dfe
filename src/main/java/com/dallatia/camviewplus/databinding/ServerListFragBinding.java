/*
 * Provides the typed binding for the server_list_frag layout. It exposes the EditText, the
 * container LinearLayout, the included toolbar binding and the RecyclerView as final fields, and
 * it holds the bindable mViewmodel. The constructor only stores the views the subclass passes in
 * from the inflated layout. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate, ending in inflateInternal or the base bind
 * with R.layout.server_list_frag. setViewmodel is abstract; the subclass stores the value and
 * schedules a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ServerListViewModel;

public abstract class ServerListFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Child binding for the included toolbar_layout. The subclass forwards invalidation, pending
   * checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until setViewmodel is called. The subclass handles null by clearing the text callback,
   * passing null to the toolbar and hiding the container.
   */
  @Bindable
  protected ServerListViewModel mViewmodel;

  protected ServerListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ToolbarLayoutBinding include, RecyclerView recycler,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.containerLayout = containerLayout;
    this.include = include;
    this.recycler = recycler;
  }

  public abstract void setViewmodel(@Nullable ServerListViewModel viewmodel);

  @Nullable
  public ServerListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and left detached, so no container layout params are applied.
    return inflateInternal(inflater, R.layout.server_list_frag, null, false, bindingComponent);
  }

  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.server_list_frag, root, attachToRoot, bindingComponent);
  }

  public static ServerListFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerListFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from server_list_frag.
    return (ServerListFragBinding)bind(bindingComponent, view, R.layout.server_list_frag);
  }
}

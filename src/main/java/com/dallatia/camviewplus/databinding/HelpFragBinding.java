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
import com.dallatia.camviewplus.help.HelpListModel;

public abstract class HelpFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView helpRecycler;

  @Bindable
  protected HelpListModel mHelpmodel;

  protected HelpFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView helpRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpRecycler = helpRecycler;
  }

  public abstract void setHelpmodel(@Nullable HelpListModel helpmodel);

  @Nullable
  public HelpListModel getHelpmodel() {
    return mHelpmodel;
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpFragBinding>inflateInternal(inflater, R.layout.help_frag, root, attachToRoot, component);
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpFragBinding>inflateInternal(inflater, R.layout.help_frag, null, false, component);
  }

  public static HelpFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpFragBinding)bind(component, view, R.layout.help_frag);
  }
}

package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

/** Binding of fragment_net_work: the views the page looks up and its viewModel variable. */
public abstract class FragmentNetWorkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView refreshButton;

  @NonNull
  public final android.widget.ImageView saveButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView normalRecyclerView;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel viewModel;

  protected FragmentNetWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.ImageView refreshButton, android.widget.ImageView saveButton, androidx.recyclerview.widget.RecyclerView normalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.normalRecyclerView = normalRecyclerView;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentNetWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNetWorkBinding>inflateInternal(inflater, R.layout.fragment_net_work, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNetWorkBinding bind(@NonNull View view) {
    return (FragmentNetWorkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_net_work);
  }
}

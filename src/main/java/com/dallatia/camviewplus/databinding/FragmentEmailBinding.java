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

/** Binding of fragment_email: the views the page looks up and its viewModel variable. */
public abstract class FragmentEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView refreshButton;

  @NonNull
  public final android.widget.ImageView saveButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView normalRecyclerView;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel viewModel;

  protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.ImageView refreshButton, android.widget.ImageView saveButton, androidx.recyclerview.widget.RecyclerView normalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.normalRecyclerView = normalRecyclerView;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEmailBinding bind(@NonNull View view) {
    return (FragmentEmailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_email);
  }
}

package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceViewModel;

public abstract class RemoteSettingFragmentDeterrenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgBtnBackRemoteSettingDeterrence;

  @NonNull
  public final ImageButton imgBtnQueryRemoteSettingDeterrence;

  @NonNull
  public final ImageButton imgBtnSaveRemoteSettingDeterrence;

  @NonNull
  public final RecyclerView recyclerViewDeterrence;

  protected RemoteSettingFragmentDeterrenceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imgBtnBackRemoteSettingDeterrence, ImageButton imgBtnQueryRemoteSettingDeterrence, ImageButton imgBtnSaveRemoteSettingDeterrence, RecyclerView recyclerViewDeterrence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnBackRemoteSettingDeterrence = imgBtnBackRemoteSettingDeterrence;
    this.imgBtnQueryRemoteSettingDeterrence = imgBtnQueryRemoteSettingDeterrence;
    this.imgBtnSaveRemoteSettingDeterrence = imgBtnSaveRemoteSettingDeterrence;
    this.recyclerViewDeterrence = recyclerViewDeterrence;
  }

  @Bindable
  protected RemoteSettingDeterrenceViewModel viewModel;

  public abstract void setViewModel(@Nullable RemoteSettingDeterrenceViewModel viewModel);

  @Nullable
  public RemoteSettingDeterrenceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RemoteSettingFragmentDeterrenceBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_deterrence, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteSettingFragmentDeterrenceBinding bind(@NonNull View view) {
    return (RemoteSettingFragmentDeterrenceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.remote_setting_fragment_deterrence);
  }
}

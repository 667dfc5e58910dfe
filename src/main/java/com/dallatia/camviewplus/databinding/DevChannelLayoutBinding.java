package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class DevChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final LinearLayout llDevStatus;

  @NonNull
  public final RecyclerView rvChannelList;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlChannelTitle;

  @NonNull
  public final TextView tvDevChName;

  @Bindable
  protected LiveViewModel mViewmodel;

  protected DevChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivAi, ImageView ivPlayback, LinearLayout llDevStatus,
      RecyclerView rvChannelList, RelativeLayout rlRoot, RelativeLayout rlChannelTitle,
      TextView tvDevChName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivAi = ivAi;
    this.ivPlayback = ivPlayback;
    this.llDevStatus = llDevStatus;
    this.rvChannelList = rvChannelList;
    this.rlRoot = rlRoot;
    this.rlChannelTitle = rlChannelTitle;
    this.tvDevChName = tvDevChName;
  }

  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DevChannelLayoutBinding>inflateInternal(inflater, R.layout.dev_channel_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DevChannelLayoutBinding bind(@NonNull View view) {
    return (DevChannelLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dev_channel_layout);
  }
}

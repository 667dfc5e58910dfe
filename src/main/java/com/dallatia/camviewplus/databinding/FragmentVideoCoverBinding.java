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

/** Binding of fragment_video_cover: the views the page looks up and its viewModel variable. */
public abstract class FragmentVideoCoverBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView remoteSettingVideoCoverRv;

  @NonNull
  public final android.widget.ImageView videoCoverIvBack;

  @NonNull
  public final android.widget.ImageView videoCoverIvRefresh;

  @NonNull
  public final android.widget.ImageView videoCoverIvSave;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout videoCoverToolbar;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel viewModel;

  protected FragmentVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView remoteSettingVideoCoverRv, android.widget.ImageView videoCoverIvBack, android.widget.ImageView videoCoverIvRefresh, android.widget.ImageView videoCoverIvSave, androidx.constraintlayout.widget.ConstraintLayout videoCoverToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteSettingVideoCoverRv = remoteSettingVideoCoverRv;
    this.videoCoverIvBack = videoCoverIvBack;
    this.videoCoverIvRefresh = videoCoverIvRefresh;
    this.videoCoverIvSave = videoCoverIvSave;
    this.videoCoverToolbar = videoCoverToolbar;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVideoCoverBinding>inflateInternal(inflater, R.layout.fragment_video_cover, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoCoverBinding bind(@NonNull View view) {
    return (FragmentVideoCoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_cover);
  }
}

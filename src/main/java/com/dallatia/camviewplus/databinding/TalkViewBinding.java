package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

public abstract class TalkViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout talkLayout;

  @NonNull
  public final ImageView talkClose;

  @NonNull
  public final ImageView talkButton;

  @NonNull
  public final ImageView talkEndCall;

  @NonNull
  public final TextView talkDevName;

  @NonNull
  public final ImageView talkSpeaker;

  @NonNull
  public final Chronometer talkDevTime;

  @NonNull
  public final TextView talkFullDuplex;

  @Bindable
  protected TalkViewModel mViewModel;

  protected TalkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout talkLayout, ImageView talkClose, ImageView talkButton, ImageView talkEndCall,
      TextView talkDevName, ImageView talkSpeaker, Chronometer talkDevTime,
      TextView talkFullDuplex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talkLayout = talkLayout;
    this.talkClose = talkClose;
    this.talkButton = talkButton;
    this.talkEndCall = talkEndCall;
    this.talkDevName = talkDevName;
    this.talkSpeaker = talkSpeaker;
    this.talkDevTime = talkDevTime;
    this.talkFullDuplex = talkFullDuplex;
  }

  public abstract void setViewModel(@Nullable TalkViewModel viewModel);

  @Nullable
  public TalkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TalkViewBinding>inflateInternal(inflater, R.layout.talk_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TalkViewBinding bind(@NonNull View view) {
    return (TalkViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.talk_view);
  }
}

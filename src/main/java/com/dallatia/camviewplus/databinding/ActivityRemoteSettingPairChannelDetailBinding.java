/*
 * Gives typed access to the activity_remote_setting_pair_channel_detail layout and its
 * ChannelPairViewModel variable. Besides the plain views it holds toolbarLayout, the binding of an
 * included toolbar layout, so the toolbar's own views are reached through that object rather than
 * through fields here. Callers inflate or bind an instance and then set the view model. The
 * subclass reads the model's observable fields on each pass and writes them into these views, and
 * the short overloads forward DataBindingUtil.getDefaultComponent() to the longer ones.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.ChannelPairViewModel;

public abstract class ActivityRemoteSettingPairChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWirelessInfo;

  @NonNull
  public final ConstraintLayout clPairInfo;

  @NonNull
  public final EditText etChannelName;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * Found by id only, and the subclass never writes to it, so callers fill it themselves.
   */
  @NonNull
  public final RecyclerView rvPairChannelDetail;

  @NonNull
  public final TextView tvChannelName;

  /**
   * A TextView used as the pair button; the subclass sets its label from isPair and attaches its
   * click listener.
   */
  @NonNull
  public final TextView btnPair;

  /**
   * Holds the view whose id is tv_version in the subclass's id table; the subclass writes no text
   * to it.
   */
  @NonNull
  public final TextView tvInstructions;

  @Bindable
  protected ChannelPairViewModel mViewModel;

  /**
   * Binding of the included toolbar_layout_channel_pair layout; its lifecycle owner, invalidation
   * and pending state follow this binding.
   */
  @NonNull
  public final ToolbarLayoutChannelPairBinding toolbarLayout;

  protected ActivityRemoteSettingPairChannelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWirelessInfo, ConstraintLayout clPairInfo,
      EditText etChannelName, TextView tvVersionValue, RecyclerView rvPairChannelDetail,
      TextView tvChannelName, TextView btnPair, TextView tvInstructions,
      ToolbarLayoutChannelPairBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWirelessInfo = clWirelessInfo;
    this.clPairInfo = clPairInfo;
    this.etChannelName = etChannelName;
    this.tvVersionValue = tvVersionValue;
    this.rvPairChannelDetail = rvPairChannelDetail;
    this.tvChannelName = tvChannelName;
    this.btnPair = btnPair;
    this.tvInstructions = tvInstructions;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass marks the model dirty and schedules a rebind, so every model-driven view
   * refreshes on the next pass.
   */
  public abstract void setViewModel(@Nullable ChannelPairViewModel viewModel);

  @Nullable
  public ChannelPairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingPairChannelDetailBinding>inflateInternal(inflater, R.layout.activity_remote_setting_pair_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingPairChannelDetailBinding>inflateInternal(inflater, R.layout.activity_remote_setting_pair_channel_detail, null, false, component);
  }

  public static ActivityRemoteSettingPairChannelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingPairChannelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRemoteSettingPairChannelDetailBinding)bind(component, view, R.layout.activity_remote_setting_pair_channel_detail);
  }
}

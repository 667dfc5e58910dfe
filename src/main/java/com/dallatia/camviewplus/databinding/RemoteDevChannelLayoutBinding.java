/*
 * Declares the typed binding for the remote_dev_channel_layout layout. It exposes six views (an
 * ImageView, an ExpandableListView deviceChannelList, a LinearLayout container, a RecyclerView
 * recyclerView, a RelativeLayout toolbar and a TextView title) and a bindable
 * RemotePlayBackViewModel. The inflate overloads reach inflateInternal with that layout id, and
 * bind casts the base bind result for an existing view. The concrete subclass implements
 * setPlaybackmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RemoteDevChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevList;

  @NonNull
  public final ExpandableListView deviceChannelList;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Set only through the subclass's setPlaybackmodel; the getter returns it unchanged.
   */
  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  protected RemoteDevChannelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDevList, ExpandableListView deviceChannelList,
      LinearLayout containerLayout, RecyclerView recyclerView, RelativeLayout rlChannel,
      TextView tvChannelName) {
    // The view fields are final and assigned once from the views the subclass found, so they stay
    // valid for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevList = ivDevList;
    this.deviceChannelList = deviceChannelList;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.rlChannel = rlChannel;
    this.tvChannelName = tvChannelName;
  }

  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackModel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    return mPlaybackmodel;
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot controls whether the new root view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds its binding; passing a component
    // overrides the default one.
    return ViewDataBinding.<RemoteDevChannelLayoutBinding>inflateInternal(inflater, R.layout.remote_dev_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteDevChannelLayoutBinding>inflateInternal(inflater, R.layout.remote_dev_channel_layout, null, false, component);
  }

  public static RemoteDevChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteDevChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from remote_dev_channel_layout.
    return (RemoteDevChannelLayoutBinding)bind(component, view, R.layout.remote_dev_channel_layout);
  }
}

/*
 * Declares the typed binding for the recordtype_layout layout: a RelativeLayout panelLayout, an
 * ImageView, the RecyclerView recordRecyclerView and a bindable RemotePlayBackViewModel. The inflate
 * overloads all reach inflateInternal with that layout id, using the default component unless one
 * is given. bind wraps a view that was already inflated from that layout. The concrete subclass
 * implements setPlaybackmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RecordtypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final RelativeLayout panelLayout;

  /**
   * Holds the model passed to setPlaybackmodel; the subclass's click handler reads it at click
   * time.
   */
  @Bindable
  protected RemotePlayBackViewModel mPlaybackModel;

  protected RecordtypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recordRecyclerView, RelativeLayout panelLayout) {
    // The count passed up is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recordRecyclerView = recordRecyclerView;
    this.panelLayout = panelLayout;
  }

  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackModel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    // Null until setPlaybackmodel is called, or if null was passed to it.
    return mPlaybackModel;
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated panel is added to root; root still supplies layout
    // parameters when the panel is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordtypeLayoutBinding>inflateInternal(inflater, R.layout.recordtype_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<RecordtypeLayoutBinding>inflateInternal(inflater, R.layout.recordtype_layout, null, false, component);
  }

  public static RecordtypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordtypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordtypeLayoutBinding)bind(component, view, R.layout.recordtype_layout);
  }
}

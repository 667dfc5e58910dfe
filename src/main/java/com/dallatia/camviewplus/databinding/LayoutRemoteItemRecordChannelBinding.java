/*
 * Declares the typed view holder for the record-channel list row: a label TextView and a channel
 * RecyclerView, plus a nullable RecordChannelItem model. The static inflate and bind methods
 * resolve to the layout_remote_item_record_channel layout through ViewDataBinding, which creates
 * the concrete subclass that fills these fields. Callers inflate or bind once, then call
 * setViewmodel. Rows can then read labelText and channelList directly.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;

public abstract class LayoutRemoteItemRecordChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView channelList;

  @Bindable
  protected RecordChannelItem viewmodel;

  protected LayoutRemoteItemRecordChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, RecyclerView channelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.channelList = channelList;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views update on the
   * next binding pass rather than inside this call.
   */
  public abstract void setViewmodel(@Nullable RecordChannelItem viewmodel);

  @Nullable
  public RecordChannelItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any binding adapters registered as the default apply
    // to this row as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return ViewDataBinding.<LayoutRemoteItemRecordChannelBinding>inflateInternal(inflater, R.layout.layout_remote_item_record_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemRecordChannelBinding>inflateInternal(inflater, R.layout.layout_remote_item_record_channel, null, false, component);
  }

  public static LayoutRemoteItemRecordChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemRecordChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout yields a
    // different binding type or none.
    return (LayoutRemoteItemRecordChannelBinding)bind(component, view, R.layout.layout_remote_item_record_channel);
  }
}

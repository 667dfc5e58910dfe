/*
 * Declares the typed view holder for a rounded selection row. It holds an info icon, label, info
 * text, an item LinearLayout, a channel RecyclerView and a nullable SelectionItem model. The
 * static inflate and bind methods resolve to layout_remote_item_select_round through
 * ViewDataBinding, which creates the concrete subclass that assigns the view fields. Callers
 * inflate or bind once, then supply the model with setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;

public abstract class LayoutRemoteItemSelectRoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final TextView infoText;

  @Bindable
  protected SelectionItem viewmodel;

  protected LayoutRemoteItemSelectRoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView infoIcon, TextView labelText, LinearLayout itemLayout,
      RecyclerView channelList, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.labelText = labelText;
    this.itemLayout = itemLayout;
    this.channelList = channelList;
    this.infoText = infoText;
  }

  /**
   * The subclass decides which views react to the model; the views are updated on a later binding
   * pass, not during this call.
   */
  public abstract void setViewmodel(@Nullable SelectionItem viewmodel);

  @Nullable
  public SelectionItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so default binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params for the inflated row.
    return ViewDataBinding.<LayoutRemoteItemSelectRoundBinding>inflateInternal(inflater, R.layout.layout_remote_item_select_round, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSelectRoundBinding>inflateInternal(inflater, R.layout.layout_remote_item_select_round, null, false, component);
  }

  public static LayoutRemoteItemSelectRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSelectRoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_remote_item_select_round; a view from
    // another layout yields a different binding type.
    return (LayoutRemoteItemSelectRoundBinding)bind(component, view, R.layout.layout_remote_item_select_round);
  }
}

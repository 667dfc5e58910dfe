/*
 * Declares the typed view holder for a seek-bar setting row. It holds a label, the SeekBar, min,
 * max and current-progress TextViews, their ConstraintLayout container and a nullable SeekBarItem
 * model. The static inflate and bind methods resolve to layout_remote_item_seekbar through
 * ViewDataBinding, which builds the concrete subclass that fills the view fields. Callers set the
 * model with setViewmodel, and the views follow the model's observable values.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;

public abstract class LayoutRemoteItemSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout multiSeekbarLayout;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView progressText;

  @Bindable
  protected SeekBarItem viewmodel;

  protected LayoutRemoteItemSeekbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, SeekBar seekBar,
      ConstraintLayout multiSeekbarLayout, TextView maxText, TextView minText,
      TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.seekBar = seekBar;
    this.multiSeekbarLayout = multiSeekbarLayout;
    this.maxText = maxText;
    this.minText = minText;
    this.progressText = progressText;
  }

  /**
   * Implementations store the item, flag it dirty and request a rebind; the SeekBar range,
   * progress and texts are applied on the following binding pass.
   */
  public abstract void setViewmodel(@Nullable SeekBarItem viewmodel);

  @Nullable
  public SeekBarItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so default binding adapters, including the seek-bar
    // listener adapter, are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated row.
    return ViewDataBinding.<LayoutRemoteItemSeekbarBinding>inflateInternal(inflater, R.layout.layout_remote_item_seekbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSeekbarBinding>inflateInternal(inflater, R.layout.layout_remote_item_seekbar, null, false, component);
  }

  public static LayoutRemoteItemSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSeekbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_remote_item_seekbar; other layouts produce a
    // different binding type.
    return (LayoutRemoteItemSeekbarBinding)bind(component, view, R.layout.layout_remote_item_seekbar);
  }
}

/*
 * Abstract binding for the toolbar_layout_cast resource. It exposes the cast MediaRouteButton, the
 * toolbar's clickable frames, icons and title views, and two bindable variables: an
 * AlarmInfoRepostiory view model and a LiveMenuListener for clicks. The static inflate and bind
 * overloads resolve R.layout.toolbar_layout_cast through ViewDataBinding and cast the result.
 * After inflating, callers set the view model and the click listener through the abstract setters,
 * which the concrete subclass implements to mark state dirty and schedule a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveMenuListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutCastBinding extends ViewDataBinding {
  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final FrameLayout flCast;

  @NonNull
  public final FrameLayout flFling;

  @NonNull
  public final FrameLayout flProportion;

  @NonNull
  public final FrameLayout flStream;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final FrameLayout flFavor;

  @NonNull
  public final ImageView ivProportion;

  @NonNull
  public final ImageView ivStream;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNext;

  @Bindable
  protected AlarmInfoRepostiory viewModel;

  /**
   * Read by the subclass's click handling each time a frame is clicked; while it is null those
   * clicks do nothing.
   */
  @Bindable
  protected LiveMenuListener clickListener;

  /**
   * The subclass passes views positionally, so this parameter order must stay in step with the
   * order the subclass supplies them in.
   */
  protected ToolbarLayoutCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaRouteButton castButton, FrameLayout flCast, FrameLayout flFling, FrameLayout flProportion,
      FrameLayout flStream, FrameLayout flMenu, FrameLayout flFavor, ImageView ivProportion,
      ImageView ivStream, ImageView ivTitleMenu, ImageView ivTitleNext, LinearLayout llTitle,
      TextView tvTitle, TextView tvTitleNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castButton = castButton;
    this.flCast = flCast;
    this.flFling = flFling;
    this.flProportion = flProportion;
    this.flStream = flStream;
    this.flMenu = flMenu;
    this.flFavor = flFavor;
    this.ivProportion = ivProportion;
    this.ivStream = ivStream;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
  }

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public LiveMenuListener getClickListener() {
    return clickListener;
  }

  /**
   * The subclass's version does not push the listener into any view; the click handlers read this
   * field when a click happens.
   */
  public abstract void setClickListener(@Nullable LiveMenuListener clickListener);

  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutCastBinding>inflateInternal(inflater, R.layout.toolbar_layout_cast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutCastBinding>inflateInternal(inflater, R.layout.toolbar_layout_cast, null, false, component);
  }

  public static ToolbarLayoutCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a toolbar_layout_cast inflation, because
    // ViewDataBinding.bind chooses the binding from the layout id given here.
    return (ToolbarLayoutCastBinding)bind(component, view, R.layout.toolbar_layout_cast);
  }
}

/*
 * Abstract binding for the toolbar_layout_channel_pair resource. It holds final references to the
 * toolbar's frames, icons and title views, including a MarqueeTextView title, plus a bindable
 * AlarmInfoRepostiory view model. Its inflate overloads resolve
 * R.layout.toolbar_layout_channel_pair through ViewDataBinding.inflateInternal, and its bind
 * overloads resolve it through ViewDataBinding.bind, casting the result to this type. Callers
 * inflate or bind, then set the model through the abstract setViewModel, which a concrete subclass
 * implements.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutChannelPairBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvTitleNext;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until one is set.
   */
  @Bindable
  protected AlarmInfoRepostiory viewModel;

  /**
   * Views are passed positionally, so this parameter order must match the order the concrete
   * subclass supplies them in.
   */
  protected ToolbarLayoutChannelPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleMenu, FrameLayout flTitleNext,
      ImageView ivTitleMenu, ImageView ivTitleNext, LinearLayout llTitle, Toolbar toolbar,
      MarqueeTextView tvTitle, TextView tvTitleNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
  }

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ToolbarLayoutChannelPairBinding>inflateInternal(inflater, R.layout.toolbar_layout_channel_pair, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutChannelPairBinding>inflateInternal(inflater, R.layout.toolbar_layout_channel_pair, null, false, component);
  }

  public static ToolbarLayoutChannelPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutChannelPairBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a toolbar_layout_channel_pair inflation, since
    // ViewDataBinding.bind resolves the binding from this layout id.
    return (ToolbarLayoutChannelPairBinding)bind(component, view, R.layout.toolbar_layout_channel_pair);
  }
}

/*
 * Declares the views of a swipeable channel-group row and its LiveChannelGroupItemViewModel
 * variable. It also provides static inflate and bind helpers for live_channel_group_item. The
 * concrete subclass implements setViewModel and keeps the row in sync with the model.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;

public abstract class LiveChannelGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout rightMenu;

  /**
   * This is the root view of the row; the content and rightMenu layouts are found inside its tree.
   */
  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView groupName;

  /**
   * Read back by getViewModel. The setter is named setViewModel, so callers set this field through
   * that name.
   */
  @Bindable
  protected LiveChannelGroupItemViewModel vm;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected LiveChannelGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ImageView editIcon, LinearLayout rightMenu,
      EasySwipeMenuLayout swipeMenuLayout, TextView groupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.editIcon = editIcon;
    this.rightMenu = rightMenu;
    this.swipeMenuLayout = swipeMenuLayout;
    this.groupName = groupName;
  }

  public abstract void setViewModel(@Nullable LiveChannelGroupItemViewModel vm);

  @Nullable
  public LiveChannelGroupItemViewModel getViewModel() {
    return vm;
  }

  @NonNull
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is attached to nothing, so the caller must add the returned root to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, while the plain ones pass
    // DataBindingUtil's default.
    return ViewDataBinding.<LiveChannelGroupItemBinding>inflateInternal(inflater, R.layout.live_channel_group_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveChannelGroupItemBinding>inflateInternal(inflater, R.layout.live_channel_group_item, null, false, component);
  }

  public static LiveChannelGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChannelGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id, so the view passed must be the root of a
    // live_channel_group_item layout for the cast to hold.
    return (LiveChannelGroupItemBinding)bind(component, view, R.layout.live_channel_group_item);
  }
}

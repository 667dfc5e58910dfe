/*
 * Declares handles for the group channel editing toolbar. The handles are a Toolbar with its title
 * text, back, refresh and save icons, an actions LinearLayout, and left and right FrameLayouts. It
 * also declares two bindable variables: an EditGroupViewModel and a ChannelSpinnerItem held as
 * clickListener. A subclass supplies the views and implements both setters, and the getters return
 * whatever those setters stored. Every inflate and bind overload resolves to the
 * groupchannel_toolbar_layout layout, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.dallatia.camviewplus.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class GroupchannelToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned through the subclass's setViewModel; it is null until set.
   */
  @Bindable
  protected EditGroupViewModel viewModel;

  /**
   * Holds the ChannelSpinnerItem given to setClickListener and is returned by getClickListener; it
   * is null until set.
   */
  @Bindable
  protected ChannelSpinnerItem clickListener;

  /**
   * The eight views come from the layout through the subclass and stay fixed in final fields,
   * while _localFieldCount tells the base class how many observable slots to keep.
   */
  protected GroupchannelToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout leftContainer, FrameLayout rightContainer,
      ImageView backIcon, ImageView refreshIcon, ImageView saveIcon, LinearLayout actionsLayout,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.backIcon = backIcon;
    this.refreshIcon = refreshIcon;
    this.saveIcon = saveIcon;
    this.actionsLayout = actionsLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Both setters are left to the subclass, which decides how each value reaches the views.
   */
  public abstract void setViewModel(@Nullable EditGroupViewModel viewModel);

  public abstract void setClickListener(@Nullable ChannelSpinnerItem clickListener);

  @Nullable
  public EditGroupViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public ChannelSpinnerItem getClickListener() {
    return clickListener;
  }

  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates groupchannel_toolbar_layout under root, adding
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupchannelToolbarLayoutBinding>inflateInternal(inflater, R.layout.groupchannel_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the toolbar gets no layout parameters from a
    // container.
    return ViewDataBinding.<GroupchannelToolbarLayoutBinding>inflateInternal(inflater, R.layout.groupchannel_toolbar_layout, null, false, component);
  }

  public static GroupchannelToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupchannelToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from groupchannel_toolbar_layout; the layout
    // id picks the binding class to create.
    return (GroupchannelToolbarLayoutBinding)bind(component, view, R.layout.groupchannel_toolbar_layout);
  }
}

/*
 * Abstract binding for the activity_record_play layout. It exposes thirteen parts of that layout
 * as final fields: the video and overlay frames, a snapshot image, the control and timeline
 * containers, the play, stop, next and previous images, a progress SeekBar, a time TextView and
 * the included toolbar's binding. It also holds a nullable RecordPlayViewModel in mViewmodel. All
 * inflate overloads pass R.layout.activity_record_play to ViewDataBinding.inflateInternal, using
 * the default component when none is given, and bind narrows an existing tree to this type. The
 * concrete subclass provides setViewmodel and supplies every field through the protected
 * constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

public abstract class ActivityRecordPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageView snapshotImage;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final FrameLayout videoOverlayFrame;

  @NonNull
  public final RelativeLayout timelineLayout;

  @NonNull
  public final LinearLayout playbackControlsLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView stopImage;

  /**
   * The SeekBar is exposed directly. Its range and listener are configured outside this class.
   */
  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView previousImage;

  /**
   * Unlike the other fields this is the binding of an included layout, not a View. Its root is
   * reached through getRoot().
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView timeText;

  /**
   * Written only through the subclass's setViewmodel, with the lower-case m in the name.
   * getViewmodel returns null until a model is set.
   */
  @Bindable
  protected RecordPlayViewModel mViewmodel;

  /**
   * Thirteen views follow _localFieldCount in a fixed order, and each is stored in the field of
   * the same name. A subclass that swaps two arguments of the same type, such as playImage and
   * stopImage, would still compile but wire the wrong views.
   */
  protected ActivityRecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlsLayout, ImageView snapshotImage, FrameLayout videoFrame,
      FrameLayout videoOverlayFrame, RelativeLayout timelineLayout,
      LinearLayout playbackControlsLayout, ImageView playImage, ImageView stopImage,
      SeekBar progressSeekBar, ImageView nextImage, ImageView previousImage,
      ToolbarLayoutBinding toolbar, TextView timeText) {
    // The base constructor runs first with the component, root and field count. Only then are the
    // final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsLayout = controlsLayout;
    this.snapshotImage = snapshotImage;
    this.videoFrame = videoFrame;
    this.videoOverlayFrame = videoOverlayFrame;
    this.timelineLayout = timelineLayout;
    this.playbackControlsLayout = playbackControlsLayout;
    this.playImage = playImage;
    this.stopImage = stopImage;
    this.progressSeekBar = progressSeekBar;
    this.nextImage = nextImage;
    this.previousImage = previousImage;
    this.toolbar = toolbar;
    this.timeText = timeText;
  }

  public abstract void setViewmodel(@Nullable RecordPlayViewModel viewmodel);

  @Nullable
  public RecordPlayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. root also supplies layout
    // params either way.
    return ViewDataBinding.<ActivityRecordPlayBinding>inflateInternal(inflater, R.layout.activity_record_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to the screen
    // itself.
    return ViewDataBinding.<ActivityRecordPlayBinding>inflateInternal(inflater, R.layout.activity_record_play, null, false, component);
  }

  public static ActivityRecordPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already built from activity_record_play, for example one set as the activity's
    // content, and casts the result of the base bind to this type.
    return (ActivityRecordPlayBinding)bind(component, view, R.layout.activity_record_play);
  }
}

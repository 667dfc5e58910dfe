/*
 * Abstract binding for the remoteplayback_frag layout. It holds non-null references to the
 * layout's calendar, time bar, image buttons, text views and containers, plus three nested
 * bindings for included layouts, and one RemotePlayBackViewModel variable. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, using DataBindingUtil's default component when the caller gives none. A subclass
 * supplies setPlaybackmodel and passes the views up through the protected constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Extends ViewDataBinding, so observable tracking, rebinding and root tagging come from the base
 * class; this class adds only typed view fields and factory methods.
 */
public abstract class RemoteplaybackFragBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView imageViewSlow;
    @NonNull
    public final ImageView imageViewSnapshot;
    @NonNull
    public final ImageView imageViewSound;
    @NonNull
    public final ImageView imageViewClear;
    @NonNull
    public final ImageView imageViewBackup;
    @NonNull
    public final ImageView imageViewCalendar;
    @NonNull
    public final ImageView imageViewDevice;
    @NonNull
    public final ImageView imageViewFast;
    /**
     * A nested binding rather than a view; views of the included toolbar layout are reached
     * through its own fields.
     */
    @NonNull
    public final ToolbarLayoutPlaybackBinding toolbarLayout;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final LinearLayout linearLayoutCalendar;
    @NonNull
    public final LinearLayout linearLayoutRoot;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final FrameLayout playbackLeftFrame;
    @NonNull
    public final FrameLayout playbackRightFrame;
    @NonNull
    public final RelativeLayout relativeLayoutCalendar;
    @NonNull
    public final RelativeLayout relativeLayoutPanel;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScalableTimebarView timebarView;
    @NonNull
    public final TextView textViewDateOfMonth;
    @NonNull
    public final TextView textViewCalendarDate;
    @NonNull
    public final ImageView imageViewFrame;
    @NonNull
    public final ImageView imageViewPlayPause;
    @NonNull
    public final ImageView imageViewRecord;
    @NonNull
    public final ImageView imageViewRecordType;
    @NonNull
    public final LinearLayout fifthLinearLayout;
    /**
     * Nested binding of the included record type layout, reached like toolbarLayout.
     */
    @NonNull
    public final RecordtypeLayoutBinding recordTypeLayout;
    /**
     * Nested binding of the included remote device channel layout.
     */
    @NonNull
    public final RemoteDevChannelLayoutBinding remoteDevChannelLayout;

    // variables
    @Bindable
    protected RemotePlayBackViewModel mPlaybackmodel;

    /**
     * The parameter order differs from the field order, so a subclass must pass each view in this
     * parameter order; every field is assigned by name, so their order inside the body does not
     * matter.
     */
    protected RemoteplaybackFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, CalendarView calendarView, ImageView imageViewCalendar
        , ImageView imageViewDevice, ImageView imageViewFast, FrameLayout playbackLeftFrame
        , FrameLayout playbackRightFrame, ToolbarLayoutPlaybackBinding toolbarLayout
        , LinearLayout linearLayoutRoot, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout
        , LinearLayout linearLayoutCalendar, RelativeLayout relativeLayoutCalendar, ImageView imageViewFrame
        , ImageView imageViewPlayPause, ImageView imageViewRecord, ImageView imageViewRecordType
        , RelativeLayout relativeLayoutPanel, LinearLayout fifthLinearLayout
        , RecordtypeLayoutBinding recordTypeLayout, RemoteDevChannelLayoutBinding remoteDevChannelLayout
        , ImageView imageViewSlow, ImageView imageViewSnapshot, ImageView imageViewSound
        , ImageView imageViewClear, ScalableTimebarView timebarView, TextView textViewDateOfMonth
        , TextView textViewCalendarDate, ImageView imageViewBackup) {
        // _localFieldCount sizes the base class's table of watched observables and must match the
        // slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.imageViewSlow = imageViewSlow;
        this.imageViewSnapshot = imageViewSnapshot;
        this.imageViewSound = imageViewSound;
        this.imageViewClear = imageViewClear;
        this.imageViewBackup = imageViewBackup;
        this.imageViewCalendar = imageViewCalendar;
        this.imageViewDevice = imageViewDevice;
        this.imageViewFast = imageViewFast;
        this.toolbarLayout = toolbarLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.linearLayoutCalendar = linearLayoutCalendar;
        this.linearLayoutRoot = linearLayoutRoot;
        this.secondLinearLayout = secondLinearLayout;
        this.playbackLeftFrame = playbackLeftFrame;
        this.playbackRightFrame = playbackRightFrame;
        this.relativeLayoutCalendar = relativeLayoutCalendar;
        this.relativeLayoutPanel = relativeLayoutPanel;
        this.rootLayout = rootLayout;
        this.timebarView = timebarView;
        this.textViewDateOfMonth = textViewDateOfMonth;
        this.textViewCalendarDate = textViewCalendarDate;
        this.imageViewFrame = imageViewFrame;
        this.imageViewPlayPause = imageViewPlayPause;
        this.imageViewRecord = imageViewRecord;
        this.imageViewRecordType = imageViewRecordType;
        this.fifthLinearLayout = fifthLinearLayout;
        this.recordTypeLayout = recordTypeLayout;
        this.remoteDevChannelLayout = remoteDevChannelLayout;
    }
    /**
     * Abstract so the concrete binding decides how a new model is stored and rebound; the getter
     * only reads mPlaybackmodel.
     */
    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel);
    @Nullable
    public RemotePlayBackViewModel getPlaybackmodel() {
        // Null until a model has been set.
        return mPlaybackmodel;
    }
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater1, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater1) {
        // Inflates without a parent, so the caller must add getRoot() to a view group itself.
        return inflate(inflater1, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater1, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false; the cast holds only while
        // remoteplayback_frag maps to this binding type.
        return (RemoteplaybackFragBinding)ViewDataBinding.inflateInternal(inflater1, com.dallatia.camviewplus.R.layout.remoteplayback_frag, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater1, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; the returned binding is the same
        // either way.
        return (RemoteplaybackFragBinding)androidx.databinding.ViewDataBinding.<RemoteplaybackFragBinding>inflateInternal(inflater1, com.dallatia.camviewplus.R.layout.remoteplayback_frag, root, attachToRoot, bindingComponent);
    }
    public static RemoteplaybackFragBinding bind(@NonNull View view) {
        // For a view that is already inflated from remoteplayback_frag, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RemoteplaybackFragBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of remoteplayback_frag, since the layout id passed here
        // selects which binding is built.
        return (RemoteplaybackFragBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.remoteplayback_frag);
    }
}

/*
 * Abstract binding for the remoteplayback_frag_land layout. It exposes non-null references to a
 * calendar, a time bar, a frame, image views, text views, containers and two nested bindings, plus
 * one RemotePlayBackViewModel variable. It offers the same variable type and factory methods as
 * the remoteplayback_frag binding, but its field set differs, so code must not treat the two as
 * interchangeable. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, filling in the default component when none is given.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Extends ViewDataBinding directly, not the remoteplayback_frag binding, so a reference of one
 * type cannot hold the other.
 */
public abstract class RemoteplaybackFragLandBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final ImageView fourthImageView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final RelativeLayout secondRelativeLayout;
    @NonNull
    public final RelativeLayout firstRelativeLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScalableTimebarView timebarView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    /**
     * Nested binding of the included record type layout; its views are reached through its own
     * fields.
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
     * The views arrive in this parameter order, not the field order; the subclass must keep this
     * order because a swap of same-typed views would compile and silently wire the wrong view.
     */
    protected RemoteplaybackFragLandBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rootLayout, CalendarView calendarView,
        ImageView firstImageView, FrameLayout frameLayout, ImageView secondImageView,
        LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
        LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout,
        RelativeLayout firstRelativeLayout, ImageView thirdImageView,
        RelativeLayout secondRelativeLayout, RecordtypeLayoutBinding recordTypeLayout,
        RemoteDevChannelLayoutBinding remoteDevChannelLayout, ImageView fourthImageView,
        ScalableTimebarView timebarView, TextView firstTextView, TextView secondTextView) {
        // _localFieldCount tells the base class how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.rootLayout = rootLayout;
        this.timebarView = timebarView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.frameLayout = frameLayout;
        this.recordTypeLayout = recordTypeLayout;
        this.remoteDevChannelLayout = remoteDevChannelLayout;
    }
    /**
     * Implemented by the concrete binding; getPlaybackmodel returns null until this has been
     * called.
     */
    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel);
    @Nullable
    public RemotePlayBackViewModel getPlaybackmodel() {
        return mPlaybackmodel;
    }
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast relies on remoteplayback_frag_land mapping to this binding type.
        return (RemoteplaybackFragLandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.remoteplayback_frag_land, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root.
        return (RemoteplaybackFragLandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.remoteplayback_frag_land, root, attachToRoot, bindingComponent);
    }
    public static RemoteplaybackFragLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RemoteplaybackFragLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of remoteplayback_frag_land, since that id selects the binding
        // that is built.
        return (RemoteplaybackFragLandBinding)bind(component, view, R.layout.remoteplayback_frag_land);
    }
}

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

public abstract class RemoteplaybackFragBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView eighthImageView;
    @NonNull
    public final ImageView ninthImageView;
    @NonNull
    public final ImageView tenthImageView;
    @NonNull
    public final ImageView eleventhImageView;
    @NonNull
    public final ImageView twelfthImageView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final ToolbarLayoutPlaybackBinding layoutToolbar;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final FrameLayout playbackLeftFrame;
    @NonNull
    public final FrameLayout playbackRightFrame;
    @NonNull
    public final RelativeLayout firstRelativeLayout;
    @NonNull
    public final RelativeLayout secondRelativeLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScalableTimebarView timebarView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final ImageView fourthImageView;
    @NonNull
    public final ImageView fifthImageView;
    @NonNull
    public final ImageView sixthImageView;
    @NonNull
    public final ImageView seventhImageView;
    @NonNull
    public final LinearLayout fifthLinearLayout;
    @NonNull
    public final RecordtypeLayoutBinding recordtypeLayout;
    @NonNull
    public final RemoteDevChannelLayoutBinding remoteDevChannelLayout;

    // variables
    @Bindable
    protected RemotePlayBackViewModel mPlaybackmodel;

    protected RemoteplaybackFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, CalendarView calendarView, ImageView firstImageView
        , ImageView secondImageView, ImageView thirdImageView, FrameLayout playbackLeftFrame
        , FrameLayout playbackRightFrame, ToolbarLayoutPlaybackBinding layoutToolbar
        , LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout
        , LinearLayout fourthLinearLayout, RelativeLayout firstRelativeLayout, ImageView fourthImageView
        , ImageView fifthImageView, ImageView sixthImageView, ImageView seventhImageView
        , RelativeLayout secondRelativeLayout, LinearLayout fifthLinearLayout
        , RecordtypeLayoutBinding recordtypeLayout, RemoteDevChannelLayoutBinding remoteDevChannelLayout
        , ImageView eighthImageView, ImageView ninthImageView, ImageView tenthImageView
        , ImageView eleventhImageView, ScalableTimebarView timebarView, TextView firstTextView
        , TextView secondTextView, ImageView twelfthImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.eighthImageView = eighthImageView;
        this.ninthImageView = ninthImageView;
        this.tenthImageView = tenthImageView;
        this.eleventhImageView = eleventhImageView;
        this.twelfthImageView = twelfthImageView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.layoutToolbar = layoutToolbar;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.playbackLeftFrame = playbackLeftFrame;
        this.playbackRightFrame = playbackRightFrame;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.rootLayout = rootLayout;
        this.timebarView = timebarView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.fifthLinearLayout = fifthLinearLayout;
        this.recordtypeLayout = recordtypeLayout;
        this.remoteDevChannelLayout = remoteDevChannelLayout;
    }
    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel);
    @Nullable
    public RemotePlayBackViewModel getPlaybackmodel() {
        return mPlaybackmodel;
    }
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater1, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater1) {
        return inflate(inflater1, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater1, @Nullable Object bindingComponent) {
        return (RemoteplaybackFragBinding)ViewDataBinding.inflateInternal(inflater1, com.dallatia.camviewplus.R.layout.remoteplayback_frag, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater1, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RemoteplaybackFragBinding)androidx.databinding.ViewDataBinding.<RemoteplaybackFragBinding>inflateInternal(inflater1, com.dallatia.camviewplus.R.layout.remoteplayback_frag, root, attachToRoot, bindingComponent);
    }
    public static RemoteplaybackFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RemoteplaybackFragBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (RemoteplaybackFragBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.remoteplayback_frag);
    }
}

/*
 * Abstract binding for the remoteplaybackvideoviewer layout. It holds four image views, a progress
 * bar and one RemotePlaybackVideoViewViewModel variable that a subclass sets through setViewModel.
 * The static inflate and bind methods end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, using the default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel;

public abstract class RemoteplaybackvideoviewerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final ImageView fourthImageView;
    @NonNull
    public final ProgressBar progressBar;

    // variables
    @Bindable
    protected RemotePlaybackVideoViewViewModel mViewModel;

    /**
     * Parameter order (first, second, progress bar, third, fourth) differs from the field order,
     * so the subclass must pass views in this order.
     */
    protected RemoteplaybackvideoviewerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView firstImageView, ImageView secondImageView,
        ProgressBar progressBar, ImageView thirdImageView, ImageView fourthImageView) {
        // _localFieldCount sizes the base class's table of watched observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.progressBar = progressBar;
    }
    /**
     * Implemented by the concrete binding; getViewModel returns null until it is called.
     */
    public abstract void setViewModel(@Nullable RemotePlaybackVideoViewViewModel ViewModel);
    @Nullable
    public RemotePlaybackVideoViewViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast holds only while remoteplaybackvideoviewer maps to this binding type.
        return (RemoteplaybackvideoviewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.remoteplaybackvideoviewer, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RemoteplaybackvideoviewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.remoteplaybackvideoviewer, root, attachToRoot, bindingComponent);
    }
    public static RemoteplaybackvideoviewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RemoteplaybackvideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of remoteplaybackvideoviewer, since that layout id selects the
        // binding that is built.
        return (RemoteplaybackvideoviewerBinding)bind(component, view, R.layout.remoteplaybackvideoviewer);
    }
}

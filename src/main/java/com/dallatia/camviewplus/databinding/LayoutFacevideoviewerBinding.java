/*
 * Data-binding base for layout_facevideoviewer, the overlay of a face video viewer: progress while
 * the stream opens, the status text, the play speed, and the recording and HD marks.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;

public abstract class LayoutFacevideoviewerBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar facevideoviewerProgress;
    @NonNull
    public final TextView facevideoviewerStatus;
    @NonNull
    public final TextView facevideoviewerPlaymode;
    @NonNull
    public final ImageView facevideoviewerRecording;
    @NonNull
    public final TextView facevideoviewerResolution;

    @Bindable
    protected FaceVideoViewerViewModel mViewModel;

    protected LayoutFacevideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progress, TextView status, TextView playMode, ImageView recording, TextView resolution) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facevideoviewerProgress = progress;
        this.facevideoviewerStatus = status;
        this.facevideoviewerPlaymode = playMode;
        this.facevideoviewerRecording = recording;
        this.facevideoviewerResolution = resolution;
    }

    public abstract void setViewModel(@Nullable FaceVideoViewerViewModel viewModel);

    @Nullable
    public FaceVideoViewerViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Data-binding base for layout_facedetectionview: the camera preview surface, with a
 * FaceDetectionViewModel slot.
 */
package com.dallatia.camviewplus.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel;

public abstract class LayoutFacedetectionviewBinding extends ViewDataBinding {
    @NonNull
    public final SurfaceView surfaceView;

    @Bindable
    protected FaceDetectionViewModel mViewModel;

    protected LayoutFacedetectionviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surfaceView = surfaceView;
    }

    public abstract void setViewModel(@Nullable FaceDetectionViewModel viewModel);

    @Nullable
    public FaceDetectionViewModel getViewModel() {
        return mViewModel;
    }
}

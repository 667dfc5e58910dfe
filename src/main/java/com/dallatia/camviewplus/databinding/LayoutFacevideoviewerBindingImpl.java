/*
 * Binds FaceVideoViewerViewModel's view states and texts to the overlay views. Local fields 0-6 are
 * the observed values (progress, status visibility, recording, play mode visibility, resolution,
 * status text, play mode text); any change rebinds them all.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;

public class LayoutFacevideoviewerBindingImpl extends LayoutFacevideoviewerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public LayoutFacevideoviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutFacevideoviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (ProgressBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (29 == variableId) {
            setViewModel((FaceVideoViewerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FaceVideoViewerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        FaceVideoViewerViewModel vm = mViewModel;
        FaceVideoViewerViewModel.ViewStates states = vm == null ? null : vm.viewStates;
        updateRegistration(0, states == null ? null : states.obserVisibiltyProgress);
        updateRegistration(1, states == null ? null : states.obserVisibiltyPlayStates);
        updateRegistration(2, states == null ? null : states.obserVisibiltyRecording);
        updateRegistration(3, states == null ? null : states.obserVisibiltyPlayModel);
        updateRegistration(4, states == null ? null : states.obserVisibiltyResolution);
        updateRegistration(5, vm == null ? null : vm.obserPlayStatues);
        updateRegistration(6, vm == null ? null : vm.obserPlayMode);
        facevideoviewerProgress.setVisibility(states == null ? View.GONE : states.obserVisibiltyProgress.get());
        facevideoviewerStatus.setVisibility(states == null ? View.GONE : states.obserVisibiltyPlayStates.get());
        facevideoviewerRecording.setVisibility(states == null ? View.GONE : states.obserVisibiltyRecording.get());
        facevideoviewerPlaymode.setVisibility(states == null ? View.GONE : states.obserVisibiltyPlayModel.get());
        facevideoviewerResolution.setVisibility(states == null ? View.GONE : states.obserVisibiltyResolution.get());
        facevideoviewerStatus.setText(vm == null ? null : vm.obserPlayStatues.get());
        facevideoviewerPlaymode.setText(vm == null ? null : vm.obserPlayMode.get());
    }
}

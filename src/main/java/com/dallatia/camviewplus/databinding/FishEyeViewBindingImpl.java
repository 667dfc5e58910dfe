/*
 * Binds the fisheye tool bar (fish_eye_view): install mode (ceil / desktop / wall / tilt), display
 * mode (fish, initial, cylinder, flat) and auto cruise. Each button shows its "_on" picture while
 * its viewStatus flag is checked, hides when its isShow flag is off, and calls the view model on
 * click. Any observed field change marks the whole bar dirty; executeBindings re-reads all fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

public class FishEyeViewBindingImpl extends FishEyeViewBinding {
    private long mDirtyFlags = -1L;

    public FishEyeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private FishEyeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        ImageView[] views = {ivFish, ivInitFish, ivCylinder, ivFlat, ivCeil, ivDesktop, ivWall, ivTilt, ivAutoCruise};
        for (ImageView view : views) {
            view.setTag(null);
        }
        setRootTag(root);
        ivFish.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onFish(); });
        ivInitFish.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onInitFish(); });
        ivCylinder.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onCylinder(); });
        ivFlat.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onFlat(); });
        ivCeil.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onCeil(); });
        ivDesktop.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onDeskTop(); });
        ivWall.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onWall(); });
        ivTilt.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onTilt(); });
        ivAutoCruise.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onAutoCruise(); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof FishEyeViewModel || variable == null) {
            setViewModel((FishEyeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FishEyeViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private void show(int localFieldId, ImageView view, ObservableBoolean isShow) {
        updateRegistration(localFieldId, isShow);
        view.setVisibility(isShow.get() ? View.VISIBLE : View.GONE);
    }

    private void check(int localFieldId, ImageView view, ObservableBoolean isCheck, int on, int off) {
        updateRegistration(localFieldId, isCheck);
        view.setImageResource(isCheck.get() ? on : off);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FishEyeViewModel viewModel = mViewModel;
        if (dirtyFlags == 0 || viewModel == null) return;
        FishEyeViewModel.ViewStatus status = viewModel.viewStatus;
        updateRegistration(0, viewModel.fishSrc);
        ivFish.setImageResource(viewModel.fishSrc.get());
        updateRegistration(1, viewModel.initSrc);
        ivInitFish.setImageResource(viewModel.initSrc.get());
        updateRegistration(2, viewModel.autoCruiseSrc);
        if (viewModel.autoCruiseSrc.get() != 0) {
            ivAutoCruise.setImageResource(viewModel.autoCruiseSrc.get());
        } else {
            ivAutoCruise.setImageResource(R.drawable.ic_autocruise);
        }
        show(3, ivFish, status.isShowFish);
        show(4, ivInitFish, status.isShowInitFish);
        show(5, ivCylinder, status.isShowCylinder);
        show(6, ivFlat, status.isShowFlat);
        check(7, ivCylinder, status.isCheckCylinder, R.drawable.ic_cylinder_on, R.drawable.ic_cylinder);
        check(8, ivFlat, status.isCheckFlat, R.drawable.ic_flattened_on, R.drawable.ic_flattened);
        check(9, ivCeil, status.isCheckCeil, R.drawable.ic_ceil_on, R.drawable.ic_ceil);
        check(10, ivDesktop, status.isCheckDesktop, R.drawable.ic_desktop_on, R.drawable.ic_desktop);
        check(11, ivWall, status.isCheckWall, R.drawable.ic_wall_on, R.drawable.ic_wall);
        check(12, ivTilt, status.isCheckTilt, R.drawable.ic_tilt_on, R.drawable.ic_tilt);
        updateRegistration(13, status.isCheckAutoCruise);
        ivAutoCruise.setSelected(status.isCheckAutoCruise.get());
    }
}

/*
 * Keeps a seek-bar row in step with a SeekBarItem. The row's range, progress, progress text,
 * label, enabled state and track drawable all come from the model. The model's five observable
 * fields (progress, max, min, progress text and disable) are registered as local fields 0–4, each
 * mapped to its own dirty bit. Replacing the model or invalidating sets a bit that falls in every
 * group mask, so every group is recomputed and the observers move to the new model's fields.
 * executeBindings first reads values for each dirty group, then applies them to the views in a
 * fixed order. User drags flow back to the model through OnProgressChangedImpl.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;

public class LayoutRemoteItemSeekbarBindingImpl extends LayoutRemoteItemSeekbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, into slot 6; slots 0–5 come from layout tags, giving
        // the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.multi_seekbar_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnProgressChangedImpl mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;

    public LayoutRemoteItemSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observed model properties handled by onFieldChange
        // cases 0–4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears binding tags left on each mapped view after lookup.
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.maxText.setTag(null);
        this.minText.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even before a model is set, writing defaults such as 0 for
        // min and max.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is included in every group mask below (0x60, 0x61, 0x62, 0x64, 0x68,
                // 0x70), so a full invalidate refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewmodel variable
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is also in every group mask, so a new model recomputes all groups and
            // re-registers the observers on its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by local field id to the matching dirty bit. Returning true
        // tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelProgressMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgressMin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgress, int fieldId) {
        // Only fieldId 0, the whole-value change reported for these observables, marks progress
        // dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgressMax, int fieldId) {
        // Marks the max group dirty (0x2), which also rewrites the max text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewmodelProgressText, int fieldId) {
        // Marks only the progress-text group (0x4); the SeekBar itself is untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Marks the disable group (0x8), which recomputes both the enabled state and the track
        // drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgressMin, int fieldId) {
        // Marks the min group (0x10), which also rewrites the min text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set while this pass runs
            // trigger another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelProgressTextGet = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem viewmodel = this.viewmodel;
        androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged viewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        java.lang.String viewmodelLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgress = null;
        int viewmodelProgressGetValue = 0;
        java.lang.String viewmodelProgressMaxToString = null;
        int viewmodelProgressMaxGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgressMax = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProgressText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.String viewmodelProgressMinToString = null;
        android.graphics.drawable.Drawable multiSeekBarPictureCardviewItemBtnSeeksizeProgressAndroidViewViewGetContextSeekBarViewmodelDisableGetValueR2DrawableSeekBarRoundStyleDisableR2DrawableSeekBarRoundStyle = null;
        int viewmodelProgressMinGetValue = 0;
        boolean viewmodelDisableGetValue = false;
        boolean viewmodelDisableNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgressMin = null;

        // 0x7f covers flags 0–6; if none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The listener and label depend only on the model reference, so only the model bit or
            // the invalidate bit recomputes them.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel::onProgressChanged
                        viewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewmodel));
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.getProgress();
                    }
                    // Moves observer slot 0 to the current model's progress LiveData, or drops it
                    // when there is none, so a later value change sets bit 0x1.
                    updateLiveDataRegistration(0, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.getValue()
                        viewmodelProgressGetValue = ViewDataBinding.safeUnbox(viewmodelProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progressMax
                        viewmodelProgressMax = viewmodel.getProgressMax();
                    }
                    // Re-targets observer slot 1 to progressMax; changes there set bit 0x2.
                    updateLiveDataRegistration(1, viewmodelProgressMax);


                    if (viewmodelProgressMax != null) {
                        // read viewmodel.progressMax.getValue()
                        viewmodelProgressMaxGetValue = ViewDataBinding.safeUnbox(viewmodelProgressMax.getValue());
                    }


                    // read String.valueOf(viewmodel.progressMax.getValue())
                    viewmodelProgressMaxToString = java.lang.String.valueOf(viewmodelProgressMaxGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progressText
                        viewmodelProgressText = viewmodel.getProgressText();
                    }
                    // progressText is an ObservableField, not LiveData, so it is registered with
                    // updateRegistration, which does not depend on a lifecycle owner.
                    updateRegistration(2, viewmodelProgressText);


                    if (viewmodelProgressText != null) {
                        // read viewmodel.progressText.get()
                        viewmodelProgressTextGet = viewmodelProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // Re-targets observer slot 3 to the disable LiveData; a null value unboxes to
                    // false, which leaves the bar enabled.
                    updateLiveDataRegistration(3, viewmodelDisable);


                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable.getValue());
                    }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodelDisableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.disable.getValue() ? seek_bar_round_style_disable : seek_bar_round_style
                    multiSeekBarPictureCardviewItemBtnSeeksizeProgressAndroidViewViewGetContextSeekBarViewmodelDisableGetValueR2DrawableSeekBarRoundStyleDisableR2DrawableSeekBarRoundStyle = AppCompatResources.getDrawable(this.seekBar.getContext(), viewmodelDisableGetValue ? R.drawable.seek_bar_round_style_disable : R.drawable.seek_bar_round_style);
                    // read !viewmodel.disable.getValue()
                    viewmodelDisableNot = !viewmodelDisableGetValue;
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progressMin
                        viewmodelProgressMin = viewmodel.getProgressMin();
                    }
                    // Re-targets observer slot 4 to progressMin; a null value becomes 0 and its
                    // text becomes "0".
                    updateLiveDataRegistration(4, viewmodelProgressMin);


                    if (viewmodelProgressMin != null) {
                        // read viewmodel.progressMin.getValue()
                        viewmodelProgressMinGetValue = ViewDataBinding.safeUnbox(viewmodelProgressMin.getValue());
                    }


                    // read String.valueOf(viewmodel.progressMin.getValue())
                    viewmodelProgressMinToString = java.lang.String.valueOf(viewmodelProgressMinGetValue);
            }
    }
        // From here the computed values are applied. Each block runs only for the bits that made
        // its value be read above.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
            // Only the progress-changed callback is installed; start, stop and inverse listeners
            // are null. With a null model the listener is null too.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)(null), (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)(null), viewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (androidx.databinding.InverseBindingListener)(null));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the inverted disable value to the app's setEnabled adapter, so disable true
            // leaves the SeekBar not enabled.
            com.dallatia.camviewplus.base.binding.BindingAdapters.setEnabled(this.seekBar, viewmodelDisableNot);
            this.seekBar.setProgressDrawable(multiSeekBarPictureCardviewItemBtnSeeksizeProgressAndroidViewViewGetContextSeekBarViewmodelDisableGetValueR2DrawableSeekBarRoundStyleDisableR2DrawableSeekBarRoundStyle);
        }
        // The range is set before progress, because the SeekBar clamps progress to its current
        // range. For example, with max 100, raising max to 200 and then setting progress 150 keeps
        // 150, whereas the reverse order would clamp it to 100.
        if ((dirtyFlags & 0x62L) != 0) {

            this.seekBar.setMax(viewmodelProgressMaxGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText, viewmodelProgressMaxToString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Min is applied before progress for the same clamping reason as max.
            this.seekBar.setMin(viewmodelProgressMinGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, viewmodelProgressMinToString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs after the max and min blocks in the same pass, so progress is checked against
            // the updated range.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewmodelProgressGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null ObservableField value clears the progress text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, viewmodelProgressTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        private SeekBarItem value;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Passes through the SeekBar, new progress and whether the user made the change, so
            // the model can tell drags from programmatic setProgress calls.
            this.value.onProgressChanged(seekBar, progress, fromUser);
        }

        public OnProgressChangedImpl setValue(SeekBarItem value) {
            this.value = value;
            // Returning null for a null item means the binding installs no listener instead of one
            // that has no target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.progress
        flag 1 (0x2L): viewmodel.progressMax
        flag 2 (0x4L): viewmodel.progressText
        flag 3 (0x8L): viewmodel.disable
        flag 4 (0x10L): viewmodel.progressMin
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewmodel.disable.getValue() is false
        flag 8 (0x100L): viewmodel.disable.getValue() is true
    flag mapping end*/
}

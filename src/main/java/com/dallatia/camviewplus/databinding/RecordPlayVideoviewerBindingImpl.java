/*
 * Binds a RecordPlayVideoViewModel to a layout with a ConstraintLayout root and one TextView. The
 * TextView's text follows the model's playModeString and its visibility follows showPlayMode.
 * Setting the model, or a change in either observable field, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the view properties whose bits are set. The constructor runs invalidateAll last so
 * the first pass writes every property.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecordPlayVideoviewerBindingImpl extends RecordPlayVideoviewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RecordPlayVideoviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2 sizes the bindings array: slot 0 holds the root ConstraintLayout and slot 1
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecordPlayVideoviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of observable fields this binding can register: slot 0 for
        // playModeString and slot 1 for showPlayMode, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone refreshes every view, since it lies inside both masks that
                // executeBindings tests (0xd and 0xe).
                mDirtyFlags = 0x8L;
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
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.file.RecordPlayVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.file.RecordPlayVideoViewModel ViewModel) {
        // The model object itself is not observed; only its two fields are registered, during
        // executeBindings. Flag 0x4 lies in both masks, so a new model makes both fields be
        // re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true makes the
        // base class schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayModeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPlayMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeString(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayModeString, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the text dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayMode(androidx.databinding.ObservableBoolean ViewModelShowPlayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlayModeStringGet = null;
        int viewModelShowPlayModeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowPlayMode = null;
        com.dallatia.camviewplus.file.RecordPlayVideoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayModeString = null;
        boolean viewModelShowPlayModeGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3. Example: a showPlayMode change alone gives 0x2, and 0x2 &
            // 0xd is 0, so the text is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playModeString
                        viewModelPlayModeString = viewModel.playModeText;
                    }
                    // With no model this registers null, which drops the listener on the earlier
                    // model's field so that field no longer marks this binding dirty.
                    updateRegistration(0, viewModelPlayModeString);


                    if (viewModelPlayModeString != null) {
                        // read viewModel.playModeString.get()
                        viewModelPlayModeStringGet = viewModelPlayModeString.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayMode
                        viewModelShowPlayMode = viewModel.playModeVisible;
                    }
                    updateRegistration(1, viewModelShowPlayMode);


                    if (viewModelShowPlayMode != null) {
                        // read viewModel.showPlayMode.get()
                        viewModelShowPlayModeGet = viewModelShowPlayMode.get();
                    }
                // These bits only record which branch was taken; nothing later in this method
                // reads them.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowPlayModeGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.showPlayMode.get() ? View.VISIBLE : View.GONE
                    viewModelShowPlayModeViewVISIBLEViewGONE = ((viewModelShowPlayModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPlayModeStringGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelShowPlayModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playModeString
        flag 1 (0x2L): viewModel.showPlayMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showPlayMode.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showPlayMode.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

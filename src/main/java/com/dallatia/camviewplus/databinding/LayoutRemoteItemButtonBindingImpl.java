/*
 * Drives a single button row from a ButtonItem. The label text comes from getLabelText, the
 * enabled state is the negation of the disable LiveData, and clicks go to the item's onClick.
 * setViewmodel and invalidateAll set bits in mDirtyFlags and schedule a rebind, and
 * executeBindings takes and clears the bits and writes only the affected properties. The disable
 * LiveData is registered as local field 0, so its updates set bit 0x1 and redo only the enabled
 * state. The click listener is a fixed callback object attached once, and it looks up mViewmodel
 * at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRemoteItemButtonBindingImpl extends LayoutRemoteItemButtonBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Created once in the constructor with source id 1 and routed to _internalCallbackOnClick; it
     * never changes, so a new view model needs no listener update.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutRemoteItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: the root ConstraintLayout at index 0 and the Button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that reattaches the click listener, and it also matches
                // the 0x6 and 0x7 masks, so a full refresh redoes everything.
                mDirtyFlags = 0x4L;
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
        // 30 is the binding variable id of "viewmodel"
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem) variable);
        }
        else {
            // Any id other than 30 is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 falls in masks 0x6 and 0x7, so a new item re-reads both the label and the
            // disable value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // fieldId 0 means the LiveData value changed; other ids mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Reading the field at click time sends the click to whichever item is bound now; with no
        // item bound the click is ignored.
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem viewmodel = mViewmodel;
        if (viewmodel != null) {
            viewmodel.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem viewmodel = mViewmodel;
        java.lang.String viewmodelLabelText = null;
        boolean viewmodelDisableGetValueSafeUnboxViewmodel = false;
        java.lang.Boolean viewmodelDisableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                // Per the data binding library, LiveData updates reach onFieldChange only after a
                // lifecycle owner is set on the binding; without one the enabled state changes
                // only on setViewmodel or invalidateAll.
                updateLiveDataRegistration(0, viewmodelDisable);


                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = viewmodelDisable.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);


                // read !ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                viewmodelDisableGetValueSafeUnboxViewmodel = !androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue;
        }
        // The label comes from a plain getter and is not observed, so it is re-read only when the
        // item changes or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first pass or after invalidateAll, since mCallback1 never changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setEnabled(viewmodelDisableGetValueSafeUnboxViewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.disable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

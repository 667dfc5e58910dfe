/*
 * Binds a RecordChannelItem to the record-channel row, where the only bound value is the label
 * text. mapBindings finds the root, label and list views and hands them to the abstract parent.
 * setViewmodel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots the bits and writes the label. The model exposes no observed fields here, so the
 * view changes only when the model itself is replaced or everything is invalidated.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;

public class LayoutRemoteItemRecordChannelBindingImpl extends LayoutRemoteItemRecordChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id, into slot 2; slots 0 and 1 come from layout
        // tags, which is why mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.rv_rec_channel, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemRecordChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemRecordChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the model is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find the view, so it does not remain on
        // the view.
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the label is written even if setViewmodel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; it lies inside the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
            setViewmodel((RecordChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RecordChannelItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks a new model; OR-ing keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        BaseSettingItem viewmodel = this.viewmodel;

        // Either the model bit (0x1) or the invalidate bit (0x2) makes this true; for example,
        // flags 0x2 & 0x3 = 0x2, so the label is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text stays null, so setText clears the label rather than
                // keeping stale text.
                if (viewmodel != null) {
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

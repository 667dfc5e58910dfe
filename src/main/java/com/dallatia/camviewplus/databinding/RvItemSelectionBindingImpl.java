/*
 * Binds one selection row: the TextView shows mData.content, and clicks on the root
 * ConstraintLayout call mData.onItemClick(). Pending work is kept as bits in mDirtyFlags: 0x1 for
 * a change in the observed content field, 0x2 for a new mData, and 0x4 for a full invalidation.
 * Setters and field observers only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, then updates the views. The click listener is created once in
 * the constructor and is attached only on a full-invalidation pass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvItemSelectionBindingImpl extends RvItemSelectionBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public RvItemSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views, the root and the TextView, with no included layouts and no views found
        // only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, local field 0, which executeBindings uses for
        // data.content.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 falls inside every mask executeBindings tests
                // (0x7 and 0x4), so no earlier pending bit loses its effect.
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
        // Only variable id 7 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setData((com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel Data) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new mData.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.databinding.ObservableField<java.lang.String> DataContent, int fieldId) {
        // Field id 0 means the field's value changed; any other id returns false, so the library
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentGet = null;
        com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel mData = this.mData;
        androidx.databinding.ObservableField<java.lang.String> dataContent = null;

        // Any of the three bits may make the text stale. Example: after setData(null), the flags
        // are 0x2, dataContent stays null, slot 0 is unregistered and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mData != null) {
                    // read data.content
                    dataContent = mData.content;
                }
                // Runs on every matching pass so that slot 0 follows the current content field;
                // changes to a replaced field stop marking this binding dirty.
                updateRegistration(0, dataContent);


                if (dataContent != null) {
                    // read data.content.get()
                    dataContentGet = dataContent.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, because mCallback1 never changes after construction.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel mData = this.mData;

        boolean mDataJavaLangObjectNull = false;



        mDataJavaLangObjectNull = (mData) != (null);
        // A click that arrives while mData is null is dropped.
        if (mDataJavaLangObjectNull) {



            mData.onItemClick();
        }
    }
}

/*
 * Concrete binding for local_frag that maps three views out of the inflated tree: the root
 * LinearLayout, an included toolbar_layout binding and the RecyclerView. It owns the toolbar child
 * binding and forwards invalidation, pending-binding checks, the lifecycle owner and execution to
 * it. Its own dirty bits only record a full invalidation or a change reported for the model slot.
 * executeBindings pushes nothing from localmodel onto views; it clears the bits and runs the
 * child.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;

public class LocalFragBindingImpl extends LocalFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the include at slot 1 sits inside the view at slot 0, so
        // mapBindings stores the toolbar's own binding object there rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no binding expression, so it is mapped by id into slot 2,
        // which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.local_recycler, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding mboundView01;

    public LocalFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocalFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView01 = (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1];
        // Registers the toolbar as a contained binding so the base class treats it as part of this
        // one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with just the invalidate bit 0x2
                // instead of ORing into it.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so the answer covers the included
        // layout too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the localmodel variable id is accepted; any other id returns false without touching
        // state.
        if (14 == variableId) {
            setLocalmodel((com.dallatia.camviewplus.local.LocalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalmodel(@Nullable com.dallatia.camviewplus.local.LocalViewModel Localmodel) {
        this.localmodel = Localmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalmodel((com.dallatia.camviewplus.local.LocalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocalmodel(com.dallatia.camviewplus.local.LocalViewModel localmodel, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1; any specific property id returns
        // false, so the base class does not rebind.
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
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // execution sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

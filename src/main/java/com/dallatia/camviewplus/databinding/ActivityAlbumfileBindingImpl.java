/*
 * Binds the album file screen's layout to a binding object. The constructor locates the root
 * ConstraintLayout, the RecyclerView and an included toolbar binding, then invalidates everything
 * so a first rebind is scheduled. Dirty bits in mDirtyFlags are only touched under the instance
 * lock. A toolbar change reported through onFieldChange sets bit 0x1, and invalidateAll sets 0x4.
 * executeBindings only clears the bits and cascades into the toolbar binding, because no view here
 * reads the stored view model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAlbumfileBindingImpl extends ActivityAlbumfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 3 bound views. The toolbar_layout include sits inside view 0 (the root), and
        // its binding lands in bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id rather than by a binding tag, and is stored at
        // bindings[2].
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.albumfile_recycler, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlbumfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 3-slot array, indexed as set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for watching the included toolbar binding. The
        // casts rely on the slot order 2 = RecyclerView, 1 = toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            );
        // Makes this binding the toolbar binding's container, so the two are rebound together.
        setContainedBinding(this.albumfileToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: earlier bits are replaced by 0x4, which marks
                // everything for rebinding. The toolbar is invalidated separately because it keeps
                // its own flags.
                mDirtyFlags = 0x4L;
        }
        albumfileToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work while the included toolbar has some, even when this binding's
        // own bits are clear.
        if (albumfileToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 29 is accepted. Any other id returns false, so the caller knows
            // nothing was set.
            if (29 == variableId) {
                setViewModel((com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        albumfileToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumfileToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumfileToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding AlbumfileToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the toolbar changed, and returning true asks for a
                    // rebind. Other field ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the view model, so clearing the bits is the only work before the
            // toolbar's own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(albumfileToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the snapshot screen. It maps the inflated views into the base class's
 * fields and wires four image buttons to click callbacks that call the view model. It shows the
 * add-to-gallery button only when the current product profile allows it. Changes are kept as bits
 * in mDirtyFlags under this object's lock: invalidateAll, setViewModel and toolbar changes set
 * bits and request a rebind, and executeBindings later takes and clears them. Only bit 0x4, set by
 * invalidateAll, makes executeBindings re-read the profile and attach the listeners. The included
 * toolbar binding is nested, so invalidation, pending checks, lifecycle owner and execution are
 * passed on to it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.utils.brand.ProductProfile;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

public class SnapshotdisplayBindingImpl extends SnapshotdisplayBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the view in slot 1 holds an include of toolbar_layout, whose
        // binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager has an id but no expressions, so it only gets slot 7 to fill its
        // base-class field.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.snapshot_viewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SnapshotdisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-element array indexed as sIncludes and
        // sViewsWithIds describe; slot 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnapshotdisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the single observed field, id 0
        // in onFieldChange. Slots go in base-constructor order, so slot 3 is the share button and
        // slots 4 and 5 are the left and right rotate buttons.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dallatia.camviewplus.customwidget.ViewPagerFixed) bindings[7]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[6]
            );
        // Tags are cleared only on views that carry bindings; the pager, found by id, is left as
        // it is.
        this.addToGalleryButton.setTag(null);
        this.leftRotateButton.setTag(null);
        this.rightRotateButton.setTag(null);
        this.shareButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snapshotLayout.setTag(null);
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is set, so the first executeBindings applies visibility and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending toolbar or view-model bits are replaced by
                // the full-refresh bit 0x4.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id setViewModel also announces through notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.file.SnapShotDisPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.file.SnapShotDisPlayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, and executeBindings applies nothing for it. The click callbacks
            // read viewModel at click time, so a new model takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar observes the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only observed field; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true tells the base class the change needs a
        // rebind.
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
            // Snapshot and clear under the lock, so bits set while bindings run are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProductEnableAddFileToLocal = false;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelProductEnableAddFileToLocalViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x4L) != 0) {


                // A missing profile leaves the flag false. So an absent profile or
                // enableAddFileToLocal false gives View.GONE, and true gives View.VISIBLE.
                ProductProfile productProfile = ProductRegistry.profile;
                if (productProfile != null) {
                    // read the current product profile's enableAddFileToLocal
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProductEnableAddFileToLocal = productProfile.enableAddFileToLocal();
                }
                if((dirtyFlags & 0x4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelProductEnableAddFileToLocal) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // enableAddFileToLocal ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelProductEnableAddFileToLocalViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProductEnableAddFileToLocal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh; each time they are the same four objects
        // created in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addToGalleryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProductEnableAddFileToLocalViewVISIBLEViewGONE);
            this.addToGalleryButton.setOnClickListener(mCallback1);
            this.leftRotateButton.setOnClickListener(mCallback3);
            this.rightRotateButton.setOnClickListener(mCallback4);
            this.shareButton.setOnClickListener(mCallback2);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits this binding had.
        executeBindingsOn(toolbarLayout);
    }
    // dispatches the click callbacks by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model turns the click into a no-op instead of throwing; cases 2 to 4
                // follow the same pattern.
                if (viewModelJavaLangObjectNull) {

                    viewModel.addFileToGallery();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 2, from the share button.
                    viewModel.shareFile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 3, from the left rotate button.
                    viewModel.leftRotate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 4, from the right rotate button; like the others, it does nothing
                    // until a view model is set.
                    viewModel.rightRotate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): product profile enableAddFileToLocal
        flag 3 (0x8L): enableAddFileToLocal false -> View.GONE
        flag 4 (0x10L): enableAddFileToLocal true -> View.VISIBLE
    flag mapping end*/
}

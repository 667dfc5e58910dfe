/*
 * Binds FaceInfoModifyViewModel.showSelectionView to the container's visibility: VISIBLE when
 * true, GONE when false or when no view model is set. mDirtyFlags records pending work as bits: 1
 * for a change of the observed flag, 2 for a new view model, 4 for invalidateAll. setViewModel and
 * field changes set a bit and ask for a rebind; executeBindings later takes and clears the bits
 * under the lock, re-reads the flag and re-registers the observer.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public class FaceInfoModifyBindingImpl extends FaceInfoModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // bind: [@] '@{ViewModel.showSelectionView ? View.VISIBLE : View.GONE}'
    private long mDirtyFlags = -1L;

    static {
        // Views with ids but no expressions: the toolbar fills slot 2 and the recycler slot 3.
        // Slot 0 is the root and slot 1 the bound container, which matches the casts in the
        // private constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faceinfomodify_toolbar, 2);
        sViewsWithIds.put(R.id.faceinfomodify_recycler, 3);
    }

    public FaceInfoModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, one for each view listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FaceInfoModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, showSelectionView, at local id 0; the root and
        // container tags are cleared once they are mapped.
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (RecyclerView) bindings[3], (RSToolbar) bindings[2]);
        this.faceinfomodifyContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet = true;
        // Only id 29 is accepted, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false.
        if (29 == variableId) {
            this.setViewModel((FaceInfoModifyViewModel) variable);
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    public void setViewModel(@Nullable FaceInfoModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the showSelectionView registered in executeBindings. fieldId 0
            // marks bit 1 dirty and returns true, which requests a rebind; any other field id is
            // ignored.
            case 0:
                return this.onChangeViewModelShowSelectionView((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowSelectionView(ObservableBoolean ViewModelShowSelectionView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long longValue;
        int viewModelShowSelectionViewViewVISIBLEViewGONE = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FaceInfoModifyViewModel viewModel = this.mViewModel;
        boolean viewModelShowSelectionView = false;
        // Mask 7 runs the block when any of the three bits is set; a null view model or a null
        // field leaves the flag false, so the container is hidden.
        if ((dirtyFlags & 7) != 0) {
            ObservableBoolean viewModelShowSelectionViewObj = null;
            if (viewModel != null) {
                viewModelShowSelectionViewObj = viewModel.showSelectionView;
            }
            // Re-targets local field 0 at the current observable, or clears it when that is null,
            // so later changes to the flag reach onFieldChange.
            this.updateRegistration(0, viewModelShowSelectionViewObj);
            if (viewModelShowSelectionViewObj != null) {
                viewModelShowSelectionView = viewModelShowSelectionViewObj.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelShowSelectionView) {
                    longValue = 16L;
                } else {
                    longValue = 8L;
                }
                dirtyFlags = dirtyFlags | longValue;
            }
            if (viewModelShowSelectionView) {
                viewModelShowSelectionViewViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                viewModelShowSelectionViewViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.faceinfomodifyContainer.setVisibility(viewModelShowSelectionViewViewVISIBLEViewGONE);
        }
    }
}

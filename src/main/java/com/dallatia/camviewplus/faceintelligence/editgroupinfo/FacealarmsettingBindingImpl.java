/*
 * Binds the face alarm settings screen by showing or hiding the alarm-setting container according
 * to the view model's showSelectionView flag. setViewModel and changes to that ObservableBoolean
 * each set a dirty bit and request a rebind. executeBindings then snapshots and clears the bits,
 * re-registers the observable at local slot 0 and applies VISIBLE or GONE. The bits are 0x1 for
 * the boolean changing, 0x2 for a new view model and 0x4 for invalidateAll, and mask 0x7 covers
 * all three.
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

public class FacealarmsettingBindingImpl extends FacealarmsettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 is the container, which is not listed by id here; the
        // toolbar and the recycler take 2 and 3.
        sViewsWithIds.put(R.id.facealarmsetting_toolbar, 2);
        sViewsWithIds.put(R.id.facealarmsetting_recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FacealarmsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FacealarmsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that showSelectionView
        // uses.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[2]
            );
        this.alarmsettingContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing in 0x2 keeps any pending field-change bit. notifyPropertyChanged(29) then
            // informs listeners of the variable, and the rebind request leads to executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSelectionView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectionView(androidx.databinding.ObservableBoolean ViewModelShowSelectionView, int fieldId) {
        // fieldId 0 is what ObservableBoolean reports when its value is set; other ids are ignored
        // and return false, so no rebind follows.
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
            // The flags are copied and zeroed under the lock, so changes arriving during the
            // rebind set new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowSelectionViewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowSelectionView = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel viewModel = mViewModel;
        boolean viewModelShowSelectionViewGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSelectionView
                    viewModelShowSelectionView = viewModel.showSelectionView;
                }
                // Slot 0 is re-registered on every pass so that a replaced view model's old
                // boolean stops being observed. With a null model or a null field it unregisters,
                // and the value stays false.
                updateRegistration(0, viewModelShowSelectionView);

                if (viewModelShowSelectionView != null) {
                    // read viewModel.showSelectionView.get()
                    viewModelShowSelectionViewGet = viewModelShowSelectionView.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowSelectionViewGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.showSelectionView.get() ? View.VISIBLE : View.GONE
                    viewModelShowSelectionViewViewGONEViewVISIBLE = ((viewModelShowSelectionViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setting a model whose showSelectionView is true gives flags 0x2, so the
        // container becomes VISIBLE. A later set(false) raises 0x1, and the next pass gives GONE.
        // A null model also gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.alarmsettingContainer.setVisibility(viewModelShowSelectionViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

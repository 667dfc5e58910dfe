/*
 * Keeps one schedule tab in step with three LiveData fields of a ScheduleTabViewModel. The tab
 * background color goes to SchedulesTabView.setShapeColor, the subtype string becomes the tab's
 * text, and the selected flag shows or hides an ImageView. Each LiveData has its own local field
 * id and dirty bit, so a change to one of them rebinds only the view that depends on it. Replacing
 * the model (0x8) or invalidating (0x10) rebinds all three. executeBindings snapshots the bits,
 * re-registers observers for the affected LiveData, then writes the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RemoteSettingSchedulesTabViewBindingImpl extends RemoteSettingSchedulesTabViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views; every mapped view carries an expression and
        // is indexed by its binding tag: 0 the root, 1 the tab view, 2 the image.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // dirty bits: 0x1 tab background color, 0x2 sub type, 0x4 tab selected, 0x8 viewModel, 0x10 invalidate all,
    // 0x20/0x40 tab selected branch
    private long mDirtyFlags = -1L;

    public RemoteSettingSchedulesTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingSchedulesTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the background color, 1 the subtype, 2 the selected
        // flag, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside each of the 0x19, 0x1a and 0x1c masks, so it alone forces
                // all three views to rebind.
                mDirtyFlags = 0x10L;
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
        // Only variable id 29 is accepted; any other id is ignored and reported as not set.
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel ViewModel) {
        // The model itself is not observed; only its three LiveData fields are, and
        // executeBindings registers them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        // Example: mDirtyFlags gains 0x8, which falls in all three masks, so the next pass
        // re-reads every LiveData from the new model and moves the observers to it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the local field id matching the LiveData registered under it
                // in executeBindings, so changing a registration id means changing this switch
                // too.
                return onChangeViewModelMTabBackGroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMSubType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTabSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTabBackGroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMTabBackGroundColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: a new color sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a
                        // and 0x1 & 0x1c are zero, so only setShapeColor runs.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMSubType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMSubType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsTabSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTabSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock means a LiveData change during this pass sets
            // fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel = mViewModel;
        int viewModelMTabBackGroundColorGetValue = 0;
        java.lang.Integer viewModelMTabBackGroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTabSelected = null;
        java.lang.Boolean viewModelIsTabSelectedGetValueBoxed = null;
        boolean viewModelIsTabSelectedGetValue = false;
        int viewModelIsTabSelectedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMSubType = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMSubType1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMTabBackGroundColor1 = null;

        // 0x1f is the union of all tracked bits, so any dirty bit enters the read phase; the inner
        // masks then pick which LiveData to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTabBackGroundColor
                        viewModelMTabBackGroundColor1 = viewModel.getTabBackGroundColor();
                    }
                    // Re-registering moves the observer to the current model's LiveData; with a
                    // null model the old observer is dropped.
                    updateLiveDataRegistration(0, viewModelMTabBackGroundColor1);


                    if (viewModelMTabBackGroundColor1 != null) {
                        // read viewModel.mTabBackGroundColor.getValue()
                        viewModelMTabBackGroundColor = viewModelMTabBackGroundColor1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.mTabBackGroundColor.getValue())
                    viewModelMTabBackGroundColorGetValue = ViewDataBinding.safeUnbox(viewModelMTabBackGroundColor);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSubType
                        viewModelMSubType1 = viewModel.getSubType();
                    }
                    // Same registration rule for the subtype under local field 1; a null model or
                    // an unset value leaves viewModelMSubType null when the text is set.
                    updateLiveDataRegistration(1, viewModelMSubType1);


                    if (viewModelMSubType1 != null) {
                        // read viewModel.mSubType.getValue()
                        viewModelMSubType = viewModelMSubType1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsTabSelected()
                        viewModelIsTabSelected = viewModel.getIsTabSelected();
                    }
                    updateLiveDataRegistration(2, viewModelIsTabSelected);


                    if (viewModelIsTabSelected != null) {
                        // read viewModel.getIsTabSelected().getValue()
                        viewModelIsTabSelectedGetValueBoxed = viewModelIsTabSelected.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getIsTabSelected().getValue())
                    viewModelIsTabSelectedGetValue = ViewDataBinding.safeUnbox(viewModelIsTabSelectedGetValueBoxed);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsTabSelectedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: isTabSelected holding true gives View.VISIBLE; false or null gives
                // View.GONE.
                if(viewModelIsTabSelectedGetValue) {
                        viewModelIsTabSelectedViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        viewModelIsTabSelectedViewVISIBLEViewGONE = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs only when the selected flag, the model or a full refresh is dirty, so color or
            // text changes leave visibility alone.
            this.mboundView2.setVisibility(viewModelIsTabSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Guarded by 0x19, so it also runs after a model swap even if the color value itself
            // is unchanged.
            this.tabView.setShapeColor(viewModelMTabBackGroundColorGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabView, viewModelMSubType);
        }
    }
}

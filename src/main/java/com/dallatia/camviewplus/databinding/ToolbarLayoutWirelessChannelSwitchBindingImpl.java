/*
 * Binds the wireless channel switch toolbar, where one text view shows the unselected count of an
 * AlarmInfoRepostiory view model. The constructor captures eleven views, sends the id'd ones to
 * the superclass and requests a full pass. setViewModel and the count listener mark bits in
 * mDirtyFlags. executeBindings takes those bits under the lock, re-registers on the current count
 * observable and writes either its number or an empty string.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public class ToolbarLayoutWirelessChannelSwitchBindingImpl extends ToolbarLayoutWirelessChannelSwitchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 10. The root at slot 0 and the count text at slot 1 come from
     * binding tags rather than ids.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fl_title_menu, 3);
        sViewsWithIds.put(R.id.iv_title_menu, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.fl_title_next, 8);
        sViewsWithIds.put(R.id.tv_title_save, 9);
        sViewsWithIds.put(R.id.tv_title_refresh, 10);
    }
    // views
    @NonNull
    private final AppBarLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public ToolbarLayoutWirelessChannelSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array length: the root, the count text and nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutWirelessChannelSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, and slot 0 is used for the count.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (Toolbar) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first pass, so the
        // count text is set before any view model arrives.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 29 must be an AlarmInfoRepostiory or the cast throws. Unknown ids return false.
        if (29 == variableId) {
            setViewModel((AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 forces the next pass to fetch the new view model's count observable
            // and register on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings. Changes from other slots
                // return false and trigger nothing.
                return onChangeViewModelObserUnselectedCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        switch (fieldId) {
            // fieldId 0 comes from an ObservableInt value change and sets bit 0x1. Returning true
            // asks the base class for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under one lock, so a bit raised concurrently
            // afterward survives for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelObserUnselectedCountString = null;
        String viewModelNullText = null;
        AlarmInfoRepostiory viewModel = mViewModel;
        boolean viewModelNull = false;

        // The 0x7 mask covers count, view model and full invalidate. The null result is noted as
        // 0x10 or 0x8 in the local copy only.
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelNull = (viewModel) == (null);
                if (viewModelNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                ObservableInt viewModelObserUnselectedCount = null;
                int viewModelObserUnselectedCountGet = 0;

                if (viewModel != null) {
                    // read viewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Passing the current observable, or null, drops the listener on any previous one
                // in slot 0.
                updateRegistration(0, viewModelObserUnselectedCount);

                if (viewModelObserUnselectedCount != null) {
                    // read viewModel.obserUnselectedCount.get()
                    viewModelObserUnselectedCountGet = viewModelObserUnselectedCount.get();
                }

                // read String.valueOf(viewModel.obserUnselectedCount.get())
                viewModelObserUnselectedCountString = String.valueOf(viewModelObserUnselectedCountGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a count of 12 gives "12", while a null view model gives an empty text,
                // not "0".
                viewModelNullText = viewModelNull ? "" : viewModelObserUnselectedCountString;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNullText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUnselectedCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel != null
        flag 4 (0x10L): viewModel == null
    flag mapping end*/
}

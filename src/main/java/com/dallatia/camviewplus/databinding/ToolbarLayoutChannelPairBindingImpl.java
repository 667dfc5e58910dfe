/*
 * Binds a toolbar layout in which one text view shows the unselected count of an
 * AlarmInfoRepostiory view model. The constructor maps the inflated views into a ten-slot array,
 * passes the id'd views to the superclass and marks everything dirty. setViewModel and the
 * ObservableInt listener set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, re-registers on the current count and writes its text, or an empty string
 * when no view model is set.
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
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public class ToolbarLayoutChannelPairBindingImpl extends ToolbarLayoutChannelPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots. Slots 0 and 1, the root and the count text view, have no
     * entry here and are picked up from their binding tags instead.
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
    }
    // views
    @NonNull
    private final AppBarLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public ToolbarLayoutChannelPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array length: slots 0 to 9 hold the root, the count text view and the
        // eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutChannelPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (Toolbar) bindings[2]
            , (MarqueeTextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass, so the count
        // text gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit inside the 0x7 mask. The next pass recomputes the text
                // even if no view model was ever set, and then writes an empty string.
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
        // Only id 29 is handled, and its object is cast to AlarmInfoRepostiory, so a wrong type
        // throws ClassCastException. Any other id returns false.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model reference as changed, so the next pass re-reads and
            // re-registers its count observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUnselectedCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports fieldId 0 when its value is set, so that change sets bit
            // 0x1. Returning true lets the base class schedule the rebind.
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
            // The flags are read and zeroed under one lock, so a bit set by another thread after
            // this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelObserUnselectedCountString = null;
        String viewModelNullText = null;
        AlarmInfoRepostiory viewModel = this.viewModel;
        boolean viewModelNull = false;

        // Any of the three low bits (count, view model, full invalidate) forces the null check.
        // The result is recorded only in the local copy, as 0x10 for null or 0x8 for present.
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
                // Registering, even with null, replaces the listener in slot 0, so the count
                // observable of an earlier view model stops triggering rebinds.
                updateRegistration(0, viewModelObserUnselectedCount);

                if (viewModelObserUnselectedCount != null) {
                    // read viewModel.obserUnselectedCount.get()
                    viewModelObserUnselectedCountGet = viewModelObserUnselectedCount.get();
                }

                // read String.valueOf(viewModel.obserUnselectedCount.get())
                viewModelObserUnselectedCountString = String.valueOf(viewModelObserUnselectedCountGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a view model whose count is 3 gives "3", while no view model gives an
                // empty text rather than "0".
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

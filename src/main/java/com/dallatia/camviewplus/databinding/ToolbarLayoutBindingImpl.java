/*
 * Concrete binding for toolbar_layout that shows the view model's unselected count in titleText.
 * The constructor fills a 13-slot view array, passes the id-found views up, keeps the root
 * AppBarLayout and titleText itself, and marks everything dirty. setViewModel and changes to the
 * registered ObservableInt set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and writes the text; the bit meanings are listed at
 * the end of the class.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views found by id are listed, at slots 2 to 12; slots 0 and 1, the root and
        // titleText, are filled from their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fl_title_menu, 3);
        sViewsWithIds.put(R.id.iv_title_menu, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.fl_export_device, 8);
        sViewsWithIds.put(R.id.iv_export_device, 9);
        sViewsWithIds.put(R.id.fl_title_next, 10);
        sViewsWithIds.put(R.id.tv_title_next, 11);
        sViewsWithIds.put(R.id.iv_title_next, 12);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;

    public ToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, one slot per mapped view, indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable field slots, matching the single slot 0 that
        // executeBindings registers for obserUnselectedCount.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        // The views' tags were only needed to find them; setRootTag then stores this binding on
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 is the all-bindings bit, and every test in
                // executeBindings uses mask 0x7, which includes it, so the first pass writes
                // titleText.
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
        // 29 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in the 0x7 mask, so the next pass rereads the count and moves the slot 0
            // registration to the new model's ObservableInt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // fieldId 0 is what ObservableInt reports when set is called; returning true lets the base
        // class schedule a rebind that picks up flag 0x1.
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
            // The flags are copied and zeroed inside the lock, so bits set by a setter or a field
            // change during this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserUnselectedCountToString = null;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = this.viewModel;
        java.lang.Boolean viewModelShowUnselectedCountViewModelIsNullTextEmpty = null;
        boolean viewModelShowUnselectedCountViewModelIsNull = false;
        androidx.databinding.ObservableInt viewModelObserUnselectedCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelObserUnselectedCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel == null
                    viewModelShowUnselectedCountViewModelIsNull = (viewModel) == (null);
            // Records the branch in the local copy, 0x10 for a null model and 0x8 otherwise; only
            // 0x8 is tested afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowUnselectedCountViewModelIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (viewModelShowUnselectedCountViewModelIsNull) {
                    viewModelShowUnselectedCountViewModelIsNullTextEmpty = true;
                } else {
                    viewModelShowUnselectedCountViewModelIsNullTextEmpty = false;
                }

            if ((dirtyFlags & 0x8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.obserUnselectedCount
                            viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                        }
                        // Replaces any listener held in slot 0, so later set calls on this model's
                        // ObservableInt reach onFieldChange with localFieldId 0.
                        updateRegistration(0, viewModelObserUnselectedCount);


                        // read viewModel.obserUnselectedCount.get(), 0 when it is null
                        androidxDatabindingViewDataBindingSafeUnboxViewModelObserUnselectedCount = viewModelObserUnselectedCount != null ? viewModelObserUnselectedCount.get() : 0;

                    // read String.valueOf(viewModel.obserUnselectedCount.get())
                    viewModelObserUnselectedCountToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelObserUnselectedCount);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a null viewModel gives an empty string; a model whose count is 5 gives "5";
            // a non-null model whose field is null gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelShowUnselectedCountViewModelIsNullTextEmpty ? "" : viewModelObserUnselectedCountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUnselectedCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): viewModel != null
        flag 4 (0x10L): viewModel == null
    flag mapping end*/
}

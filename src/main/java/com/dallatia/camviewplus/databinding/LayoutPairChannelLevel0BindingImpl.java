/*
 * Keeps one expandable group row in sync with a GroupItemViewModel. Its title and selectedChannel
 * strings fill two text views, and its isExpanded flag picks the expanded or collapsed icon.
 * setData and invalidateAll set bits in mDirtyFlags and schedule a rebind, and executeBindings
 * later takes and clears those bits and refreshes only the views whose masks they hit. The two
 * ObservableField values are registered as local fields 0 and 1, so a set on either reaches
 * onFieldChange, which sets bit 0x1 or 0x2 so that only that text is rewritten. isExpanded is read
 * directly and is not observed, so a change to it shows only after setData or invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPairChannelLevel0BindingImpl extends LayoutPairChannelLevel0Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutPairChannelLevel0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the tagged-view array that mapBindings fills from the layout; the
        // private constructor reads indices 0 to 3 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPairChannelLevel0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings includes, so the first pass fills the
        // icon and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone makes every mask in
                // executeBindings match.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has not yet run; executeBindings zeroes the field
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding variable id of "data"
        if (7 == variableId) {
            setData((com.dallatia.camviewplus.remotesetting.pairchannel.GroupItemViewModel) variable);
        }
        else {
            // Any other id is left unset, and false tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.remotesetting.pairchannel.GroupItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model re-reads the icon state and
            // both text fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on the binding itself that variable 7 changed, ahead of the view
        // update.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserLevelDetailName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // fieldId 0 means the whole observable value changed; any other id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelDetailName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelDetailName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.pairchannel.GroupItemViewModel dataViewModel = mData;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        java.lang.String dataObserLevelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelDetailName = null;
        java.lang.String dataObserLevelDetailNameGet = null;
        boolean dataIsExpanded = false;
        android.graphics.drawable.Drawable iconAndroidDrawableIcExpandedIconAndroidDrawableIcCollapsedIconDataIsExpandedExpand = null;

        // 0xf covers the two field bits, the model bit and the full-refresh bit. For example, only
        // 0x2 set after a selectedChannel change skips the 0xc and 0xd blocks and updates
        // firstText alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // A null model leaves dataIsExpanded false, so the collapsed icon is shown.
                    if (dataViewModel != null) {
                        // read data.isExpanded
                        dataIsExpanded = dataViewModel.isExpanded();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataIsExpanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read data.isExpanded ? @drawable/ic_expanded : @drawable/ic_collapsed
                        iconAndroidDrawableIcExpandedIconAndroidDrawableIcCollapsedIconDataIsExpandedExpand = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), dataIsExpanded ? com.dallatia.camviewplus.R.drawable.ic_expanded : com.dallatia.camviewplus.R.drawable.ic_collapsed);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataViewModel != null) {
                        // read data.obserLevelName
                        dataObserLevelName = dataViewModel.title;
                    }
                    // Moves the local field 0 listener to the current title field, or drops it
                    // when the model or field is null, so later sets on an old field no longer
                    // mark this binding dirty.
                    updateRegistration(0, dataObserLevelName);


                    // A null field leaves the text null, and the text view is then cleared.
                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dataViewModel != null) {
                        // read data.obserLevelDetailName
                        dataObserLevelDetailName = dataViewModel.selectedChannel;
                    }
                    updateRegistration(1, dataObserLevelDetailName);


                    if (dataObserLevelDetailName != null) {
                        // read data.obserLevelDetailName.get()
                        dataObserLevelDetailNameGet = dataObserLevelDetailName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconAndroidDrawableIcExpandedIconAndroidDrawableIcCollapsedIconDataIsExpandedExpand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // firstText shows selectedChannel under mask 0xe, and secondText shows title under
            // mask 0xd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, dataObserLevelDetailNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, dataObserLevelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserLevelName
        flag 1 (0x2L): data.obserLevelDetailName
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.isExpanded ? @drawable/ic_expanded : @drawable/ic_collapsed (collapsed)
        flag 5 (0x20L): data.isExpanded ? @drawable/ic_expanded : @drawable/ic_collapsed (expanded)
    flag mapping end*/
}

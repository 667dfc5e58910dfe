/*
 * Binds a Level2ItemViewModel to a row of a root ConstraintLayout, a level-name TextView and a
 * CheckBox. Setting data, or a change in the model's obserSelected or obserLevelName observables,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * flags and updates only the affected views. The selected flag drives the check box drawable and
 * checked state, the name drives the text, and clicks go to the model's onCheckBoxClick.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class LayoutLevel2BindingImpl extends LayoutLevel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed: there are no included layouts, and every bound view is found by
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mAndroidViewViewOnClickListener;

    public LayoutLevel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the three bound views into an array indexed 0 to 2 for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLevel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check box is index 2 and the text index 1. The 2 passed first is the count of
        // watched observables, used as local field ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        // The root ConstraintLayout at index 0 has no public field in the base class, so it is
        // held here to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.levelNameText.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the views reflect the model, or defaults when data is null,
        // right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd, 0xe and 0xc masks, so this one bit refreshes every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean some change hasn't reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one handled; it is cast and passed to setData. Other ids
        // return false.
        if (7 == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel Data) {
        this.data = Data;
        synchronized(this) {
            // 0x4 matches all three masks, so a new model or null updates the check box, its
            // listener and the text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by watch slot: 0 for obserSelected, 1 for obserLevelName.
        // Unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
        // Marks 0x1 only for whole-object notifications; others are ignored.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // Marks 0x2 on a whole-object notification, touching only the text on the next pass.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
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
        // Snapshot and reset under the lock, so flags set during this pass survive for the next
        // one. Example: setData just ran, so dirtyFlags is 0x4, and 0x4 & 0xd, 0x4 & 0xe and 0x4 &
        // 0xc are all nonzero, so all three groups below run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataObserSelectedIsTrueIcDataObserSelectedIsFalseRstringObjectButtonGetDrawableCheckBoxGetContextIdDrawableIcSelectOnIcSelectOff = null;
        java.lang.String dataObserLevelNameGet = null;
        boolean dataObserSelectedGet = false;
        com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel data = this.data;
        android.view.View.OnClickListener AndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        androidx.databinding.ObservableBoolean dataObserSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Entered for a selection change (0x1), a new model (0x4) or a full invalidate
                // (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.obserSelected
                        dataObserSelected = data.obserSelected;
                    }
                    // Moves watch slot 0 onto the current model's observable, dropping the
                    // previous model's one.
                    updateRegistration(0, dataObserSelected);

                    // A missing model or observable leaves the value false, so ic_select_off is
                    // chosen and the box is unchecked.
                    if (dataObserSelected != null) {
                        // read data.obserSelected.get()
                        dataObserSelectedGet = dataObserSelected.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dataObserSelectedGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read dataObserSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
                        dataObserSelectedIsTrueIcDataObserSelectedIsFalseRstringObjectButtonGetDrawableCheckBoxGetContextIdDrawableIcSelectOnIcSelectOff = ((dataObserSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.ic_select_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.ic_select_off)));
                }


                // Entered for a name change (0x2), a new model or a full invalidate; with no model
                // the text value stays null.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (data != null) {
                            // read data.obserLevelName
                            dataObserLevelName = data.obserLevelName;
                        }
                        // Keeps slot 1 following the current model's name observable.
                        updateRegistration(1, dataObserLevelName);


                        if (dataObserLevelName != null) {
                            // read data.obserLevelName.get()
                            dataObserLevelNameGet = dataObserLevelName.get();
                        }
                }
                // Only a new model or full invalidate changes the click target, so observable
                // changes skip this.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (data != null) {
                            // read (data)::onCheckBoxClick
                            AndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setValue(data));
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes happen after all reads, guarded by the same masks as the reads.
            this.checkBox.setButtonDrawable(dataObserSelectedIsTrueIcDataObserSelectedIsFalseRstringObjectButtonGetDrawableCheckBoxGetContextIdDrawableIcSelectOnIcSelectOff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model the listener computed above is null, so the check box is left
            // without a click listener.
            this.checkBox.setOnClickListener(AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sends the possibly null name to the app's own setText adapter.
            com.dallatia.camviewplus.base.binding.BindingAdapters.setText(this.levelNameText, dataObserLevelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel value) {
            this.value = value;
            // A null model yields null, so the view gets no listener rather than one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the model most recently set through setValue.
            this.value.onCheckBoxClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserSelected
        flag 1 (0x2L): data.obserLevelName
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): data.obserSelected.get() is false
        flag 5 (0x20L): data.obserSelected.get() is true
    flag mapping end*/
}

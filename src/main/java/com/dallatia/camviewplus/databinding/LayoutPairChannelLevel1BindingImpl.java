/*
 * Keeps one selectable child row in sync with a ChildItemViewModel. Its checked ObservableBoolean
 * drives both the checkbox state and its on/off drawable, its title ObservableField fills the name
 * text, and its onCheckBoxClick handler receives checkbox clicks. setData and invalidateAll set
 * bits in mDirtyFlags and schedule a rebind; executeBindings takes and clears the bits and updates
 * only the views whose masks they hit. Changes to checked or title arrive through onFieldChange as
 * bits 0x1 and 0x2, so toggling checked redraws only the checkbox. One OnClickListenerImpl per
 * binding is reused and pointed at the current model on each rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPairChannelLevel1BindingImpl extends LayoutPairChannelLevel1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @Nullable
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutPairChannelLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the tagged-view array; the private constructor reads indices 0 to 2
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPairChannelLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: id 0 is checked and id 1 is title, matching the
        // registrations in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which every mask in executeBindings includes, so the first pass fills
        // the checkbox, its listener and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a scheduled rebind has not yet run.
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
            setData((com.dallatia.camviewplus.remotesetting.pairchannel.ChildItemViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.remotesetting.pairchannel.ChildItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new model refreshes the listener, the
            // checkbox and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the ObservableBoolean registered under id 0 in executeBindings.
                return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the checkbox dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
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
            // The snapshot is taken and zeroed under the lock, so changes made during this pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.pairchannel.ChildItemViewModel dataViewModel = mData;
        OnClickListenerImpl dataViewModelOnCheckBoxClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean dataObserChecked = null;
        java.lang.String dataObserLevelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        boolean dataObserCheckedGet = false;
        android.graphics.drawable.Drawable checkBoxAndroidDrawableIcSelectOnCheckBoxAndroidDrawableIcSelectOffDataObserCheckedAndroidDrawableIcSelectOn = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8, so the checkbox is redone when checked changes, when the
            // model changes, or when everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataViewModel != null) {
                        // read data.obserSelected
                        dataObserChecked = dataViewModel.checked;
                    }
                    // Re-points the local field 0 listener at the current checked field, or drops
                    // it if the model or field is null, so an old model's field no longer marks
                    // this binding dirty.
                    updateRegistration(0, dataObserChecked);


                    // Without a field the value stays false, so the off drawable and the unchecked
                    // state are used.
                    if (dataObserChecked != null) {
                        // read data.obserSelected.get()
                        dataObserCheckedGet = dataObserChecked.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataObserCheckedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read data.obserSelected ? @drawable/ic_select_on : @drawable/ic_select_off
                        checkBoxAndroidDrawableIcSelectOnCheckBoxAndroidDrawableIcSelectOffDataObserCheckedAndroidDrawableIcSelectOn = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), (dataObserCheckedGet) ? com.dallatia.camviewplus.R.drawable.ic_select_on : com.dallatia.camviewplus.R.drawable.ic_select_off);
            }
            // The listener depends only on the model and not on checked or title, so mask 0xc
            // leaves out both field bits.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model the local stays null, and the checkbox ends up with no
                    // click listener.
                    if (dataViewModel != null) {
                        // read data::onCheckBoxClick
                        dataViewModelOnCheckBoxClickAndroidViewViewOnClickListener = (((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(dataViewModel));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dataViewModel != null) {
                        // read data.obserLevelName
                        dataObserLevelName = dataViewModel.title;
                    }
                    updateRegistration(1, dataObserLevelName);


                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable and the checked state come from the same value, so the look of the box
            // and its state always match.
            this.checkBox.setButtonDrawable(checkBoxAndroidDrawableIcSelectOnCheckBoxAndroidDrawableIcSelectOffDataObserCheckedAndroidDrawableIcSelectOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserCheckedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // For example, setData(null) followed by a pass with bit 0x4 removes the listener; a
            // later non-null model makes setValue return the shared instance again.
            this.checkBox.setOnClickListener(dataViewModelOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataObserLevelNameGet);
        }
    }
    /**
     * Forwards a click to the model it currently holds; the binding installs it only after
     * setValue has been given a non-null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.remotesetting.pairchannel.ChildItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckBoxClick(arg0); 
        }

        public OnClickListenerImpl setValue(com.dallatia.camviewplus.remotesetting.pairchannel.ChildItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all, rather
            // than one with nothing to forward to.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserSelected
        flag 1 (0x2L): data.obserLevelName
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.obserSelected ? @drawable/ic_select_on : @drawable/ic_select_off (off)
        flag 5 (0x20L): data.obserSelected ? @drawable/ic_select_on : @drawable/ic_select_off (on)
    flag mapping end*/
}

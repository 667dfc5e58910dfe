/*
 * Keeps one second-level row in sync with a ChildItemViewModel. A check box's icon and checked
 * state follow observableSelected, and a name text follows observableLevelName. A click listener
 * on the check box forwards clicks to the model. Setters and field callbacks set bits in
 * mDirtyFlags (0x1 selected changed, 0x2 name changed, 0x4 new data, 0x8 full refresh) and request
 * a rebind. executeBindings then reads and clears those bits and touches only the affected views.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.pairchannel.ChildItemViewModel;

public class LayoutWirelessChannelSwitchLevel1BindingImpl extends LayoutWirelessChannelSwitchLevel1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // cached listener for data::onCheckBoxClick
    private OnClickListenerImpl onCheckBoxClickListener;

    public LayoutWirelessChannelSwitchLevel1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: 0 is the root container, 1 the name text and 2 the check
        // box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWirelessChannelSwitchLevel1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: local id 0 for observableSelected and local id 1 for
        // observableLevelName.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass
        // refreshes every view and attaches the listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable this binding accepts, and setData reports that same id through
        // notifyPropertyChanged.
        if (7 == variableId) {
            setData((ChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChildItemViewModel Data) {
        // The model object itself is not observed. Only its two observable fields are, and they
        // are registered during executeBindings.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local id decides which bit is set. The casts assume the object was
                // registered under that id in executeBindings.
                return onChangeDataObserSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(ObservableBoolean DataObserSelected, int fieldId) {
        // Field id 0 is the only change that counts. Other ids return false and leave the bits
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(ObservableField<String> DataObserLevelName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so a change that lands during
            // this pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        Drawable checkBoxDrawable = null;
        boolean dataObserSelectedGet = false;
        String dataObserLevelNameGet = null;
        ObservableBoolean dataObserSelected = null;
        ChildItemViewModel data = this.data;
        ObservableField<String> dataObserLevelName = null;
        OnClickListenerImpl checkBoxClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Runs for bit 0x1, 0x4 or 0x8. With no data or no field, the value stays false,
                // so the box shows ic_select_off and is unchecked.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.observableSelected
                        dataObserSelected = data.checked;
                    }
                    // Binds local id 0 to the current model's field. A new model moves the
                    // observation off the old model's field.
                    updateRegistration(0, dataObserSelected);
                    if (dataObserSelected != null) {
                        // read data.observableSelected.get()
                        dataObserSelectedGet = dataObserSelected.get();
                    }
                    if (dataObserSelectedGet) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }


                    // data.observableSelected.get() ? ic_select_on : ic_select_off
                    checkBoxDrawable = dataObserSelectedGet ? AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.ic_select_on) : AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.ic_select_off);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                        if (data != null) {
                            // read data.observableLevelName
                            dataObserLevelName = data.title;
                        }
                        updateRegistration(1, dataObserLevelName);
                        if (dataObserLevelName != null) {
                            // read data.observableLevelName.get()
                            dataObserLevelNameGet = dataObserLevelName.get();
                        }
                }
                // The listener is updated only when data is replaced or on a full refresh. A
                // selection or name change leaves it as it is.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (data != null) {
                            // read data::onCheckBoxClick
                            if (onCheckBoxClickListener != null) {
                                // One listener instance is kept in onCheckBoxClickListener and
                                // reused across passes. Each pass points it at the current data
                                // instead of allocating a new one.
                                checkBoxClickListener = onCheckBoxClickListener;
                            }
                            else {
                                checkBoxClickListener = new OnClickListenerImpl();
                                onCheckBoxClickListener = checkBoxClickListener;
                            }
                            // Here data is non-null, so setValue returns the listener itself. With
                            // data null, this branch is skipped, the variable stays null, and the
                            // check box gets no click listener below.
                            checkBoxClickListener = checkBoxClickListener.setValue(data);
                        }
                }
        }
        // Example: a selection toggle alone gives bits 0x1. 0x1 & 0xd is non-zero, so the drawable
        // and checked state update. 0x1 & 0xc and 0x1 & 0xe are both 0, so the listener and the
        // text stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            // The drawable and the checked state are always set together from the same value, so
            // they cannot disagree.
            this.checkBox.setButtonDrawable(checkBoxDrawable);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.checkBox.setOnClickListener(checkBoxClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, dataObserLevelNameGet);
        }
    }
    /**
     * A static class, so it holds no reference to the binding; it keeps only the model it forwards
     * clicks to.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ChildItemViewModel value;
        /**
         * Returning null for a null model lets the caller install no listener at all, rather than
         * one whose click would dereference null.
         */
        public OnClickListenerImpl setValue(ChildItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because setValue(null)
            // returns null and its result is what gets installed.
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

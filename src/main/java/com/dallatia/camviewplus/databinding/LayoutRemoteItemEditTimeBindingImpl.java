/*
 * Binds an EditTimeItem view model to an hour/minute pair of EditText fields with a label, inside
 * a ConstraintLayout container, in both directions. It uses the same dirty-bit scheme: 0x1 minute,
 * 0x2 isHideLabelText, 0x4 hour, 0x8 disable, 0x10 model, 0x20 full rebind. setViewmodel, the
 * observers and invalidateAll set these bits; executeBindings snapshots them and refreshes only
 * the views they reach. isHideLabelText is an ObservableField, registered with updateRegistration,
 * while the other three values are LiveData. The disable value styles the container border and
 * both edits' colour and enabled state, and two inverse listeners write typed text back into the
 * hour and minute LiveData.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class LayoutRemoteItemEditTimeBindingImpl extends LayoutRemoteItemEditTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator has no binding tag, so it is found by its id and placed in slot 5, which
        // becomes separatorView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_separator_colon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemEditTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 root, 1 labelView, 2 container, 3 hourEdit, 4 minuteEdit, 5
        // separatorView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed slots are 0 to 3, as used in onFieldChange and executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Every view captured by tag has its tag cleared. separatorView, reached through the id
        // table, is not touched.
        this.container.setTag(null);
        this.hourEdit.setTag(null);
        this.minuteEdit.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so the next pass rebinds
                // everything.
                mDirtyFlags = 0x20L;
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
        // Only variable id 30 is accepted, and its value must be an EditTimeItem or null. Any
        // other id returns false.
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in every per-value mask, so a new model rereads all four observed values and
            // the label. The two inverse listeners are tied to 0x20 only and are not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the bit order: slot 1 is isHideLabelText with bit 0x2, and
        // slot 2 is hour with bit 0x4. The cast for slot 1 expects an ObservableField, not a
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditMinuteValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsHideLabelText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelEditHourValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditMinuteValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditMinuteValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsHideLabelText(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsHideLabelText, int fieldId) {
        // An ObservableField's set reports field id 0 too, so a new hide value marks 0x2 and
        // reaches only the label visibility block (0x32).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEditHourValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditHourValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and reset under the lock, so changes during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model or values, the pass binds empty texts, a VISIBLE label, the default
        // border and enabled fields.
        java.lang.String viewmodelEditMinuteValueGetValue = null;
        java.lang.Boolean viewmodelIsHideLabelTextGet = null;
        int viewmodelIsHideLabelTextGetViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewmodelEditHourValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditHourValue = null;
        // The model is read once, so all reads in this pass use the same model.
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsHideLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditMinuteValue = null;
        // This boolean first holds the unboxed isHideLabelText and is later overwritten with
        // !disable. See the note in the disable block.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue2 = false;
        java.lang.String labelViewViewmodelLabelText = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableContainerContextR0colorSharedcontrolbroderandR0colorDisable = null;
        int viewmodelDisableGetValueViewAndroidColorBlackHourEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin0 = 0;
        int viewmodelDisableGetValueViewAndroidColorBlackMinuteEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin1 = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new hour value sets only 0x4. Only the 0x34 masks match it, so only
            // hourEdit's text is rebound.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.editMinuteValue
                        viewmodelEditMinuteValue = viewmodel.getEditMinuteValue();
                    }
                    updateLiveDataRegistration(0, viewmodelEditMinuteValue);


                    if (viewmodelEditMinuteValue != null) {
                        // read viewmodel.editMinuteValue.getValue()
                        viewmodelEditMinuteValueGetValue = viewmodelEditMinuteValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isHideLabelText
                        viewmodelIsHideLabelText = viewmodel.isHideLabelText();
                    }
                    // An ObservableField is registered with updateRegistration instead of
                    // updateLiveDataRegistration. Passing null drops the old observer.
                    updateRegistration(1, viewmodelIsHideLabelText);


                    if (viewmodelIsHideLabelText != null) {
                        // read viewmodel.isHideLabelText.get()
                        viewmodelIsHideLabelTextGet = viewmodelIsHideLabelText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isHideLabelText.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsHideLabelTextGet);
                // The visibility picked just after this uses the same boolean. true gives
                // INVISIBLE, which hides the label but keeps its space. false or null gives
                // VISIBLE.
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isHideLabelText.get()) ? View.INVISIBLE : View.VISIBLE
                viewmodelIsHideLabelTextGetViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue2 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // labelText has no observer, so it refreshes only on a new model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        labelViewViewmodelLabelText = viewmodel.getLabelText();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.editHourValue
                        viewmodelEditHourValue = viewmodel.getEditHourValue();
                    }
                    // Slot 2 follows the same rule for editHourValue.
                    updateLiveDataRegistration(2, viewmodelEditHourValue);


                    if (viewmodelEditHourValue != null) {
                        // read viewmodel.editHourValue.getValue()
                        viewmodelEditHourValueGetValue = viewmodelEditHourValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // Slot 3 follows the same rule for disable.
                    updateLiveDataRegistration(3, viewmodelDisable);


                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = viewmodelDisable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                // At the end of this block the shared boolean becomes !disable. The label
                // visibility was already taken from it, and setEnabled reads it only under 0x38,
                // when this block has run.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableContainerContextR0colorSharedcontrolbroderandR0colorDisable = androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.shape_remote_edit_broder_disable)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.shape_remote_edit_broder_default);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                viewmodelDisableGetValueViewAndroidColorBlackHourEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin0 = androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(hourEdit, R.color.graybg)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(hourEdit, R.color.black);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                viewmodelDisableGetValueViewAndroidColorBlackMinuteEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin1 = androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(minuteEdit, R.color.graybg)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(minuteEdit, R.color.black);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the container gets the disable or default border. The edits get only their text
            // colour and enabled state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableContainerContextR0colorSharedcontrolbroderandR0colorDisable);
            // The edits are enabled exactly when disable is false or null.
            this.hourEdit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue2);
            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.hourEdit, viewmodelDisableGetValueViewAndroidColorBlackHourEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin0);
            this.minuteEdit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue2);
            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.minuteEdit, viewmodelDisableGetValueViewAndroidColorBlackMinuteEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin1);
        }
        // A null hour value clears hourEdit.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourEdit, viewmodelEditHourValueGetValue);
        }
        // Neither inverse listener depends on the model, so both are installed only on full
        // rebinds. No afterTextChanged callback is attached to these fields.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hourEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)editHourValueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minuteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)editMinuteValueListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteEdit, viewmodelEditMinuteValueGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelViewViewmodelLabelText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The label is hidden or shown in place; its text is refreshed separately under 0x30.
            this.labelView.setVisibility(viewmodelIsHideLabelTextGetViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener editHourValueListener = new androidx.databinding.InverseBindingListener() {
        // Runs when hourEdit's text changes and stores the text in editHourValue. If the model or
        // the LiveData is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.editHourValue.getValue()
            //         is viewmodel.editHourValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hourEdit);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.editHourValue != null
            boolean viewmodelEditHourValueJavaLangObjectNull = false;
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem viewmodel = mViewmodel;
            // viewmodel.editHourValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditHourValue = null;



            // mViewmodel is read at call time, so the text goes to the model bound now.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEditHourValue = viewmodel.getEditHourValue();

                viewmodelEditHourValueJavaLangObjectNull = (viewmodelEditHourValue) != (null);
                if (viewmodelEditHourValueJavaLangObjectNull) {




                    // The new value comes back as onFieldChange(2) and rebinds hourEdit's text. No
                    // setSelection call follows here.
                    viewmodelEditHourValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editMinuteValueListener = new androidx.databinding.InverseBindingListener() {
        // Mirrors the hour listener for minuteEdit and editMinuteValue. The echo arrives as slot
        // 0, bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.editMinuteValue.getValue()
            //         is viewmodel.editMinuteValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(minuteEdit);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.editMinuteValue != null
            boolean viewmodelEditMinuteValueJavaLangObjectNull = false;
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem viewmodel = mViewmodel;
            // viewmodel.editMinuteValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditMinuteValue = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEditMinuteValue = viewmodel.getEditMinuteValue();

                viewmodelEditMinuteValueJavaLangObjectNull = (viewmodelEditMinuteValue) != (null);
                if (viewmodelEditMinuteValueJavaLangObjectNull) {




                    // setValue must be called on the main thread, where the text watcher delivers
                    // this callback.
                    viewmodelEditMinuteValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.editMinuteValue
        0x2L: viewmodel.isHideLabelText
        0x4L: viewmodel.editHourValue
        0x8L: viewmodel.disable
        0x10L: viewmodel
        0x20L: all bindings
        0x100L, 0x200L: branches of viewmodel.isHideLabelText.get()
        0x40L, 0x80L, 0x400L, 0x800L, 0x1000L, 0x2000L: branches of viewmodel.disable.getValue()
    flag mapping end*/
}

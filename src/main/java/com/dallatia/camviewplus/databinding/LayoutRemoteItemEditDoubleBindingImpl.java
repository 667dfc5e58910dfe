/*
 * Binds an EditDoubleItem view model to a row made of a label, two EditText fields and an error
 * TextView inside a ConstraintLayout, in both directions. Pending work is kept as bits in
 * mDirtyFlags. setViewmodel, the LiveData observers reached through onFieldChange, and
 * invalidateAll each set bits and ask for a rebind. executeBindings takes a snapshot of the bits
 * and clears them under the lock, rereads only the model values whose bits are set, then pushes
 * those values to the views. Text typed into either field goes back through one of two
 * InverseBindingListeners into the matching MutableLiveData. The disable LiveData sets the border,
 * text colour and enabled state of both fields together.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

public class LayoutRemoteItemEditDoubleBindingImpl extends LayoutRemoteItemEditDoubleBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views found only by id; every
     * entry in the bindings array is located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemEditDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array. The casts below depend on
        // this order: 0 root layout, 1 labelView, 2 firstEdit, 3 secondEdit, 4 errorView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The lookup tags from the layout are cleared once the views are captured in the array, so
        // no bound view keeps them.
        this.firstEdit.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondEdit.setTag(null);
        this.errorView.setTag(null);
        // setRootTag stores this binding on the root view, so later lookups on that view find this
        // binding.
        setRootTag(root);
        // Schedules the first full pass. Until executeBindings runs, the views show only what the
        // layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value instead of OR-ing it replaces any pending bits with 0x20
                // alone. Every mask tested in executeBindings includes 0x20, so every block runs
                // again.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // invalidations before the next pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts. The result stays true from construction until the first
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and its value must be an EditDoubleItem or null, or the
        // cast throws ClassCastException. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem Viewmodel) {
        // The field is written before the flag is raised. executeBindings reads mViewmodel after
        // it takes the flags, so the pass that handles 0x10 sees the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of the masks 0x31, 0x32, 0x30, 0x34 and 0x38. A new model therefore
            // rereads and re-registers all four LiveData values and refreshes the label and
            // firstEdit's watcher. secondEdit's watcher is left alone because it is tied to 0x20
            // only.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 second value, 1 first
        // value, 2 error text, 3 disable. The casts rely on that pairing. Unknown slots return
        // false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditValueSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEditValueFirst((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditValueSecond(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditValueSecond, int fieldId) {
        // Only field id 0, the id a LiveData reports for a new value, marks bit 0x1. Returning
        // true makes the base class schedule a rebind; returning false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for editValueFirst, marking 0x2, which reaches only the 0x32 blocks:
     * firstEdit's text and cursor.
     */
    private boolean onChangeViewmodelEditValueFirst(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditValueFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for errorText, marking 0x4, which reaches only the 0x34 blocks: errorView's
     * text.
     */
    private boolean onChangeViewmodelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for disable, marking 0x8, which reaches only the 0x38 blocks: the border,
     * colour and enabled state of both edits.
     */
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
        // The flags are copied and reset under the lock. Changes that arrive while the views are
        // being updated set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, 0 or false. A null model or null LiveData value
        // therefore binds empty text, cursor position 0, and the enabled styling, because disable
        // counts as false.
        java.lang.String viewmodelEditValueSecondGetValue = null;
        java.lang.String viewmodelEditValueFirstGetValue = null;
        // The model is read once into a local, so the whole pass works on one model even if
        // setViewmodel runs meanwhile.
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem viewmodel = mViewmodel;
        int viewmodelEditValueFirstValueLength = 0;
        java.lang.String viewmodelErrorTextGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableSecondEditContextR0colorSharedcontrolbroderandR0colorDisable = null;
        java.lang.String labelViewViewmodelLabelText = null;
        int viewmodelDisableGetValueViewAndroidColorBlackEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue1 = false;
        RemoteSettingEditTipsItem.TipsAfterTextChanged viewmodelAfterTextChanged = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableFirstEditContextR0colorSharedcontrolbroderandR0colorDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditValueSecond = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditValueFirst = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue3 = false;
        java.lang.Boolean viewmodelDisableGetValue = null;
        int viewmodelDisableGetValueViewAndroidColorBlackFirstEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin2 = 0;

        // 0x3f covers bits 0x1 through 0x20. The reads below run only when at least one of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: when only editValueSecond changes, dirtyFlags is 0x1. 0x1 & 0x31 is
            // nonzero, but its AND with 0x32, 0x30, 0x34 and 0x38 is zero, so only secondEdit's
            // text is rebound.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.editValueSecond
                        viewmodelEditValueSecond = viewmodel.getEditValueSecond();
                    }
                    // Points slot 0's observer at the current LiveData, so its changes arrive as
                    // onFieldChange(0, ...). With a null model, null is passed here, which drops
                    // the old observer.
                    updateLiveDataRegistration(0, viewmodelEditValueSecond);


                    if (viewmodelEditValueSecond != null) {
                        // read viewmodel.editValueSecond.getValue()
                        viewmodelEditValueSecondGetValue = viewmodelEditValueSecond.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.editValueFirst
                        viewmodelEditValueFirst = viewmodel.getEditValueFirst();
                    }
                    // Slot 1 follows the same rule for editValueFirst.
                    updateLiveDataRegistration(1, viewmodelEditValueFirst);


                    if (viewmodelEditValueFirst != null) {
                        // read viewmodel.editValueFirst.getValue()
                        viewmodelEditValueFirstGetValue = viewmodelEditValueFirst.getValue();
                    }


                    // The length is kept so the cursor can be moved to the end after setText. It
                    // stays 0 when the value is null.
                    if (viewmodelEditValueFirstGetValue != null) {
                        // read viewmodel.editValueFirst.getValue().length()
                        viewmodelEditValueFirstValueLength = viewmodelEditValueFirstGetValue.length();
                    }
            }
            // labelText and afterTextChanged are plain getters with no observer, so they refresh
            // only on a new model or a full rebind (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        labelViewViewmodelLabelText = viewmodel.getLabelText();
                        // read viewmodel.afterTextChanged
                        viewmodelAfterTextChanged = viewmodel.getAfterTextChanged();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorText
                        viewmodelErrorText = viewmodel.getErrorText();
                    }
                    // Slot 2 follows the same rule for errorText.
                    updateLiveDataRegistration(2, viewmodelErrorText);


                    if (viewmodelErrorText != null) {
                        // read viewmodel.errorText.getValue()
                        viewmodelErrorTextGetValue = viewmodelErrorText.getValue();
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
                // safeUnbox turns a null Boolean into false, so a missing disable value gives the
                // default border, black text and enabled fields.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableSecondEditContextR0colorSharedcontrolbroderandR0colorDisable = androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(secondEdit.getContext(), R.drawable.shape_remote_edit_broder_disable)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(secondEdit.getContext(), R.drawable.shape_remote_edit_broder_default);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                viewmodelDisableGetValueViewAndroidColorBlackEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin0 = androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(secondEdit, R.color.graybg)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(secondEdit, R.color.black);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableFirstEditContextR0colorSharedcontrolbroderandR0colorDisable = androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(firstEdit.getContext(), R.drawable.shape_remote_edit_broder_disable)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(firstEdit.getContext(), R.drawable.shape_remote_edit_broder_default);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                viewmodelDisableGetValueViewAndroidColorBlackFirstEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin2 = androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(firstEdit, R.color.graybg)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(firstEdit, R.color.black);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Both firstEdit steps run only under 0x32, because the cursor length comes from the
            // same string that was just set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, viewmodelEditValueFirstGetValue);
            // Puts the cursor after the last character. This also runs on the rebind that follows
            // the user's own typing, because that typing changes editValueFirst.
            this.firstEdit.setSelection(viewmodelEditValueFirstValueLength);
        }
        // When disable is true, both edits get the disable border, graybg text and
        // setEnabled(false). When it is false or null, both get the default border, black text and
        // stay enabled. The two edits always change together.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstEdit, androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableFirstEditContextR0colorSharedcontrolbroderandR0colorDisable);
            // The enabled value is the negation of disable, taken through safeUnbox(!value) in the
            // block above.
            this.firstEdit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue3);
            // The colour arrives as a resolved colour int from getColorFromResource, not as a
            // resource id.
            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.firstEdit, viewmodelDisableGetValueViewAndroidColorBlackFirstEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondEdit, androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableSecondEditContextR0colorSharedcontrolbroderandR0colorDisable);
            this.secondEdit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue3);
            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.secondEdit, viewmodelDisableGetValueViewAndroidColorBlackEditErrorViewViewmodelDisableGetValueViewAndroidColorGraybgEin0);
        }
        // A new model replaces firstEdit's watcher, so the model's afterTextChanged callback runs
        // alongside the inverse listener that writes text back.
        if ((dirtyFlags & 0x30L) != 0) {

            // setTextWatcher removes the watcher it installed earlier on this view, so repeated
            // passes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewmodelAfterTextChanged, (androidx.databinding.InverseBindingListener)editFirstValueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelViewViewmodelLabelText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, viewmodelEditValueSecondGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // secondEdit has only the inverse listener, which does not depend on the model, so it
            // is installed only on full rebinds such as the one started by the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)editSecondValueListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null errorText clears the message shown in errorView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, viewmodelErrorTextGetValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener editFirstValueListener = new androidx.databinding.InverseBindingListener() {
        // Runs when firstEdit's text changes: it reads the current text and stores it in
        // editValueFirst. If the model or the LiveData is null, the text is dropped. Setting the
        // value then arrives as onFieldChange(1) and schedules a rebind of firstEdit.
        @Override
        public void onChange() {
            // Inverse of viewmodel.editValueFirst.getValue()
            //         is viewmodel.editValueFirst.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEdit);
            // localize variables for thread safety
            // viewmodel.editValueFirst != null
            boolean viewmodelEditValueFirstJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem viewmodel = mViewmodel;
            // viewmodel.editValueFirst
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditValueFirst = null;



            // mViewmodel is read at call time, so typed text goes to whichever model is bound now.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEditValueFirst = viewmodel.getEditValueFirst();

                viewmodelEditValueFirstJavaLangObjectNull = (viewmodelEditValueFirst) != (null);
                if (viewmodelEditValueFirstJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, where text
                    // watcher callbacks are delivered.
                    viewmodelEditValueFirst.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editSecondValueListener = new androidx.databinding.InverseBindingListener() {
        // Mirrors the first-field listener for secondEdit and editValueSecond. The rebind it
        // causes (slot 0, bit 0x1) only sets text and does not move the cursor.
        @Override
        public void onChange() {
            // Inverse of viewmodel.editValueSecond.getValue()
            //         is viewmodel.editValueSecond.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEdit);
            // localize variables for thread safety
            // viewmodel.editValueSecond != null
            boolean viewmodelEditValueSecondJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem viewmodel = mViewmodel;
            // viewmodel.editValueSecond
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditValueSecond = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEditValueSecond = viewmodel.getEditValueSecond();

                viewmodelEditValueSecondJavaLangObjectNull = (viewmodelEditValueSecond) != (null);
                if (viewmodelEditValueSecondJavaLangObjectNull) {




                    viewmodelEditValueSecond.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.editValueSecond
        0x2L: viewmodel.editValueFirst
        0x4L: viewmodel.errorText
        0x8L: viewmodel.disable
        0x10L: viewmodel
        0x20L: all bindings
        0x40L - 0x2000L: branches of viewmodel.disable.getValue()
    flag mapping end*/
}

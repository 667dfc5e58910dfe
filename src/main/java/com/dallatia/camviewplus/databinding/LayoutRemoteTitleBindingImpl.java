/*
 * Pushes BaseSettingViewModel2 state into the title bar views and routes their clicks back to the
 * view model. setTitleVm and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * fields whose bits are set, re-registers observers on them and updates the matching views. Bits:
 * 0x1 title name, 0x2 save enable, 0x4 show save, 0x8 show refresh, 0x10 view model replaced, 0x20
 * full refresh. All three button clicks arrive through _internalCallbackOnClick, keyed by a source
 * id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

/**
 * Each OnClickListener built in the constructor carries a source id and forwards its click to
 * _internalCallbackOnClick here, so one method serves all three buttons.
 */
public class LayoutRemoteTitleBindingImpl extends LayoutRemoteTitleBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to resolve in this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The listeners are built once per binding and reused: mCallback2 carries source id 1 (back),
     * mCallback3 id 2 (refresh) and mCallback4 id 3 (save).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutRemoteTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views: the root plus four children, read back from indexes
        // 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables tracked, matching local field ids 0 to 3 in
        // onFieldChange. Array order is root 0, back 1, title 2, refresh 3, save 4.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag then ties the root view to this binding.
        this.backButton.setTag(null);
        this.refreshButton.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask checked in executeBindings, so a full pass reads all
                // fields. It is also the only bit that attaches the back and refresh listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value of
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the variable id this binding treats as titleVm; any other id is left unset and
        // false is returned.
        if (26 == variableId) {
            setTitleVm((com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleVm(@Nullable com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2 Vm) {
        this.titleVm = Vm;
        synchronized(this) {
            // Bit 0x10 lies in all four field masks, so swapping the view model makes the next
            // pass re-read and re-register all four observables. notifyPropertyChanged then
            // reports the titleVm id to listeners of this binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 title name, 1 save
        // enable, 2 show save, 3 show refresh. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleVmTitleNameObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleVmSaveEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleVmShowSaveBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleVmShowRefreshBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleVmTitleNameObservable(androidx.databinding.ObservableInt TitleVmTitleNameObservable, int fieldId) {
        // A fieldId of 0 is the data binding id for a whole-object change. Only then is bit 0x1
        // set and true returned so a rebind follows; the other three handlers below work the same
        // way with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmSaveEnable(androidx.lifecycle.LiveData<java.lang.Boolean> TitleVmSaveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmShowSaveBtn(androidx.databinding.ObservableBoolean TitleVmShowSaveBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmShowRefreshBtn(androidx.databinding.ObservableBoolean TitleVmShowRefreshBtn, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleVmTitleNameObservableGet = 0;
        java.lang.Boolean titleVmSaveEnableValue = null;
        boolean titleVmShowSaveBtnGet = false;
        androidx.databinding.ObservableInt titleVmTitleNameObservable = null;
        boolean titleVmShowRefreshBtnGet = false;
        com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2 titleVm = this.titleVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> titleVmSaveEnable = null;
        androidx.databinding.ObservableBoolean titleVmShowSaveBtn = null;
        androidx.databinding.ObservableBoolean titleVmShowRefreshBtn = null;
        android.graphics.drawable.Drawable java_lang_Booleantitle_3 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleVmSaveEnableGetValue = false;

        // 0x3f covers all six bits; with none of them set, no view-model field is read.
        if ((dirtyFlags & 0x3fL) != 0) {



            // 0x31 is title name, view model and full refresh. For example, a title-name change
            // alone sets only 0x1: it enters this block but fails 0x32, 0x34 and 0x38, so only the
            // title text is rewritten.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (titleVm != null) {
                        // read titleVm.titleName
                        titleVmTitleNameObservable = titleVm.titleName;
                    }
                    // Registration runs even when the observable is null, which drops the observer
                    // left on slot 0 after the view model is swapped or cleared.
                    updateRegistration(0, titleVmTitleNameObservable);
                if (titleVmTitleNameObservable != null) {
                    // read titleVm.titleName.get()
                    titleVmTitleNameObservableGet = titleVmTitleNameObservable.get();
                }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (titleVm != null) {
                        // read titleVm.saveEnable
                        titleVmSaveEnable = titleVm.getSaveEnable();
                    }
                    // A null view model, null LiveData or null value all become false through
                    // safeUnbox, which selects the disabled icon and makes the save button
                    // unclickable.
                    updateLiveDataRegistration(1, titleVmSaveEnable);
                if (titleVmSaveEnable != null) {
                    // read titleVm.saveEnable.getValue()
                    titleVmSaveEnableValue = titleVmSaveEnable.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(titleVm.saveEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxTitleVmSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(titleVmSaveEnableValue);
                if ((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTitleVmSaveEnableGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // Both drawables are resolved through AppCompatResources against the save
                    // button's own context.
                    java_lang_Booleantitle_3 = androidxDatabindingViewDataBindingSafeUnboxTitleVmSaveEnableGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.ic_remote_setting_save) : androidx.appcompat.content.res.AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.ic_remote_setting_save_disable);
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (titleVm != null) {
                        // read titleVm.showSaveBtn
                        titleVmShowSaveBtn = titleVm.showSaveBtn;
                    }
                    updateRegistration(2, titleVmShowSaveBtn);
                if (titleVmShowSaveBtn != null) {
                    // read titleVm.showSaveBtn.get()
                    titleVmShowSaveBtnGet = titleVmShowSaveBtn.get();
                }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (titleVm != null) {
                        // read titleVm.showRefreshBtn
                        titleVmShowRefreshBtn = titleVm.showRefreshBtn;
                    }
                    updateRegistration(3, titleVmShowRefreshBtn);
                if (titleVmShowRefreshBtn != null) {
                    // read titleVm.showRefreshBtn.get()
                    titleVmShowRefreshBtnGet = titleVmShowRefreshBtn.get();
                }
            }
        }
        // The back and refresh listeners never change, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback2);
            this.refreshButton.setOnClickListener(mCallback3);
        }
        // When the view model or its observable is null, false is passed to bindVisibility.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dallatia.camviewplus.base.binding.BindingAdapters.bindVisibility(this.refreshButton, titleVmShowRefreshBtnGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveButton, java_lang_Booleantitle_3);
            // The same unboxed flag picks the icon and sets whether the save button takes clicks,
            // so its clickability always matches the icon shown.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.saveButton, mCallback4, androidxDatabindingViewDataBindingSafeUnboxTitleVmSaveEnableGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dallatia.camviewplus.base.binding.BindingAdapters.bindVisibility(this.saveButton, titleVmShowSaveBtnGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText with an int treats the value as a string resource id; without a view model
            // the value passed is 0.
            this.titleText.setText(titleVmTitleNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2 titleVm = this.titleVm;
        // The view model is read once per click; a click that arrives while titleVm is null does
        // nothing.
        boolean titleVmJavaLangObjectNull = (titleVm) != (null);
        switch (sourceId) {
            case 1: {
                if (titleVmJavaLangObjectNull) {
                    titleVm.onBack();
                }
                break;
            }
            case 2: {
                if (titleVmJavaLangObjectNull) {
                    titleVm.onRefresh();
                }
                break;
            }
            case 3: {
                if (titleVmJavaLangObjectNull) {
                    titleVm.onSave();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the mobile-stream settings toolbar from a RemoteSettingMobileStreamModel. The save icon's
 * enabled state and drawable follow the model's isSaveEnable LiveData, and the refresh and save
 * icons forward clicks to the model. Setting the model, or a new LiveData value, sets bits in
 * mDirtyFlags. executeBindings takes those bits and, when any of 0x1, 0x4 or 0x8 is set, re-reads
 * isSaveEnable, re-registers its observer and updates the save icon. The two click listeners are
 * built once in the constructor, attached only during a full refresh, and call
 * _internalCallbackOnClick with their source id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class RemoteSettingMobileStreamFragmentBindingImpl extends RemoteSettingMobileStreamFragmentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; views without bound expressions are located by id into
        // indexes 3 to 5 of the mapped array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stream_toolbar, 3);
        sViewsWithIds.put(R.id.stream_iv_back, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty bits: 0x1 viewModel.isSaveEnable, 0x4 viewModel, 0x8 invalidate all, 0x10/0x20 save enabled branch
    private long mDirtyFlags = -1L;

    public RemoteSettingMobileStreamFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemoteSettingMobileStreamFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: id 0, the view model's isSaveEnable LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Each listener keeps this binding and a source id, so one callback method can tell the
        // two buttons apart.
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit, so the first executeBindings attaches the listeners and
        // reads isSaveEnable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that attaches the click listeners, and it also falls
                // within the 0xd mask, so a full refresh redoes every step.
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
        // Id 25 goes to setTitle and id 29 to setViewModel; any other id leaves the binding
        // unchanged and returns false.
        if (25 == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingMobileStreamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2 Title) {
        // Only stores the value for getTitle; executeBindings reads nothing from it, so no rebind
        // is requested.
        this.mTitle = Title;
    }
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingMobileStreamModel ViewModel) {
        // The model itself is not registered as an observable; only its isSaveEnable LiveData is
        // registered, and that happens inside executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        // Example: mDirtyFlags gains 0x4, and 0x4 & 0xd is nonzero, so the next pass rebinds the
        // save icon from the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local field 0 being registered only with the isSaveEnable
                // LiveData.
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A new LiveData value sets 0x1, which lies inside the 0xd mask but not in
                        // 0x8, so only the save icon is refreshed and the listeners are left
                        // alone.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock keeps a change that arrives mid-pass from being
            // lost; it sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsSaveEnableGetValue = false;
        java.lang.Boolean viewModelIsSaveEnableGetValueBoxed = null;
        android.graphics.drawable.Drawable buttonSaveEnableViewModelIsSaveEnableMBoundView2AndroidDrawableIcRemoteSettingSaveMBoundView2AndroidDrawableIcRemoteSettingSaveDisable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingMobileStreamModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnable = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveEnable
                    viewModelIsSaveEnable = viewModel.saveEnabled;
                }
                // Registering on every pass moves the observer to the current model's LiveData;
                // with a null model or null LiveData, the old observer is dropped and nothing is
                // observed.
                updateLiveDataRegistration(0, viewModelIsSaveEnable);


                if (viewModelIsSaveEnable != null) {
                    // read viewModel.isSaveEnable.getValue()
                    viewModelIsSaveEnableGetValueBoxed = viewModelIsSaveEnable.getValue();
                }

                // safeUnbox turns a null LiveData value into false, so a missing or unset value
                // shows the save icon as disabled.
                viewModelIsSaveEnableGetValue = ViewDataBinding.safeUnbox(viewModelIsSaveEnableGetValueBoxed);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSaveEnableGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: isSaveEnable holding true loads ic_remote_setting_save; false or null
                // loads ic_remote_setting_save_disable, resolved against the save button's
                // context.
                buttonSaveEnableViewModelIsSaveEnableMBoundView2AndroidDrawableIcRemoteSettingSaveMBoundView2AndroidDrawableIcRemoteSettingSaveDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(saveButton.getContext(), viewModelIsSaveEnableGetValue ? R.drawable.ic_remote_setting_save : R.drawable.ic_remote_setting_save_disable);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full refresh, because they read mViewModel when clicked,
            // so a model change needs no re-attachment.
            this.refreshButton.setOnClickListener(mCallback3);
            this.saveButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled state and icon are written together, so the drawable always matches whether
            // a click on the save icon fires its listener.
            this.saveButton.setEnabled(viewModelIsSaveEnableGetValue);
            android.widget.ImageView viewbindingAdaptersRemoteSettingMobileStreamViewModelIsSaveEnableMBoundView2 = this.saveButton;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(viewbindingAdaptersRemoteSettingMobileStreamViewModelIsSaveEnableMBoundView2, buttonSaveEnableViewModelIsSaveEnableMBoundView2AndroidDrawableIcRemoteSettingSaveMBoundView2AndroidDrawableIcRemoteSettingSaveDisable);
        }
    }

    // source 1 refreshes, source 2 saves
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the current model at click time; a null model makes the refresh click do
                // nothing.
                com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingMobileStreamModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingMobileStreamModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A null model at click time skips saveData, so clicking save before
                    // setViewModel has no effect.
                    viewModel.saveData();
                }
                break;
            }
        }
    }
}

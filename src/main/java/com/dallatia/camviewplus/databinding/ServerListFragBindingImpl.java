/*
 * Binds the server list screen. Text edits in editText go to the view model's onTextChanged,
 * viewmodel.alarmInfoRepository is handed to the included toolbar binding, and containerLayout is
 * shown only while viewmodel.isHaveDevice is true. mDirtyFlags uses 0x1 when the include changed,
 * 0x2 when isHaveDevice changed, 0x4 for a new view model and 0x8 for a full invalidation. Every
 * method that changes state also reaches the include binding, so the two are invalidated, checked
 * and executed together, with the child running last in each pass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class ServerListFragBindingImpl extends ServerListFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound views: index 0 is the root, 3 is the toolbar_layout include nested in the
        // root, and 4 is the RecyclerView found by R.id.recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnTextChangedImpl mViewmodelOnTextChangedAndroidXDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private long mDirtyFlags = -1L;
    public ServerListFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServerListFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: onFieldChange treats 0 as the include binding and 1 as
        // viewmodel.isHaveDevice. Indexes 1 and 2 are the container LinearLayout and the EditText.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.editText.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, because executeBindingsOn(include) only rebinds what
        // the child itself has marked dirty.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because it runs as part of this
        // binding's pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is routed to setViewmodel, which notifies the same id; any other id
        // returns false.
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.serverlist.ServerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.serverlist.ServerListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include uses the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsHaveDevice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsHaveDevice(androidx.databinding.ObservableBoolean ViewmodelIsHaveDevice, int fieldId) {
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
            // Copies and clears under the lock, so changes made during the pass set new bits
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsHaveDeviceViewVISIBLEViewGONE = 0;
        boolean viewmodelIsHaveDeviceGet = false;
        com.dallatia.camviewplus.serverlist.ServerListViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewmodelAlarmInfoRepository = null;
        androidx.databinding.ObservableBoolean viewmodelIsHaveDevice = null;
        OnTextChangedImpl viewmodelOnTextChangedAndroidXDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0xe covers isHaveDevice, a new view model and a full invalidation. A lone 0x1 (include
        // changed) skips every read here and only reruns the include.
        if ((dirtyFlags & 0xeL) != 0) {


                // The listener and the repository depend only on which view model is set, so an
                // isHaveDevice change alone (0x2) does not rebuild them.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.alarmInfoRepository
                            viewmodelAlarmInfoRepository = viewmodel.alarmInfoRepository;
                            // read viewmodel::onTextChanged
                            viewmodelOnTextChangedAndroidXDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewmodelOnTextChangedAndroidXDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnTextChangedAndroidXDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewmodelOnTextChangedAndroidXDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel));
                        }
                }
                if (viewmodel != null) {
                    // read viewmodel.isHaveDevice
                    viewmodelIsHaveDevice = viewmodel.isHaveDevice;
                }
                // Re-registers slot 1 on every pass, moving the observer to the current view
                // model's field or dropping it when that field is null.
                updateRegistration(1, viewmodelIsHaveDevice);


                if (viewmodelIsHaveDevice != null) {
                    // read viewmodel.isHaveDevice.get()
                    viewmodelIsHaveDeviceGet = viewmodelIsHaveDevice.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewmodelIsHaveDeviceGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodel.isHaveDevice.get() ? View.VISIBLE : View.GONE
                viewmodelIsHaveDeviceViewVISIBLEViewGONE = ((viewmodelIsHaveDeviceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the on-text-changed callback is given; the before, after and inverse listeners
            // are null. With no view model the callback is null too, so edits are no longer
            // forwarded.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewmodelOnTextChangedAndroidXDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , (androidx.databinding.InverseBindingListener)null);
            // A null view model passes null here as well.
            this.include.setViewModel(viewmodelAlarmInfoRepository);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: isHaveDevice true gives View.VISIBLE; false, a null field or a null view
            // model gives View.GONE.
            this.containerLayout.setVisibility(viewmodelIsHaveDeviceViewVISIBLEViewGONE);
        }
        // Runs after this binding's own updates, so the include sees the repository that was just
        // set.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * One instance is cached in the outer binding's field and retargeted on each new view
         * model instead of being recreated.
         */
        private com.dallatia.camviewplus.serverlist.ServerListViewModel value;
        public OnTextChangedImpl setValue(com.dallatia.camviewplus.serverlist.ServerListViewModel value) {
            this.value = value;
            // Returning null for a null view model means the adapter receives no callback at all,
            // rather than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the four TextWatcher arguments through unchanged.
            value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}

/*
 * Binds the device-add screen's views to a DeviceAddViewModel. The screen has text fields for
 * address, port, user name and password, two tip icons, and three action buttons whose background,
 * text colour, enabled state and visibility follow the view model's observable flags. Changes are
 * recorded in the mDirtyFlags bitmask under the instance lock by setViewmodel, invalidateAll and
 * the per-field handlers reached through onFieldChange. executeBindings then takes and clears that
 * mask, recomputes only the values whose bits are set and pushes them into the views. Typed text
 * flows back through the inverse listeners and AfterTextChangedImpl, and clicks arrive in
 * _internalCallbackOnClick keyed by a source id; the included toolbar binding is invalidated,
 * rebound and given the lifecycle owner alongside this one.
 */
package com.dallatia.camviewplus.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceAddActBindingImpl extends DeviceAddActBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Layout plan for mapBindings: 13 binding slots, with the toolbar_layout include attached
     * under the root in slot 0 and its binding stored in slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding: tv_id_text lands in slot 12, which the
     * constructor casts to a TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_id_text, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shared adapter that forwards port edits to the view model; created lazily on the first pass
     * with a non-null view model and reused afterwards, with only its target replaced.
     */
    private AfterTextChangedImpl afterTextChangedListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the password view's text changes: copies the current text into the view model,
        // or drops it when no view model is set; attached only in the full-invalidate pass.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            //         is viewmodel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                viewmodel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for firstEditText: typed text goes to viewmodel.setAddress, and nothing happens
     * while the view model is null.
     */
    private androidx.databinding.InverseBindingListener addressListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.address
            //         is viewmodel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                viewmodel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for thirdEditText, feeding viewmodel.setUserName.
     */
    private androidx.databinding.InverseBindingListener userNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userName
            //         is viewmodel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdEditText);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                viewmodel.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on; the ids
     * are fixed in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated tree into a 13-element array using the include and id tables
     * above, and the private constructor unpacks it into typed fields.
     */
    public DeviceAddActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceAddActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observable slots, 0 to 8, used by updateRegistration
        // and onFieldChange; array slot 0 becomes rootLayout below and slot 11 is the included
        // toolbar binding.
        super(bindingComponent, root, 9
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.passwordView.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included toolbar binding a child of this one.
        setContainedBinding(this.toolbarLayout);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Sets the 0x400 bit, so the first executeBindings wires every listener and computes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than ORed: 0x400 alone is enough, because every section mask
        // in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated too, since it is rebound through executeBindingsOn at the end
        // of executeBindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any bit of this binding's mask is set or the included toolbar still has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted and routed to setViewmodel; any other id returns false and
     * the value is ignored, which tells the caller it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.deviceedit.DeviceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.deviceedit.DeviceAddViewModel Viewmodel) {
        // A null view model is allowed: the next pass leaves every computed value at its default,
        // so texts become null, the alarm icon and reset button become GONE and all three buttons
        // show the disabled drawable.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x200 is in every recompute mask, so the next pass rereads every property of the
            // new object and moves each observable registration over to it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar binding.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from the observable registered at localFieldId. Slots match the
     * updateRegistration calls in executeBindings (0 showAlarmTips, 2 observePortTip, 3
     * isModifyPswEnable, 4 isSaveEnable, 5 isResetWIFIEnable, 6 rsDevice, 7 isBasconApp, 8
     * observePort), with slot 1 for the toolbar. Returning true asks the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowAlarmTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelObservePortTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsModifyPswEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelIsSaveEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsResetWIFIEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 7 :
                return onChangeViewmodelIsBasconApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelObservePort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a field id 0 notification counts and sets bit 0x1, which the 0x601 sections pick up;
     * any other id returns false and leaves the flags. The handlers below follow the same rule,
     * each setting bit 1 shifted left by its slot number.
     */
    private boolean onChangeViewmodelShowAlarmTips(androidx.databinding.ObservableBoolean ViewmodelShowAlarmTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside the 0x7fd recompute mask, so a toolbar change recomputes nothing here;
     * the pass it triggers only reaches executeBindingsOn for the toolbar.
     */
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObservePortTip(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservePortTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsModifyPswEnable(androidx.databinding.ObservableBoolean ViewmodelIsModifyPswEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSaveEnable(androidx.databinding.ObservableBoolean ViewmodelIsSaveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsResetWIFIEnable(androidx.databinding.ObservableBoolean ViewmodelIsResetWIFIEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The device object is itself observed: a field id 0 change on it sets 0x40, which reruns
     * isStationDevice and the reset-WIFI visibility.
     */
    private boolean onChangeViewmodelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewmodelRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsBasconApp(androidx.databinding.ObservableBoolean ViewmodelIsBasconApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObservePort(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservePort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means changes that arrive while the views
        // are updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPassword = null;
        java.lang.String viewmodelAddress = null;
        java.lang.String viewmodelObservePortTipGet = null;
        int viewmodelShowAlarmTipsGetViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelUserName = null;
        boolean viewmodelIsResetWIFIEnableGet = false;
        int viewmodelIsModifyPswEnableGetTextColor = 0;
        int rsDeviceStationDeviceGetViewVISIBLEViewGONE = 0;
        boolean viewmodelIsSaveEnableGet = false;
        com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelIsResetWIFIEnableGetBackground = null;
        android.graphics.drawable.Drawable viewmodelIsModifyPswEnableGetBackground = null;
        int viewmodelIsBasconAppGetViewVISIBLEViewGONE = 0;
        boolean rsDeviceStationDeviceGet = false;
        androidx.databinding.ObservableBoolean viewmodelShowAlarmTips = null;
        com.dallatia.camviewplus.model.data.RSDevice viewmodelRsDevice = null;
        androidx.databinding.ObservableBoolean viewmodelIsModifyPswEnable = null;
        androidx.databinding.ObservableBoolean viewmodelIsSaveEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelObservePortTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelObservePort = null;
        androidx.databinding.ObservableBoolean viewmodelIsResetWIFIEnable = null;
        AfterTextChangedImpl viewmodelAfterPortTextChangedAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedNull = null;
        androidx.databinding.ObservableBoolean viewmodelIsBasconApp = null;
        boolean viewmodelIsModifyPswEnableGet = false;
        int viewmodelIsSaveEnableGetTextColor = 0;
        android.graphics.drawable.Drawable viewmodelIsSaveEnableGetBackground = null;
        boolean viewmodelShowAlarmTipsGet = false;
        boolean viewmodelIsBasconAppGet = false;
        boolean notViewmodelIsBasconAppGet = false;
        int viewmodelIsResetWIFIEnableGetTextColor = 0;
        java.lang.String viewmodelObservePortGet = null;

        // 0x7fd is every bit except the toolbar's 0x2. Each section below tests its own bit plus
        // 0x600. For example, when isSaveEnable flips only 0x10 is set, and 0x10 & 0x610 selects
        // just the save-button work.
        if ((dirtyFlags & 0x7fdL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showAlarmTips
                        viewmodelShowAlarmTips = viewmodel.showAlarmTips;
                    }
                    // Moves the slot 0 listener onto the current ObservableBoolean, or removes it
                    // when the view model is null, so later flips of showAlarmTips reach
                    // onFieldChange.
                    updateRegistration(0, viewmodelShowAlarmTips);


                    if (viewmodelShowAlarmTips != null) {
                        // read viewmodel.showAlarmTips.get()
                        viewmodelShowAlarmTipsGet = viewmodelShowAlarmTips.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewmodelShowAlarmTipsGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read viewmodel.showAlarmTips.get() ? View.VISIBLE : View.GONE
                    viewmodelShowAlarmTipsGetViewVISIBLEViewGONE = ((viewmodelShowAlarmTipsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These are plain getters, not observables, so they are refreshed only when the view
            // model is replaced or everything is invalidated, never when the view model changes
            // them internally.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.getAddress();
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();


                        // read viewmodel::afterPortTextChanged
                        viewmodelAfterPortTextChangedAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedNull = (((afterTextChangedListener == null) ? (afterTextChangedListener = new AfterTextChangedImpl()) : afterTextChangedListener)).setValue(viewmodel);
                    }
            }
            // observePortTip supplies thirdTextView's text; a null view model or field leaves it
            // null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.observePortTip
                        viewmodelObservePortTip = viewmodel.observePortTip;
                    }
                    updateRegistration(2, viewmodelObservePortTip);


                    if (viewmodelObservePortTip != null) {
                        // read viewmodel.observePortTip.get()
                        viewmodelObservePortTipGet = viewmodelObservePortTip.get();
                    }
            }
            // One boolean drives three attributes of the modify-password button (secondTextView):
            // enabled state, drawable and text colour. False, including the null view model case,
            // gives shape_dev_save_disable with the textColor colour.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isModifyPswEnable
                        viewmodelIsModifyPswEnable = viewmodel.isModifyPswEnable;
                    }
                    updateRegistration(3, viewmodelIsModifyPswEnable);


                    if (viewmodelIsModifyPswEnable != null) {
                        // read viewmodel.isModifyPswEnable.get()
                        viewmodelIsModifyPswEnableGet = viewmodelIsModifyPswEnable.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewmodelIsModifyPswEnableGet) {
                            dirtyFlags |= 0x10000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }
                    // read viewmodel.isModifyPswEnable.get() ? @color/textColorInColorView : @color/textColor
                    viewmodelIsModifyPswEnableGetTextColor = ((viewmodelIsModifyPswEnableGet) ? (getColorFromResource(secondTextView, com.dallatia.camviewplus.R.color.textColorInColorView)) : (getColorFromResource(secondTextView, com.dallatia.camviewplus.R.color.textColor)));
                    // read viewmodel.isModifyPswEnable.get() ? @drawable/shape_dev_save : @drawable/shape_dev_save_disable
                    viewmodelIsModifyPswEnableGetBackground = ((viewmodelIsModifyPswEnableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondTextView.getContext(), com.dallatia.camviewplus.R.drawable.shape_dev_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondTextView.getContext(), com.dallatia.camviewplus.R.drawable.shape_dev_save_disable)));
            }
            // Same rule for the save button, fifthTextView.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSaveEnable
                        viewmodelIsSaveEnable = viewmodel.isSaveEnable;
                    }
                    updateRegistration(4, viewmodelIsSaveEnable);


                    if (viewmodelIsSaveEnable != null) {
                        // read viewmodel.isSaveEnable.get()
                        viewmodelIsSaveEnableGet = viewmodelIsSaveEnable.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewmodelIsSaveEnableGet) {
                            dirtyFlags |= 0x4000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x800000L;
                    }
                }
                    // read viewmodel.isSaveEnable.get() ? @drawable/shape_dev_save : @drawable/shape_dev_save_disable
                    viewmodelIsSaveEnableGetBackground = ((viewmodelIsSaveEnableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(fifthTextView.getContext(), com.dallatia.camviewplus.R.drawable.shape_dev_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(fifthTextView.getContext(), com.dallatia.camviewplus.R.drawable.shape_dev_save_disable)));
                    // read viewmodel.isSaveEnable.get() ? @color/textColorInColorView : @color/textColor
                    viewmodelIsSaveEnableGetTextColor = getColorFromResource(fifthTextView, ((viewmodelIsSaveEnableGet) ? (com.dallatia.camviewplus.R.color.textColorInColorView) : (com.dallatia.camviewplus.R.color.textColor)));
            }
            // Same rule for the reset-WIFI button, fourthTextView, whose visibility is set
            // separately from rsDevice below.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isResetWIFIEnable
                        viewmodelIsResetWIFIEnable = viewmodel.isResetWIFIEnable;
                    }
                    updateRegistration(5, viewmodelIsResetWIFIEnable);


                    if (viewmodelIsResetWIFIEnable != null) {
                        // read viewmodel.isResetWIFIEnable.get()
                        viewmodelIsResetWIFIEnableGet = viewmodelIsResetWIFIEnable.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewmodelIsResetWIFIEnableGet) {
                            dirtyFlags |= 0x1000L | 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x80000L;
                    }
                }
                    // read viewmodel.isResetWIFIEnable.get() ? @drawable/shape_dev_save : @drawable/shape_dev_save_disable
                    viewmodelIsResetWIFIEnableGetBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(fourthTextView.getContext(), ((viewmodelIsResetWIFIEnableGet) ? (com.dallatia.camviewplus.R.drawable.shape_dev_save): com.dallatia.camviewplus.R.drawable.shape_dev_save_disable));
                    // read viewmodel.isResetWIFIEnable.get() ? @color/textColorInColorView : @color/textColor
                    viewmodelIsResetWIFIEnableGetTextColor = ((viewmodelIsResetWIFIEnableGet) ? (getColorFromResource(fourthTextView, com.dallatia.camviewplus.R.color.textColorInColorView)) : (getColorFromResource(fourthTextView, com.dallatia.camviewplus.R.color.textColor)));
            }
            // fourthTextView is VISIBLE only when the device reports isStationDevice(); a missing
            // view model or device gives GONE.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.rsDevice
                        viewmodelRsDevice = viewmodel.getRsDevice();
                    }
                    updateRegistration(6, viewmodelRsDevice);


                    if (viewmodelRsDevice != null) {
                        // read viewmodel.rsDevice.isStationDevice()
                        rsDeviceStationDeviceGet = viewmodelRsDevice.isStationDevice();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(rsDeviceStationDeviceGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewmodel.rsDevice.isStationDevice() ? View.VISIBLE : View.GONE
                    rsDeviceStationDeviceGetViewVISIBLEViewGONE = ((rsDeviceStationDeviceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The flag is inverted: firstImageView, the port-tip icon, shows only when isBasconApp
            // is false. With a null view model the flag reads false, so the icon is VISIBLE.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isBasconApp
                        viewmodelIsBasconApp = viewmodel.isBasconApp;
                    }
                    updateRegistration(7, viewmodelIsBasconApp);


                    if (viewmodelIsBasconApp != null) {
                        // read viewmodel.isBasconApp.get()
                        viewmodelIsBasconAppGet = viewmodelIsBasconApp.get();
                    }
                    // read !viewmodel.isBasconApp.get()
                    notViewmodelIsBasconAppGet = !viewmodelIsBasconAppGet;
                if((dirtyFlags & 0x680L) != 0) {
                    if(notViewmodelIsBasconAppGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read !viewmodel.isBasconApp.get() ? View.VISIBLE : View.GONE
                    viewmodelIsBasconAppGetViewVISIBLEViewGONE = ((notViewmodelIsBasconAppGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // observePort supplies the port text; unlike the other text fields it is observable,
            // so changes made inside the view model redraw secondEditText.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.observePort
                        viewmodelObservePort = viewmodel.observePort;
                    }
                    updateRegistration(8, viewmodelObservePort);


                    if (viewmodelObservePort != null) {
                        // read viewmodel.observePort.get()
                        viewmodelObservePortGet = viewmodelObservePort.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x600L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // value that just came back through an inverse listener is not written into its field
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewmodelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewmodelAddress);
            // The port field gets only an after-text watcher aimed at
            // viewmodel.afterPortTextChanged and no inverse listener; with a null view model the
            // watcher argument is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewmodelAfterPortTextChangedAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedNull
                , (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEditText, viewmodelUserName);
        }
        // These listeners read mViewmodel only when they fire, so they do not depend on which view
        // model is set and are attached only on a full invalidate, such as the first pass after
        // construction.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , addressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , userNameListener);
            this.firstImageView.setOnClickListener(mCallback5);
            this.secondImageView.setOnClickListener(mCallback4);
            this.secondTextView.setOnClickListener(mCallback8);
            this.fourthTextView.setOnClickListener(mCallback9);
            this.fifthTextView.setOnClickListener(mCallback6);
        }
        // A port text written here also reaches afterPortTextChanged through the watcher installed
        // above, whenever the text actually changes.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewmodelObservePortGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.firstImageView.setVisibility(viewmodelIsBasconAppGetViewVISIBLEViewGONE);
        }
        // The alarm-tip icon follows showAlarmTips, GONE when it is false or absent.
        if ((dirtyFlags & 0x601L) != 0) {

            this.secondImageView.setVisibility(viewmodelShowAlarmTipsGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondTextView, viewmodelIsModifyPswEnableGetBackground);
            this.secondTextView.setEnabled(viewmodelIsModifyPswEnableGet);
            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.secondTextView, viewmodelIsModifyPswEnableGetTextColor);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewmodelObservePortTipGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fourthTextView, viewmodelIsResetWIFIEnableGetBackground);
            this.fourthTextView.setEnabled(viewmodelIsResetWIFIEnableGet);
            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.fourthTextView, viewmodelIsResetWIFIEnableGetTextColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.fourthTextView.setVisibility(rsDeviceStationDeviceGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fifthTextView, viewmodelIsSaveEnableGetBackground);
            this.fifthTextView.setEnabled(viewmodelIsSaveEnableGet);
            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.fifthTextView, viewmodelIsSaveEnableGetTextColor);
        }
            // The included toolbar binding is run last, in the same pass.
            executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The view model that afterTextChanged forwards to, replaced on each setValue.
         */
        private com.dallatia.camviewplus.deviceedit.DeviceAddViewModel value;

        /**
         * Returns this for a non-null target and null otherwise, so a missing view model leaves
         * the port field with no after-text watcher.
         */
        public AfterTextChangedImpl setValue(com.dallatia.camviewplus.deviceedit.DeviceAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // value is already set here, because setValue is reached only with a non-null view
            // model before this instance is handed to a view.
            this.value.afterPortTextChanged(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
        // Each case does nothing while no view model is set, so clicks before setViewmodel are
        // dropped.
        switch(sourceId) {
            case 1: {
                if ((viewmodel) != (null)) {
                    viewmodel.onClickAlarmTip();
                }
                break;
            }
            case 2: {
                if ((viewmodel) != (null)) {
                    viewmodel.onClickPortTip();
                }
                break;
            }
            case 3: {
                if ((viewmodel) != (null)) {
                    viewmodel.saveDeviceInfo();
                }
                break;
            }
            case 4: {
                if ((viewmodel) != (null)) {
                    viewmodel.modifyDevicePsw();
                }
                break;
            }
            case 5: {
                if ((viewmodel) != (null)) {
                    viewmodel.resetWIFI();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

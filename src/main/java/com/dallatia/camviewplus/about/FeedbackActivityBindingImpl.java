/*
 * Concrete binding of the feedback form (activity_about_feedback): the form's entries are bound both
 * ways to FeedbackModel's fields, the hints and visibilities one way, the device line opens the
 * device picker (onItemClick) and the submit button sends the e-mail (sendEmail) while enabled.
 */
package com.dallatia.camviewplus.about;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_edit, 1);
        sViewsWithIds.put(R.id.name_edit, 2);
        sViewsWithIds.put(R.id.phone_edit, 3);
        sViewsWithIds.put(R.id.title_edit, 4);
        sViewsWithIds.put(R.id.content_edit, 5);
        sViewsWithIds.put(R.id.email_edit, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.cancel_text, 9);
        sViewsWithIds.put(R.id.count_text, 10);
        sViewsWithIds.put(R.id.hint_text, 11);
        sViewsWithIds.put(R.id.title_text, 12);
        sViewsWithIds.put(R.id.submit_text, 13);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName.get()
            //         is viewModel.fullName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            com.dallatia.camviewplus.about.FeedbackModel viewModel = FeedbackActivityBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.fullName != null) {
                viewModel.fullName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.get()
            //         is viewModel.contact.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            com.dallatia.camviewplus.about.FeedbackModel viewModel = FeedbackActivityBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.contact != null) {
                viewModel.contact.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener contactEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
            com.dallatia.camviewplus.about.FeedbackModel viewModel = FeedbackActivityBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.phoneNumber != null) {
                viewModel.phoneNumber.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.placePurchase.get()
            //         is viewModel.placePurchase.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            com.dallatia.camviewplus.about.FeedbackModel viewModel = FeedbackActivityBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.placePurchase != null) {
                viewModel.placePurchase.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener contentEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback.get()
            //         is viewModel.feedback.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            com.dallatia.camviewplus.about.FeedbackModel viewModel = FeedbackActivityBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.feedback != null) {
                viewModel.feedback.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneModel.get()
            //         is viewModel.phoneModel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            com.dallatia.camviewplus.about.FeedbackModel viewModel = FeedbackActivityBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.phoneModel != null) {
                viewModel.phoneModel.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.about.FeedbackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.about.FeedbackModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 14) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.about.FeedbackModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDevices = null;
        java.lang.String viewModelDevicesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelFullNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
        java.lang.String viewModelContactGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlacePurchase = null;
        java.lang.String viewModelPlacePurchaseGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedback = null;
        java.lang.String viewModelFeedbackGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneModel = null;
        java.lang.String viewModelPhoneModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullNameHint = null;
        java.lang.String viewModelFullNameHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailHint = null;
        java.lang.String viewModelEmailHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailsHint = null;
        java.lang.String viewModelDetailsHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDevicesHint = null;
        java.lang.String viewModelDevicesHintGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHintVisibility = null;
        java.lang.Integer viewModelHintVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTipVisibility = null;
        java.lang.Integer viewModelTipVisibilityGet = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGet = false;

        if ((dirtyFlags & 0xffffL) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devices
                        viewModelDevices = viewModel.devices;
                    }
                    updateRegistration(0, viewModelDevices);

                    if (viewModelDevices != null) {
                        // read viewModel.devices.get()
                        viewModelDevicesGet = viewModelDevices.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.fullName;
                    }
                    updateRegistration(1, viewModelFullName);

                    if (viewModelFullName != null) {
                        // read viewModel.fullName.get()
                        viewModelFullNameGet = viewModelFullName.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.contact;
                    }
                    updateRegistration(2, viewModelContact);

                    if (viewModelContact != null) {
                        // read viewModel.contact.get()
                        viewModelContactGet = viewModelContact.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(3, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placePurchase
                        viewModelPlacePurchase = viewModel.placePurchase;
                    }
                    updateRegistration(4, viewModelPlacePurchase);

                    if (viewModelPlacePurchase != null) {
                        // read viewModel.placePurchase.get()
                        viewModelPlacePurchaseGet = viewModelPlacePurchase.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedback
                        viewModelFeedback = viewModel.feedback;
                    }
                    updateRegistration(5, viewModelFeedback);

                    if (viewModelFeedback != null) {
                        // read viewModel.feedback.get()
                        viewModelFeedbackGet = viewModelFeedback.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneModel
                        viewModelPhoneModel = viewModel.phoneModel;
                    }
                    updateRegistration(6, viewModelPhoneModel);

                    if (viewModelPhoneModel != null) {
                        // read viewModel.phoneModel.get()
                        viewModelPhoneModelGet = viewModelPhoneModel.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullNameHint
                        viewModelFullNameHint = viewModel.fullNameHint;
                    }
                    updateRegistration(7, viewModelFullNameHint);

                    if (viewModelFullNameHint != null) {
                        // read viewModel.fullNameHint.get()
                        viewModelFullNameHintGet = viewModelFullNameHint.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailHint
                        viewModelEmailHint = viewModel.emailHint;
                    }
                    updateRegistration(8, viewModelEmailHint);

                    if (viewModelEmailHint != null) {
                        // read viewModel.emailHint.get()
                        viewModelEmailHintGet = viewModelEmailHint.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsHint
                        viewModelDetailsHint = viewModel.detailsHint;
                    }
                    updateRegistration(9, viewModelDetailsHint);

                    if (viewModelDetailsHint != null) {
                        // read viewModel.detailsHint.get()
                        viewModelDetailsHintGet = viewModelDetailsHint.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devicesHint
                        viewModelDevicesHint = viewModel.devicesHint;
                    }
                    updateRegistration(10, viewModelDevicesHint);

                    if (viewModelDevicesHint != null) {
                        // read viewModel.devicesHint.get()
                        viewModelDevicesHintGet = viewModelDevicesHint.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintVisibility
                        viewModelHintVisibility = viewModel.hintVisibility;
                    }
                    updateRegistration(11, viewModelHintVisibility);

                    if (viewModelHintVisibility != null) {
                        // read viewModel.hintVisibility.get()
                        viewModelHintVisibilityGet = viewModelHintVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipVisibility
                        viewModelTipVisibility = viewModel.tipVisibility;
                    }
                    updateRegistration(12, viewModelTipVisibility);

                    if (viewModelTipVisibility != null) {
                        // read viewModel.tipVisibility.get()
                        viewModelTipVisibilityGet = viewModelTipVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    updateRegistration(13, viewModelSubmitEnabled);

                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDevicesGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelFullNameGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelContactGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelPlacePurchaseGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelFeedbackGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneModelGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            this.nameEdit.setHint(viewModelFullNameHintGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            this.emailEdit.setHint(viewModelEmailHintGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            this.contentEdit.setHint(viewModelDetailsHintGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            this.titleText.setHint(viewModelDevicesHintGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            this.hintText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintVisibilityGet));
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            this.countText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTipVisibilityGet));
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            this.submitText.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            this.titleText.setOnClickListener(mCallback1);
            this.submitText.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dallatia.camviewplus.about.FeedbackModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.onItemClick();
                    break;
                }
                case 2: {
                    viewModel.sendEmail();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.devices
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): viewModel.contact
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel.placePurchase
        flag 5 (0x20L): viewModel.feedback
        flag 6 (0x40L): viewModel.phoneModel
        flag 7 (0x80L): viewModel.fullNameHint
        flag 8 (0x100L): viewModel.emailHint
        flag 9 (0x200L): viewModel.detailsHint
        flag 10 (0x400L): viewModel.devicesHint
        flag 11 (0x800L): viewModel.hintVisibility
        flag 12 (0x1000L): viewModel.tipVisibility
        flag 13 (0x2000L): viewModel.submitEnabled
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}

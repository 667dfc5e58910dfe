/*
 * Binds the device password change screen. The three PasswordViews write their text into the view
 * model (old, new and confirm password), errorText shows viewModel.errorTip and is visible only
 * while it is not empty, and footerText (the save button) calls viewModel.savePassword and is
 * disabled while a save is running. mDirtyFlags: 0x1 errorTip, 0x2 isSaving, 0x4 the include,
 * 0x8 a new view model, 0x10 a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel;

public class DeviceModifyPswBindingImpl extends DeviceModifyPswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 the root, 1 mainLayout, 2-4 the password views, 5-10 the texts, 11 the
        // toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final InverseBindingListener oldPasswordListener = () -> {
        DeviceModifyPswViewModel vm = viewModel;
        if (vm != null) {
            vm.setOldPassword(TextViewBindingAdapter.getTextString(oldPasswordView));
        }
    };
    private final InverseBindingListener newPasswordListener = () -> {
        DeviceModifyPswViewModel vm = viewModel;
        if (vm != null) {
            vm.setNewPassword(TextViewBindingAdapter.getTextString(newPasswordView));
        }
    };
    private final InverseBindingListener confirmPasswordListener = () -> {
        DeviceModifyPswViewModel vm = viewModel;
        if (vm != null) {
            vm.setConfirmPassword(TextViewBindingAdapter.getTextString(confirmPasswordView));
        }
    };
    private final View.OnClickListener saveListener = v -> {
        DeviceModifyPswViewModel vm = viewModel;
        if (vm != null) {
            vm.savePassword();
        }
    };
    private long mDirtyFlags = -1L;

    public DeviceModifyPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DeviceModifyPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[4]
            , (ToolbarLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainLayout.setTag(null);
        this.oldPasswordView.setTag(null);
        this.newPasswordView.setTag(null);
        this.confirmPasswordView.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (29 == variableId) {
            setViewModel((DeviceModifyPswViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceModifyPswViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceModifyPswViewModel vm = viewModel;
        String errorTip = null;
        boolean saving = false;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> errorTipField = vm != null ? vm.errorTip : null;
            updateRegistration(0, errorTipField);
            errorTip = errorTipField != null ? errorTipField.get() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableBoolean savingField = vm != null ? vm.isSaving : null;
            updateRegistration(1, savingField);
            saving = savingField != null && savingField.get();
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.oldPasswordView, vm != null ? vm.getOldPassword() : null);
            TextViewBindingAdapter.setText(this.newPasswordView, vm != null ? vm.getNewPassword() : null);
            TextViewBindingAdapter.setText(this.confirmPasswordView, vm != null ? vm.getConfirmPassword() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordView, null, null, null, oldPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordView, null, null, null, newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordView, null, null, null, confirmPasswordListener);
            this.footerText.setOnClickListener(saveListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorTip);
            this.errorText.setVisibility(errorTip == null || errorTip.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.footerText.setEnabled(!saving);
        }
        executeBindingsOn(toolbarLayout);
    }
}

/*
 * Binds a face group picker row: the name text follows data.obserTvCenterContent (local field 0),
 * the check icon's visibility data.viewStatus.obserCheckboxRightIconVisiblity (field 1) and its
 * selected state data.viewStatus.obserCheckboxRightChecked (field 2). Slot 0 is the root, slots 1
 * and 2 the name and icon, found by id.
 */
package com.dallatia.camviewplus.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel;

public class LayoutFacegroupselectionitemBindingImpl extends LayoutFacegroupselectionitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.name_text, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.checkbox_right_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFacegroupselectionitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFacegroupselectionitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (7 == variableId) {
            setData((FaceGroupSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FaceGroupSelectionItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        FaceGroupSelectionItemViewModel data = mData;
        ObservableField<SpannableStringBuilder> content = data != null ? data.obserTvCenterContent : null;
        ObservableInt iconVisibility = data != null ? data.viewStatus.obserCheckboxRightIconVisiblity : null;
        ObservableBoolean checked = data != null ? data.viewStatus.obserCheckboxRightChecked : null;
        updateRegistration(0, content);
        updateRegistration(1, iconVisibility);
        updateRegistration(2, checked);
        this.nameText.setText(content != null ? content.get() : null);
        this.checkboxRightIcon.setVisibility(iconVisibility != null ? iconVisibility.get() : View.GONE);
        this.checkboxRightIcon.setSelected(checked != null && checked.get());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

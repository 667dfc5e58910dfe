package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

/** Binds one row of the alarm-type x channel tree: its name and its check state (obserSelected). */
public class LayoutJsonpushLevel1BindingImpl extends LayoutJsonpushLevel1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutJsonpushLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutJsonpushLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        this.levelNameText.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (7 == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != com.dallatia.camviewplus.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel data = this.data;
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean state = data != null ? data.obserSelected : null;
            updateRegistration(0, state);
            boolean selected = state != null && state.get();
            this.checkBox.setButtonDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(),
                    selected ? R.drawable.ic_select_on : R.drawable.ic_select_off));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> name = data != null ? data.obserLevelName : null;
            updateRegistration(1, name);
            com.dallatia.camviewplus.base.binding.BindingAdapters.setText(this.levelNameText, name != null ? name.get() : null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

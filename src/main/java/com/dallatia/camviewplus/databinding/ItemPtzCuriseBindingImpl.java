package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPtzCuriseBindingImpl extends ItemPtzCuriseBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    // dirty bits: 0x1 model.indexName, 0x2 model.isSelect, 0x4 model, 0x8 viewmodel, 0x10 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPtzCuriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemPtzCuriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndexLabel.setTag(null);
        setRootTag(root);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.dallatia.camviewplus.model.PtzCuriseModel) variable);
        }
        else if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.PtzCuriseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> model$indexName = null;
        androidx.databinding.ObservableBoolean model$isSelect = null;
        java.lang.String modelIndexName = null;
        boolean modelIsSelectGet = false;

        if ((dirtyFlags & 0x15L) != 0) {
            if (model != null) {
                // read model.indexName
                model$indexName = model.indexName;
            }
            updateRegistration(0, model$indexName);
            if (model$indexName != null) {
                modelIndexName = model$indexName.get();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (model != null) {
                // read model.isSelect
                model$isSelect = model.isSelect;
            }
            updateRegistration(1, model$isSelect);
            if (model$isSelect != null) {
                modelIsSelectGet = model$isSelect.get();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvIndexLabel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndexLabel, modelIndexName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // model.isSelect.get() : selected state of the row
            this.tvIndexLabel.setSelected(modelIsSelectGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;
        if (viewmodel != null) {
            viewmodel.onClick(callbackArg_0, model);
        }
    }
}

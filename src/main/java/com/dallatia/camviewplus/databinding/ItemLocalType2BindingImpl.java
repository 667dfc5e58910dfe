package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class ItemLocalType2BindingImpl extends ItemLocalType2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.switch_view, 2);
    }
    // views
    // variables
    // values
    // listeners
    private OnCheckedChangeListenerImpl mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTouchListenerImpl mModelOnSwitchTouchAndroidViewViewOnTouchListener;
    // Inverse Binding Event Handlers

    public ItemLocalType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocalType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        // listeners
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.dallatia.camviewplus.model.LocalItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.LocalItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsOpenSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsOpenSwitch(androidx.databinding.ObservableBoolean ModelIsOpenSwitch, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.LocalItemModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableBoolean modelIsOpenSwitch = null;
        boolean modelIsOpenSwitchGet = false;
        OnCheckedChangeListenerImpl modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnTouchListenerImpl modelOnSwitchTouchAndroidViewViewOnTouchListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    updateRegistration(0, modelTitle);

                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model::onSwitchChange
                        modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(model));
                        // read model::onSwitchTouch
                        modelOnSwitchTouchAndroidViewViewOnTouchListener = (((mModelOnSwitchTouchAndroidViewViewOnTouchListener == null) ? (mModelOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mModelOnSwitchTouchAndroidViewViewOnTouchListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isOpenSwitch
                        modelIsOpenSwitch = model.isOpenSwitch;
                    }
                    updateRegistration(1, modelIsOpenSwitch);

                    if (modelIsOpenSwitch != null) {
                        // read model.isOpenSwitch.get()
                        modelIsOpenSwitchGet = modelIsOpenSwitch.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, modelIsOpenSwitchGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            this.switchView.setOnTouchListener(modelOnSwitchTouchAndroidViewViewOnTouchListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.model.LocalItemModel value;
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.model.LocalItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.model.LocalItemModel value;
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.model.LocalItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            return this.value.onSwitchTouch(arg0, arg1); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.isOpenSwitch
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

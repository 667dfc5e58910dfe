package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.playback.intelligence.IntelligenceItemViewModel;

public class ItemIntelligenceType0BindingImpl extends ItemIntelligenceType0Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private OnClickListenerImpl clickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemIntelligenceType0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIntelligenceType0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
                setData((IntelligenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable IntelligenceItemViewModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserveRecordType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataObserveSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserveRecordType(ObservableField<String> DataObserveRecordType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveSelected(ObservableBoolean DataObserveSelected, int fieldId) {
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
        String dataObserveRecordTypeGet = null;
        IntelligenceItemViewModel data = this.data;
        boolean dataObserveSelectedGet = false;
        ObservableField<String> dataObserveRecordType = null;
        ObservableBoolean dataObserveSelected = null;
        OnClickListenerImpl DataOnCheckBoxClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.recordType
                    dataObserveRecordType = data.recordType;
                }
                updateRegistration(0, dataObserveRecordType);

                if (dataObserveRecordType != null) {
                    // read data.recordType.get()
                    dataObserveRecordTypeGet = dataObserveRecordType.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    // read data.selected
                    dataObserveSelected = data.selected;
                }
                updateRegistration(1, dataObserveSelected);

                if (dataObserveSelected != null) {
                    // read data.selected.get()
                    dataObserveSelectedGet = dataObserveSelected.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data::onCheckBoxClick
                    DataOnCheckBoxClick = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(data));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserveSelectedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataObserveRecordTypeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.checkBox.setOnClickListener(DataOnCheckBoxClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private IntelligenceItemViewModel value;
        public OnClickListenerImpl setValue(IntelligenceItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCheckBoxClick(arg0); 
        }
    }
}

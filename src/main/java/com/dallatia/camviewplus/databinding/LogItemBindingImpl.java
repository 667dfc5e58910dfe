/*
 * Concrete binding for log_item that keeps the file-name TextView in step with the model's
 * observable text. Setting the model, or a change in its text ObservableField, sets a dirty bit
 * and leads to a rebind. executeBindings then reads text, re-registers that field under local slot
 * 0 and writes LogItemViewModel.getFileName of its value to the TextView. The dirty bits are
 * shared between the setters, the change callback and executeBindings, and each of them reads or
 * changes the bits under the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LogItemBindingImpl extends LogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: log_item has no includes or id-only views, so the two slots hold
        // just the root layout and the text view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags mapBindings used to locate these views, so the tags are free for other
        // use.
        this.fileNameText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still falls inside the 0x7 mask that executeBindings checks, so a
                // full invalidation rewrites the text.
                mDirtyFlags = 0x4L;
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
        if (15 == variableId) {
            setLogItemModel((com.dallatia.camviewplus.about.LogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogItemModel(@Nullable com.dallatia.camviewplus.about.LogItemViewModel LogItemModel) {
        this.logItemModel = LogItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable matches, so observers of this binding hear about the
        // model swap before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogItemModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogItemModelText(androidx.databinding.ObservableField<java.lang.String> LogItemModelText, int fieldId) {
        // Only a whole-field change (id 0), which ObservableField.set reports, marks bit 0x1; a
        // true return lets the base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.dallatia.camviewplus.about.LogItemViewModel logItemModel = this.logItemModel;
        androidx.databinding.ObservableField<java.lang.String> logItemModelText = null;
        java.lang.String logItemModelTextGet = null;
        java.lang.String logItemModelTextLogItemViewModelGetFileName = null;

        // Mask 0x7 covers text change, model change and invalidation. Example: setLogItemModel(m)
        // sets 0x2; 0x2 & 0x7 is non-zero, so m.text is read, registered in slot 0 and its value
        // passed through getFileName.
        if ((dirtyFlags & 0x7L) != 0) {


                if (logItemModel != null) {
                    // read logItemModel.text
                    logItemModelText = logItemModel.text;
                }
                // Called even when text is null, so a model without text drops any listener left
                // on the previous model's field.
                updateRegistration(0, logItemModelText);


                if (logItemModelText != null) {
                    // read logItemModel.text.get()
                    logItemModelTextGet = logItemModelText.get();
                }


                // read LogItemViewModel.getFileName(logItemModel.text.get())
                logItemModelTextLogItemViewModelGetFileName = com.dallatia.camviewplus.about.LogItemViewModel.getFileName(logItemModelTextGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or text sends null into getFileName, and its result is still written,
            // so the view is reset rather than left showing an old name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, logItemModelTextLogItemViewModelGetFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logItemModel.text
        flag 1 (0x2L): logItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}

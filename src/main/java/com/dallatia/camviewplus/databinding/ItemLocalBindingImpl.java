/*
 * Binds a LocalItemModel to the item_local row by showing the model's observable title string in
 * the title TextView. setModel, invalidateAll and changes on the title field each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then rereads the title, moves the observation
 * to the current field and sets the text. With only one bound view, every flag leads to the same
 * work.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.model.LocalItemModel;

public class ItemLocalBindingImpl extends ItemLocalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: index 0 is the root LinearLayout and index 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model's title field.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass resets the title.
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
            // Only variable id 16 is accepted; any other id returns false and leaves the model
            // unchanged.
            if (16 == variableId) {
                setModel((LocalItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LocalItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is inside 0x7, so a new model always rereads and re-observes its title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true to schedule a rebind.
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
            // Clearing under the lock lets a title change made during binding schedule a fresh
            // pass.
            mDirtyFlags = 0;
        }
        String modelTitleGet = null;
        ObservableField<String> modelTitle = null;
        LocalItemModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Called even when modelTitle is null, which stops observing the previous model's
                // field; with a null model the text becomes null.
                updateRegistration(0, modelTitle);

                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        // Uses the same mask as the read above, because the text depends on every flag.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
        }
    }
}

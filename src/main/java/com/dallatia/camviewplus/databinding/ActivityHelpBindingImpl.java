/*
 * Binds the help screen's title text to the observable title of a HelpItemModel. setHelpitemmodel
 * and a title change each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * reads getTitle(), re-registers listener slot 0 on that observable, and writes its current value
 * into titleText. The other mapped views are located once and handed to the base class without
 * further binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are located by id into slots 2 to 5. The title text in slot 1
        // and the root in slot 0 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.show_help, 2);
        sViewsWithIds.put(R.id.ll_title_goback, 3);
        sViewsWithIds.put(R.id.iv_title_goback, 4);
        sViewsWithIds.put(R.id.rv_imageview_wall, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used for the title observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside the 0x7 mask, so the next pass
                // rereads the title.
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

    /**
     * Id 10 is the help item model. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setHelpitemmodel((com.dallatia.camviewplus.help.HelpItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpitemmodel(@Nullable com.dallatia.camviewplus.help.HelpItemModel Helpitemmodel) {
        // A null model is allowed: the next pass clears slot 0 and sets the title to null.
        this.mHelpitemmodel = Helpitemmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpitemmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the title observable's value changed as a whole. It sets bit 0x1 so the next
     * pass rereads get().
     */
    private boolean onChangeHelpitemmodelTitle(androidx.databinding.ObservableField<java.lang.String> HelpitemmodelTitle, int fieldId) {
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
        com.dallatia.camviewplus.help.HelpItemModel helpitemmodel = mHelpitemmodel;
        java.lang.String helpitemmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> helpitemmodelTitle = null;

        // 0x7 covers all three bits (title changed 0x1, model replaced 0x2, full refresh 0x4), so
        // any of them rereads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (helpitemmodel != null) {
                    // read helpitemmodel.title
                    helpitemmodelTitle = helpitemmodel.getTitle();
                }
                // Moves slot 0 onto the current title observable, or clears it when the model or
                // title is null, so an old model's title no longer triggers rebinds.
                updateRegistration(0, helpitemmodelTitle);


                if (helpitemmodelTitle != null) {
                    // read helpitemmodel.title.get()
                    helpitemmodelTitleGet = helpitemmodelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setHelpitemmodel with a title holding "Help", the flags are 0x2, the
            // mask matches and the text becomes "Help". With a null model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, helpitemmodelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpitemmodel.title
        flag 1 (0x2L): helpitemmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a LocalConfigItemModel to the item_local_config row. The title text follows the model's
 * observable title field, and the title's background and text colour follow isSelect. The value
 * text follows titleValue, and the container's visibility follows isChild together with the
 * observable isParent field. Setter calls and observed changes set bits in mDirtyFlags and request
 * a rebind; executeBindings takes and clears them, derives extra local bits to pick the reads it
 * needs, and updates only the affected views. isSelect, titleValue and isChild come through plain
 * getters and are never observed, so changes to them show only after setModel or invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.binding.BindingAdapters;
import com.dallatia.camviewplus.model.LocalConfigItemModel;

public class ItemLocalConfigBindingImpl extends ItemLocalConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The arrow icon has an id but no bound value, so it is found by id at index 4 rather than
        // by a binding tag; this is why its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_config_arrow, 4);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemLocalConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLocalConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root RelativeLayout, 1 the title, 2 the container, 3 the value and 4 the
        // arrow. There are two observable slots: 0 for title and 1 for isParent.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested below (0xe, 0xc, 0xd), so every view is refreshed.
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
            // Only variable id 16 is accepted; any other id returns false and leaves the model
            // unchanged.
            if (16 == variableId) {
                setModel((LocalConfigItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LocalConfigItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in every mask, so a new model refreshes all views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelIsParent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsParent(ObservableBoolean ModelIsParent, int fieldId) {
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
            // Taking and clearing under the lock means changes made during this pass set fresh
            // bits for a later one.
            mDirtyFlags = 0;
        }
        String modelTitleGet = null;
        ObservableField<String> modelTitle = null;
        boolean modelIsParentGet = false;
        int modelIsSelectTxtColor = 0;
        Drawable modelIsSelectBackground = null;
        int containerVisibility = 0;
        ObservableBoolean modelIsParent = null;
        boolean modelIsNotChild = false;
        String modelTitleValue = null;
        boolean modelIsSelect = false;
        LocalConfigItemModel model = mModel;
        boolean modelIsChild = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xe covers an isParent change, a new model or invalidation, and each of these
                // needs isChild reread for the container decision.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            // read model.isChild
                            modelIsChild = model.getIsChild();
                        }

                        // read !model.isChild
                        modelIsNotChild = !modelIsChild;
                        // Bit 0x20 tells the code below to read isParent. For a child it stays
                        // clear, so modelIsParentGet remains false and the container is hidden.
                        if(modelIsNotChild) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
        // The selection look and the value text come from plain getters, so only a new model or
        // invalidation (0xc) recomputes them; an observed title or isParent change skips this
        // block.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.titleValue
                    modelTitleValue = model.getTitleValue();
                    // read model.isSelect
                    modelIsSelect = model.getIsSelect();
                }
                if(modelIsSelect) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }

                // read model.isSelect ? @color/textColorInColorView : @color/textColor
                modelIsSelectTxtColor = ((modelIsSelect) ? (getColorFromResource(titleView, R.color.textColorInColorView)) : (getColorFromResource(titleView, R.color.textColor)));

                // read model.isSelect ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                modelIsSelectBackground = ((modelIsSelect) ? (AppCompatResources.getDrawable(titleView.getContext(), R.drawable.shape_channel_sel_bg)) : (AppCompatResources.getDrawable(titleView.getContext(), R.drawable.shape_white)));
        }
        // 0xd covers a title field change, a new model or invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Runs even when modelTitle is null, which drops observation of an earlier model's
                // title field.
                updateRegistration(0, modelTitle);

                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        }
        // This sits outside the 0xf block, but 0x20 can only be set inside it, so it runs only
        // after isChild was read and found false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.isParent
                    modelIsParent = model.isParent;
                }
                updateRegistration(1, modelIsParent);

                if (modelIsParent != null) {
                    // read model.isParent.get()
                    modelIsParentGet = modelIsParent.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // the container is shown only for a parent item that is not a child
                boolean showContainer = modelIsNotChild && modelIsParentGet;
                if(showContainer) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // For example, a non-child with isParent true gives VISIBLE, while a child skips
                // the isParent read and gets GONE.
                containerVisibility = ((showContainer) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Guarded by the same 0xe mask used to compute the value, so the default 0 in
            // containerVisibility is never applied by itself.
            this.container.setVisibility(containerVisibility);
        }
        // Uses the same 0xc mask as the block that computed these values, so stale defaults are
        // never written.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, modelIsSelectBackground);
            BindingAdapters.setTextColor(this.titleView, modelIsSelectTxtColor);
            TextViewBindingAdapter.setText(this.valueView, modelTitleValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Set apart from the 0xc group because the title field is observed and can change
            // without a new model.
            TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
        }
    }
}

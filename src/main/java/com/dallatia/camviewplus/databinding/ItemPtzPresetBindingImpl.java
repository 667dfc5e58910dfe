/*
 * Binds one preset item layout. It copies a label string and three observable flags from a
 * PtzPresetPointModel onto three image buttons and a label, and sends four clicks and one long
 * click on those views to a PresetItemViewModel. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the views whose mask matches. Observables are tracked in slots
 * 0 to 3, which updateRegistration fills during binding and onFieldChange maps back to dirty bits;
 * the viewmodel drives no view and is read only when a click arrives.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class ItemPtzPresetBindingImpl extends ItemPtzPresetBinding implements com.dallatia.camviewplus.generated.callback.OnLongClickListener.LongClickCallback, com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression, each mapped to its index in the bindings
        // array; iv_page lands at index 5, the ImageView passed to the base constructor.
        sViewsWithIds.put(R.id.iv_page, 5);
    }
    // dirty bits: 0x1-0x8 the model's observables, 0x10 model, 0x20 viewmodel, 0x40 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id that the _internalCallback methods switch
     * on; this one, id 5, is the long-click listener for tvIndexLabel.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root to fill a 6-entry array (indices 0 to 5) from the view tags and
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ItemPtzPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPtzPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) this binding may register. The array
        // indices must match what mapBindings assigned, so btnDevicesetupServerView comes from
        // index 2 even though it is passed first.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed to locate these views, so they are cleared once the references
        // are held.
        this.btnDevicesetupServerView.setTag(null);
        this.btnReset.setTag(null);
        this.btnSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndexLabel.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback25 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 5);
        mCallback23 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-rebind bit 0x40, so the first executeBindings reads every model
        // field and also attaches the listeners, which only a pass with 0x40 does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setModel((com.dallatia.camviewplus.model.PtzPresetPointModel) variable);
        }
        else if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.PtzPresetPointModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndexName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsClickAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsItemTextSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that set() on an ObservableField or
     * ObservableBoolean sends; on it bit 0x1 is marked and true asks for a rebind, while other
     * field ids are ignored.
     */
    private boolean onChangeModelIndexName(androidx.databinding.ObservableField<java.lang.String> ModelIndexName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeModelIndexName, marking 0x2 for isClickAble.
     */
    private boolean onChangeModelIsClickAble(androidx.databinding.ObservableBoolean ModelIsClickAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x4 for isSelect.
     */
    private boolean onChangeModelIsSelect(androidx.databinding.ObservableBoolean ModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x8 for isItemTextSelect.
     */
    private boolean onChangeModelIsItemTextSelect(androidx.databinding.ObservableBoolean ModelIsItemTextSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared flags inside the lock; a change that lands while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelIsItemTextSelectTvIndexLabelDrawable = null;
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
        java.lang.String modelIndexName = null;
        boolean modelIsClickAbleGet = false;
        boolean modelIsSelectGet = false;
        boolean modelIsItemTextSelectGet = false;
        android.graphics.drawable.Drawable modelIsClickAbleBtnResetDrawable = null;
        android.graphics.drawable.Drawable modelIsClickAbleBtnSwitchDrawable = null;
        androidx.databinding.ObservableBoolean model$isClickAble = null;
        androidx.databinding.ObservableField<java.lang.String> model$indexName = null;
        androidx.databinding.ObservableBoolean model$isSelect = null;
        int modelIsSelectVisibility = 0;
        androidx.databinding.ObservableBoolean model$isItemTextSelect = null;
        int modelIsItemTextSelectTvIndexLabelColor = 0;

        // 0x5f covers every bit that touches model data (0x1 to 0x8, 0x10, 0x40), so a lone
        // viewmodel change (0x20) skips all reading. Example: isSelect toggles, dirtyFlags is 0x4,
        // and only the 0x54 block below runs.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.indexName
                        model$indexName = model.indexName;
                    }
                    // Registration is redone on every pass that reads this value, so after a new
                    // model the slot 0 listener follows its indexName; with no model or field the
                    // registration is dropped and the label text stays null.
                    updateRegistration(0, model$indexName);


                    if (model$indexName != null) {
                        // read model.indexName.get()
                        modelIndexName = model$indexName.get();
                    }
            }
            // With no model, modelIsClickAbleGet stays false, so both buttons get their invalid
            // drawables and are disabled below.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.isClickAble
                        model$isClickAble = model.isClickAble;
                    }
                    updateRegistration(1, model$isClickAble);


                    if (model$isClickAble != null) {
                        // read model.isClickAble.get()
                        modelIsClickAbleGet = model$isClickAble.get();
                    }
                // The chosen branch is recorded in bits above 0x40 of the local copy only; these
                // bits never reach mDirtyFlags.
                if((dirtyFlags & 0x52L) != 0) {
                    if(modelIsClickAbleGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // model.isClickAble.get() ? @drawable/select_delete_device : @drawable/ic_deletedevice_invalid
                    modelIsClickAbleBtnResetDrawable = ((modelIsClickAbleGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnReset.getContext(), R.drawable.select_delete_device)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnReset.getContext(), R.drawable.ic_deletedevice_invalid)));
                    // model.isClickAble.get() ? @drawable/select_jump : @drawable/ic_jump_invalid
                    modelIsClickAbleBtnSwitchDrawable = ((modelIsClickAbleGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSwitch.getContext(), R.drawable.select_jump)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSwitch.getContext(), R.drawable.ic_jump_invalid)));
            }
            // isSelect drives the three buttons together: true gives VISIBLE, and false or a
            // missing model gives GONE, which also removes them from the layout.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.isSelect
                        model$isSelect = model.isSelect;
                    }
                    updateRegistration(2, model$isSelect);


                    if (model$isSelect != null) {
                        // read model.isSelect.get()
                        modelIsSelectGet = model$isSelect.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(modelIsSelectGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // model.isSelect.get() ? View.VISIBLE : View.GONE
                    modelIsSelectVisibility = ((modelIsSelectGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isItemTextSelect picks the label's text colour and background in one pass, so they
            // always change together; with no model the label gets item_text_color on shape_white.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.isItemTextSelect
                        model$isItemTextSelect = model.isItemTextSelect;
                    }
                    updateRegistration(3, model$isItemTextSelect);


                    if (model$isItemTextSelect != null) {
                        // read model.isItemTextSelect.get()
                        modelIsItemTextSelectGet = model$isItemTextSelect.get();
                    }
                if((dirtyFlags & 0x58L) != 0) {
                    if(modelIsItemTextSelectGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // model.isItemTextSelect.get() ? @color/white : @color/item_text_color
                    modelIsItemTextSelectTvIndexLabelColor = ((modelIsItemTextSelectGet) ? (getColorFromResource(tvIndexLabel, R.color.white)) : (getColorFromResource(tvIndexLabel, R.color.item_text_color)));
                    // model.isItemTextSelect.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                    modelIsItemTextSelectTvIndexLabelDrawable = ((modelIsItemTextSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvIndexLabel.getContext(), R.drawable.shape_channel_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvIndexLabel.getContext(), R.drawable.shape_white)));
            }
        }
        // Listeners are attached only when 0x40 is set, on construction or after invalidateAll;
        // they need no refresh afterwards because they read mModel and mViewmodel when fired.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDevicesetupServerView.setOnClickListener(mCallback22);
            this.btnReset.setOnClickListener(mCallback21);
            this.btnSwitch.setOnClickListener(mCallback23);
            this.tvIndexLabel.setOnClickListener(mCallback24);
            this.tvIndexLabel.setOnLongClickListener(mCallback25);
        }
        // The writing blocks reuse the masks of the reading blocks above, so a value is only
        // written in a pass that just computed it; otherwise its default 0, false or null would
        // overwrite the view.
        if ((dirtyFlags & 0x54L) != 0) {

            this.btnDevicesetupServerView.setVisibility(modelIsSelectVisibility);
            this.btnReset.setVisibility(modelIsSelectVisibility);
            this.btnSwitch.setVisibility(modelIsSelectVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Enabled state and icon come from the same flag, so a disabled button always shows
            // its invalid drawable.
            this.btnReset.setEnabled(modelIsClickAbleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnReset, modelIsClickAbleBtnResetDrawable);
            this.btnSwitch.setEnabled(modelIsClickAbleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSwitch, modelIsClickAbleBtnSwitchDrawable);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvIndexLabel, modelIsItemTextSelectTvIndexLabelDrawable);
            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.tvIndexLabel, modelIsItemTextSelectTvIndexLabelColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // A null model or indexName leaves modelIndexName null, which clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndexLabel, modelIndexName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
        // model
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;



        // sourceId 1 calls onPointClear, 2 onPointSet, 3 onPointCall and 4 onClick. The viewmodel
        // and model are read fresh here, so the latest setters apply; with no viewmodel the click
        // does nothing, while a null model is passed on as is.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onPointClear(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onPointSet(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onPointCall(callbackArg_0, model);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
    /**
     * Only tvIndexLabel has a long-click listener, so sourceId is not checked. The result is the
     * viewmodel's answer, or false with no viewmodel, which tells Android the long click was not
     * consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.onPresetModelLongClick(view, model)
        boolean viewmodelOnPresetModelLongClickViewModel = false;
        // viewmodel
        com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
        // model
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // viewmodel != null
        if (viewmodelJavaLangObjectNull) {


            // The null-check flag is reused to carry this result to the return.
            viewmodelOnPresetModelLongClickViewModel = viewmodel.onPresetModelLongClick(callbackArg_0, model);
            // viewmodel.onPresetModelLongClick(view, model)
            viewmodelJavaLangObjectNull = viewmodelOnPresetModelLongClickViewModel;
        }
        return viewmodelJavaLangObjectNull;
    }
}

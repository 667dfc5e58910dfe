/*
 * Binds the file screen's layout to a FileViewModel, keeping a search field, six image buttons and
 * an included toolbar binding in sync with the view model and sending taps back to it. Setters and
 * observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose inputs changed. Clicks arrive
 * through OnClickListener objects tagged with a source id and are dispatched by
 * _internalCallbackOnClick. The toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.utils.brand.ProductProfile;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

public class FileFragBindingImpl extends FileFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Layout slot 0 includes toolbar_layout, which mapBindings places at bindings index 8 and
     * which becomes the toolbarLayout child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // Views that have ids but no binding expressions, mapped to bindings indexes 9 and 10 so
        // the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.top_bar, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.file_list, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Reused across rebinds so the search field keeps one watcher object; only the view model it
     * forwards to changes.
     */
    private OnTextChangedImpl mViewmodelSearchEditViandroidAfterTextChangedAndroidTextWatcher;
    /**
     * Bits: 0x1 toolbar, 0x2 isSelectAll, 0x4 isLinearRv, 0x8 view model, 0x10 full rebind; the
     * constructor's invalidateAll replaces the initial value with 0x10.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;

    /**
     * mapBindings walks root and collects 11 views by index (0 root layout, 1 search field, 2 to 7
     * image buttons, 8 toolbar, 9 and 10 id-only views), which the private constructor unpacks.
     */
    public FileFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FileFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.searchEdit.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootLayout.setTag(null);
        // Marks toolbarLayout as a child of this binding; executeBindings runs it through
        // executeBindingsOn.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 6);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x10 is enough because every mask tested in executeBindings includes 0x10,
        // so a full rebind refreshes every view and re-attaches all listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, so both are rebuilt in the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as well, since its bindings run inside this binding's
        // executeBindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id for viewmodel; any other id is left unset and reported with false.
        if (30 == variableId) {
            setViewmodel((FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FileViewModel Viewmodel) {
        // Slot 3 observes the view model itself; a whole-object change (field id 0) then sets 0x8
        // through onChangeViewmodel.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings observe on one lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration call that created it, so localFieldId
        // selects the handler; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLinearRv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.dallatia.camviewplus.file.FileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Toolbarlayout, int fieldId) {
        // Only field id 0, a change to the whole object, marks a bit; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks tested in executeBindings, so a toolbar
                    // change only leads to the pass that runs executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSelectAll(androidx.databinding.ObservableBoolean ViewmodelIsSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLinearRv(androidx.databinding.ObservableBoolean ViewmodelIsLinearRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.file.FileViewModel Viewmodel, int fieldId) {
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
        // Copying and clearing under the lock means changes that arrive while views are updated
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.file.FileViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsLinearRv = null;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewmodelAlarmInfoRepository = null;
        androidx.databinding.ObservableBoolean viewmodelIsSelectAllIsSelectAll = null;
        boolean viewmodelIsLinearRvGet = false;
        boolean notViewmodelIsLinearRv = false;
        OnTextChangedImpl viewmodelSearchEditViandroidAfterTextChangedAndroidTextWatcher = null;
        android.graphics.drawable.Drawable api28UpViewmodelIsLinearRvViewMGridIv0 = null;
        boolean viewmodelIsSelectAllIsSelectAllGet = false;
        android.graphics.drawable.Drawable api28UpViewmodelIsLinearRvViewMLinearIv0 = null;
        int functionsPreUAddToGalleryVISIBLEVISIBLEGONE = 0;
        android.graphics.drawable.Drawable api28UpViewmodelIsSelectAllViewMSelectAllIv = null;
        ProductProfile product = null;
        boolean functionsPreUAddToGallery = false;

        // 0x1e covers isSelectAll, isLinearRv, view model and full rebind. Example: if only
        // isSelectAll changed (0x2), this block and the 0x1a block run while the 0x1c and 0x18
        // blocks are skipped, so only the select-all icon is redrawn.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isLinearRv
                    viewmodelIsLinearRv = viewmodel.isLinearRv;
                }
                // Registering on every pass points slot 2 at the current isLinearRv object, so
                // after a view-model swap the new field is followed.
                updateRegistration(2, viewmodelIsLinearRv);


                if(viewmodelIsLinearRv != null) {
                    // read viewmodel.isLinearRv.get()
                    viewmodelIsLinearRvGet = viewmodelIsLinearRv.get();
                }
                // The 0x20 to 0x1000 bits set in these branches only mark the chosen branch in the
                // local copy; they are not written back to mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelIsLinearRvGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read viewmodelIsLinearRv ? @drawable/ic_listmode_on : @drawable/ic_listmode
                api28UpViewmodelIsLinearRvViewMLinearIv0 = AppCompatResources.getDrawable(mboundView3.getContext(), viewmodelIsLinearRvGet ? R.drawable.ic_listmode_on : R.drawable.ic_listmode);

                // read !viewmodel.isLinearRv
                notViewmodelIsLinearRv = !viewmodelIsLinearRvGet;
                // The grid icon mirrors the list icon: when isLinearRv is false, or the view model
                // or field is null, the grid button shows ic_gridmode_on and the list button
                // ic_listmode.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(notViewmodelIsLinearRv) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read !viewmodelIsLinearRv ? @drawable/ic_gridmode_on : @drawable/ic_gridmode
                api28UpViewmodelIsLinearRvViewMGridIv0 = AppCompatResources.getDrawable(mboundView2.getContext(), notViewmodelIsLinearRv ? R.drawable.ic_gridmode_on : R.drawable.ic_gridmode);
            }
            // The search watcher and toolbar repository depend only on the view-model reference,
            // so they refresh only when it is replaced or on a full rebind; with a null view model
            // both stay null.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.alarmInfoRepository
                    viewmodelAlarmInfoRepository = viewmodel.alarmInfoRepository;
                    // read (viewmodel)::onTextChanged
                    viewmodelSearchEditViandroidAfterTextChangedAndroidTextWatcher = (((mViewmodelSearchEditViandroidAfterTextChangedAndroidTextWatcher == null) ? (mViewmodelSearchEditViandroidAfterTextChangedAndroidTextWatcher = new OnTextChangedImpl()) : mViewmodelSearchEditViandroidAfterTextChangedAndroidTextWatcher).setValue(viewmodel));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isSelectAll
                    viewmodelIsSelectAllIsSelectAll = viewmodel.isSelectAll;
                }
                // Slot 1 tracks the current isSelectAll; a null view model or field leaves the
                // icon at ic_select_all_file.
                updateRegistration(1, viewmodelIsSelectAllIsSelectAll);


                if(viewmodelIsSelectAllIsSelectAll != null) {
                    // read viewmodel.isSelectAll.get()
                    viewmodelIsSelectAllIsSelectAllGet = viewmodelIsSelectAllIsSelectAll.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelIsSelectAllIsSelectAllGet) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewmodelIsSelectAll ? @drawable/ic_select_all_file_on : @drawable/ic_select_all_file
                api28UpViewmodelIsSelectAllViewMSelectAllIv = AppCompatResources.getDrawable(mboundView4.getContext(), viewmodelIsSelectAllIsSelectAllGet ? R.drawable.ic_select_all_file_on : R.drawable.ic_select_all_file);
            }
        }
        // ProductRegistry.product is read only on a full rebind (0x10), so a later change to it
        // shows only after invalidateAll. A null product leaves the flag false and hides the
        // add-to-gallery button (mboundView5) with GONE.
        if ((dirtyFlags & 0x10L) != 0) {

                // read ProductRegistry.product
                product = ProductRegistry.product;
                if (product != null) {
                    // read ProductRegistry.product.enableAddFileToLocal()
                    functionsPreUAddToGallery = product.enableAddFileToLocal();
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(functionsPreUAddToGallery) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

                // read enableAddFileToLocal ? View.VISIBLE : View.GONE
                functionsPreUAddToGalleryVISIBLEVISIBLEGONE = ((functionsPreUAddToGallery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, api28UpViewmodelIsLinearRvViewMGridIv0);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, api28UpViewmodelIsLinearRvViewMLinearIv0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, api28UpViewmodelIsSelectAllViewMSelectAllIv);
        }
        // Listeners are attached only on full rebinds; they survive view-model swaps because each
        // tap reads mViewmodel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setVisibility(functionsPreUAddToGalleryVISIBLEVISIBLEGONE);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.mboundView7.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the text-changed hook is set; with no view model the watcher is null, so no
            // view model receives search input.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, viewmodelSearchEditViandroidAfterTextChangedAndroidTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.toolbarLayout.setViewModel(viewmodelAlarmInfoRepository);
        }
        // Runs the toolbar's own pending bindings after this binding's views, including changes
        // that set only 0x1.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views: 1 grid button (mboundView2), 2 list button (mboundView3), 3
        // select-all (mboundView4), 4 add to gallery (mboundView5), 5 share (mboundView6), 6
        // delete (mboundView7). The number in each mCallback field name differs from its id. Each
        // case does nothing when mViewmodel is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.file.FileViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.gridIvClick();
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.file.FileViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.linearIvClick();
                }
                break;
            }
            case 3: {
                com.dallatia.camviewplus.file.FileViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.selectAllClick();
                }
                break;
            }
            case 4: {
                com.dallatia.camviewplus.file.FileViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.addFileToGallery();
                }
                break;
            }
            case 5: {
                com.dallatia.camviewplus.file.FileViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.shareSelect();
                }
                break;
            }
            case 6: {
                com.dallatia.camviewplus.file.FileViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.deleteSelect();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Adapts the search field's text-changed event to FileViewModel.onTextChanged, passing the
     * text, start, before and count values through unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dallatia.camviewplus.file.FileViewModel value;
        public OnTextChangedImpl setValue(com.dallatia.camviewplus.file.FileViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no watcher at all
            // rather than one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){ 
            this.value.onTextChanged(p0, p1, p2, p3);
        }
    }
}

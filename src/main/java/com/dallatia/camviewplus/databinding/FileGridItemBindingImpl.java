/*
 * Binds one grid cell to a FileItemPresenter: the selection icon follows the item's observable
 * selected flag, the name shows channel and device names joined by a dash, and a marker view
 * appears only for video files. Changes set bits in mDirtyFlags, and executeBindings applies only
 * the affected views. Taps on the thumbnail and the select icon go back to the presenter through
 * _internalCallbackOnClick. The View variable is stored but drives no view.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemPresenter;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class FileGridItemBindingImpl extends FileGridItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no id-only views, so mapBindings receives null tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Bits: 0x1 selected flag, 0x2 itemData, 0x8 presenter, 0x10 full rebind; 0x4 is never set in
     * this class.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FileGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: 0 root frame, 1 thumbnail, 2 select icon, 3 name text, 4 video marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for itemData.selected and 1 for itemData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.thumbnailIv.setTag(null);
        this.selectIv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind, which attaches click listeners and draws every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 sets the View variable and 30 the presenter; other ids return false.
        if (28 == variableId) {
            setView((android.view.View) variable);
        }
        else if (30 == variableId) {
            setViewmodel((FileItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataSelected(androidx.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileItemPresenter Viewmodel) {
        // The presenter itself is not registered for changes; only its itemData and that object's
        // selected flag are observed, through slots 1 and 0 during executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes made during binding trigger a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelItemDataChannelNameDeviceName = null;
        com.dallatia.camviewplus.file.FileItemPresenter viewmodel = mViewmodel;
        boolean viewmodelItemDataSelectedGet = false;
        android.graphics.drawable.Drawable api28UpViewmodelItemDataSelectedViewMSelectIv0 = null;
        androidx.databinding.ObservableBoolean viewmodelItemDataSelected = null;
        java.lang.String viewmodelItemDataDeviceName = null;
        int viewmodelItemDataIsVideoFileViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.model.data.FileItemData viewmodelItemData = null;
        boolean viewmodelItemDataIsVideoFile = false;



        // 0x1b covers selected, itemData, presenter and full rebind. Example: a selection toggle
        // sets only 0x1, so this block runs and the icon is redrawn, but the nested 0x1a block is
        // skipped and the name text and video marker keep their values.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }
                // Registering itemData before reading its selected field means a new itemData also
                // moves slot 0 to its own flag.
                updateRegistration(1, viewmodelItemData);


                if(viewmodelItemData != null) {
                    // read viewmodel.itemData.selected
                    viewmodelItemDataSelected = viewmodelItemData.selected;
                }
                updateRegistration(0, viewmodelItemDataSelected);


                if(viewmodelItemDataSelected != null) {
                    // read viewmodel.itemData.selected.get()
                    viewmodelItemDataSelectedGet = viewmodelItemDataSelected.get();
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewmodelItemDataSelectedGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewmodelItemDataSelected ? @drawable/ic_selected : @drawable/ic_unselected
                api28UpViewmodelItemDataSelectedViewMSelectIv0 = AppCompatResources.getDrawable(selectIv.getContext(), viewmodelItemDataSelectedGet ? R.drawable.ic_selected : R.drawable.ic_unselected);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.channelName
                    viewmodelItemDataChannelNameDeviceName = viewmodelItemData.getChannelName();
                    // read viewmodel.itemData.deviceName
                    viewmodelItemDataDeviceName = viewmodelItemData.getDeviceName();
                    // read viewmodel.itemData.isVideoFile
                    viewmodelItemDataIsVideoFile = viewmodelItemData.isVideoFile();
                }


                // Name text is channel name, a dash, then device name; for example "CH2" and
                // "Door" give "CH2-Door". mboundView4 is VISIBLE for video files and GONE
                // otherwise, including when itemData is null.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelItemDataIsVideoFile) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }



                // read viewmodel.itemData.channelName + "-" + viewmodel.itemData.deviceName
                viewmodelItemDataChannelNameDeviceName = ((viewmodelItemDataChannelNameDeviceName) + ("-")) + (viewmodelItemDataDeviceName);
                // read viewmodel.itemData.isVideoFile ? View.VISIBLE : View.GONE
                viewmodelItemDataIsVideoFileViewVISIBLEViewGONE = ((viewmodelItemDataIsVideoFile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on full rebinds; the presenter is read at tap time, so
            // swapping it needs no re-attach.
            this.thumbnailIv.setOnClickListener(mCallback1);
            this.selectIv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // With no presenter or itemData, the selected value stays false and the icon falls
            // back to ic_unselected.
            ImageViewBindingAdapter.setImageDrawable(this.selectIv, api28UpViewmodelItemDataSelectedViewMSelectIv0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView4.setVisibility(viewmodelItemDataIsVideoFileViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewmodelItemDataChannelNameDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the thumbnail tap (onItemClicked) and 2 the select-icon tap
        // (onSelectClicked); with no presenter, either tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.file.FileItemPresenter viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onItemClicked();
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.file.FileItemPresenter viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onSelectClicked();
                }
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Keeps the views of a device channel panel in step with a LiveViewModel. A change to any
 * observable it reads sets a bit in the shared mDirtyFlags mask and requests a rebind.
 * executeBindings then snapshots and clears that mask and recomputes only the visibilities and
 * text whose bits are set. Bit 0x100 marks a full rebind, which also reads the product profile and
 * attaches four click listeners. Clicks come back through _internalCallbackOnClick by source id
 * and reach the view model only if one is set at that moment. Every read and write of the mask
 * happens inside synchronized(this).
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.brand.ProductProfile;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

/**
 * Dirty bits: 0x1 isCheckSplit, 0x2 isShowFaceView, 0x4 isLand, 0x8 mVideoViewModel, 0x10
 * showDevListObservable, 0x20 isBasconApp, 0x40 the selected channel name, 0x80 the view model
 * itself, 0x100 full invalidation. The masks tested below are unions of these; for example 0x184 =
 * 0x100 | 0x80 | 0x4 and 0x1a2 = 0x100 | 0x80 | 0x20 | 0x2.
 */
public class DevChannelLayoutBindingImpl  extends DevChannelLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_dev_status is found by its id rather than by tag and lands at index 8 of the bindings
        // array; it is passed to the superclass, but no binding here sets anything on it.
        sViewsWithIds.put(R.id.ll_dev_status, 8);
    }
    // views
    private final android.view.View.OnClickListener mCloseCallback;
    private final android.view.View.OnClickListener mAiCallback;
    private final android.view.View.OnClickListener mCloseAllChannelCallback;
    private final android.view.View.OnClickListener mRemotePlayBackCallback;
    /**
     * This ImageView is held here rather than in the superclass and is taken from index 5 of the
     * bindings array.
     */
    @NonNull
    private final android.widget.ImageView ivCloseAllChannel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DevChannelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with the layout's views, and the private constructor
        // then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DevChannelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count; it must cover the registration ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the views during mapping, so they are cleared once
        // each view is held in a field.
        this.ivClose.setTag(null);
        this.ivAi.setTag(null);
        this.ivPlayback.setTag(null);
        this.ivCloseAllChannel = (android.widget.ImageView) bindings[5];
        this.ivCloseAllChannel.setTag(null);
        this.rvChannelList.setTag(null);
        this.rlRoot.setTag(null);
        this.rlChannelTitle.setTag(null);
        this.tvDevChName.setTag(null);
        // Links the root view to this binding, so a later lookup on that view finds this instance.
        setRootTag(root);
        // listeners
        mCloseCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mAiCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCloseAllChannelCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mRemotePlayBackCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x100 and schedules the first pass; every mask
        // tested in executeBindings includes 0x100, so that pass computes every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the mask outright instead of OR-ing into it; the single 0x100 bit is
                // enough because every branch in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from any change or invalidation until executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is handled, and it is routed to setViewmodel; any other id returns false so
        // the caller knows the variable was not set.
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        // Re-points local field 7 at the new view model, so onChangeViewmodel now fires for that
        // object.
        updateRegistration(7, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is part of every view-model-dependent mask, so a new view model makes every
            // such binding be read again. The profile read and the listener attachment test 0x100
            // alone and are not redone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration id back to its dirty-bit handler; a true return tells the base class
        // to schedule a rebind, and an unknown id returns false and causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsCheckSplit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusIsShowFaceView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsLand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelMVideoViewModel((androidx.databinding.ObservableField<com.dallatia.camviewplus.live.LiveVideoViewViewModel>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsBasconApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelMVideoViewModelMSelectedChannelDevChName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckSplit(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsCheckSplit, int fieldId) {
        // fieldId 0 is the id the library sends when a whole observable changes, which is how an
        // ObservableBoolean reports a new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowFaceView(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowFaceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsLand(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsLand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMVideoViewModel(androidx.databinding.ObservableField<com.dallatia.camviewplus.live.LiveVideoViewViewModel> ViewmodelMVideoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowDevListObservable(androidx.databinding.ObservableBoolean ViewmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsBasconApp(androidx.databinding.ObservableBoolean ViewmodelIsBasconApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMVideoViewModelMSelectedChannelDevChName(androidx.databinding.ObservableField<java.lang.String> ViewmodelMVideoViewModelMSelectedChannelDevChName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
        // Only a whole-object notification counts here; notifications for individual properties of
        // the view model return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMVideoViewModelMSelectedChannelDevChName = null;
        boolean viewmodelIsBasconApp1 = false;
        // mViewmodel is read once, so every binding in this pass sees the same view model even if
        // setViewmodel runs on another thread meanwhile.
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        int viewmodelViewStatusIsCheckSplitViewGONEViewmodelViewStatusIsCheckSplitViewVISIBLE = 0;
        int viewmodelIsLandViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsCheckSplit = null;
        int closeAllLiveChannelViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.dallatia.camviewplus.live.LiveVideoViewViewModel> viewmodelMVideoViewModel = null;
        boolean viewmodelShowDevListObservable1 = false;
        com.dallatia.camviewplus.live.LiveViewModel.ViewStatus viewmodelViewStatus = null;
        com.dallatia.camviewplus.live.LiveViewModel.ViewStatus viewmodelViewStatus1 = null;
        boolean viewmodelIsLand1 = false;
        boolean viewmodelViewStatusIsCheckSplit1 = false;
        com.dallatia.camviewplus.live.LiveVideoViewViewModel viewmodelMVideoViewModelGet = null;
        boolean closeAllLiveChannel = false;
        boolean viewmodelViewStatusIsShowFaceView1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMVideoViewModelMSelectedChannelDevChNameViewmodelMVideoViewModel = null;
        int viewmodelShowDevListObservableViewVISIBLEViewGONE = 0;
        int viewmodelIsLandViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsShowFaceView = null;
        int viewmodelViewStatusIsShowFaceViewViewVISIBLEViewGONE = 0;
        int viewmodelIsBasconAppViewGONEViewmodelViewStatusIsShowFaceViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelShowDevListObservable = null;
        androidx.databinding.ObservableBoolean viewmodelIsLand = null;
        androidx.databinding.ObservableBoolean viewmodelIsBasconApp = null;

        if ((dirtyFlags & 0x100L) != 0) {

                // The static profile is read only on a full invalidation; a null profile leaves
                // closeAllLiveChannel false, which gives GONE.
                ProductProfile productProfile = ProductRegistry.profile;
                if (productProfile != null) {
                    // read isCloseAllLiveChannel() of the current product profile
                    closeAllLiveChannel = productProfile.isCloseAllLiveChannel();
                }

                // read isCloseAllLiveChannel() ? View.VISIBLE : View.GONE
                closeAllLiveChannelViewVISIBLEViewGONE = ((closeAllLiveChannel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x1ff is the union of all nine bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x185 covers both the isCheckSplit and the isLand paths, which share the viewStatus
            // read below.
            if ((dirtyFlags & 0x185L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.viewStatus
                        viewmodelViewStatus = viewmodel.viewStatus;
                    }
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckSplit
                            viewmodelViewStatusIsCheckSplit = viewmodelViewStatus.isCheckSplit;
                        }
                        // The registration is redone on every pass, so if viewStatus or its
                        // isCheckSplit field has been replaced, the newly read observable is the
                        // one that gets watched.
                        updateRegistration(0, viewmodelViewStatusIsCheckSplit);


                        // If any link in viewmodel.viewStatus.isCheckSplit is null, the value
                        // stays false, and the title bar stays VISIBLE.
                        if (viewmodelViewStatusIsCheckSplit != null) {
                            // read viewmodel.viewStatus.isCheckSplit.get()
                            viewmodelViewStatusIsCheckSplit1 = viewmodelViewStatusIsCheckSplit.get();
                        }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewmodelViewStatusIsCheckSplit1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewmodel.viewStatus.isCheckSplit.get() ? View.GONE : View.VISIBLE
                        viewmodelViewStatusIsCheckSplitViewGONEViewmodelViewStatusIsCheckSplitViewVISIBLE = ((viewmodelViewStatusIsCheckSplit1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // For example, isLand true gives ivClose VISIBLE and ivPlayback GONE, and false
                // gives the reverse; both are set together at the end under 0x184.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isLand
                            viewmodelIsLand = viewmodelViewStatus.isLand;
                        }
                        updateRegistration(2, viewmodelIsLand);


                        if (viewmodelIsLand != null) {
                            // read viewmodel.viewStatus.isLand.get()
                            viewmodelIsLand1 = viewmodelIsLand.get();
                        }
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewmodelIsLand1) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewmodel.viewStatus.isLand.get() ? View.VISIBLE : View.GONE
                        viewmodelIsLandViewVISIBLEViewGONE = ((viewmodelIsLand1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewmodel.viewStatus.isLand.get() ? View.GONE : View.VISIBLE
                        viewmodelIsLandViewGONEViewVISIBLE = ((viewmodelIsLand1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Two levels are watched here: field 3 is the container holding the
            // LiveVideoViewViewModel, and field 6 is that model's name field. Swapping in a new
            // video view model sets 0x8, and the name is then read from the new one.
            if ((dirtyFlags & 0x1c8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mVideoViewModel
                        viewmodelMVideoViewModel = viewmodel.mVideoViewModel;
                    }
                    updateRegistration(3, viewmodelMVideoViewModel);


                    if (viewmodelMVideoViewModel != null) {
                        // read viewmodel.mVideoViewModel.get()
                        viewmodelMVideoViewModelGet = viewmodelMVideoViewModel.get();
                    }


                    // A null anywhere along this chain leaves the name null, and that null is
                    // passed straight to setText below.
                    if (viewmodelMVideoViewModelGet != null) {
                        // read viewmodel.mVideoViewModel.get().mSelectedChannelDevChName
                        viewmodelMVideoViewModelMSelectedChannelDevChNameViewmodelMVideoViewModel = viewmodelMVideoViewModelGet.mSelectedChannelDevChName;
                    }
                    updateRegistration(6, viewmodelMVideoViewModelMSelectedChannelDevChNameViewmodelMVideoViewModel);


                    if (viewmodelMVideoViewModelMSelectedChannelDevChNameViewmodelMVideoViewModel != null) {
                        // read viewmodel.mVideoViewModel.get().mSelectedChannelDevChName.get()
                        viewmodelMVideoViewModelMSelectedChannelDevChName = viewmodelMVideoViewModelMSelectedChannelDevChNameViewmodelMVideoViewModel.get();
                    }
            }
            // Example: showDevListObservable true hides rvChannelList, and false or an unset view
            // model shows it.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showDevListObservable
                        viewmodelShowDevListObservable = viewmodel.showDevListObservable;
                    }
                    updateRegistration(4, viewmodelShowDevListObservable);


                    if (viewmodelShowDevListObservable != null) {
                        // read viewmodel.showDevListObservable.get()
                        viewmodelShowDevListObservable1 = viewmodelShowDevListObservable.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewmodelShowDevListObservable1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.showDevListObservable.get() ? View.GONE : View.VISIBLE
                    viewmodelShowDevListObservableViewVISIBLEViewGONE = ((viewmodelShowDevListObservable1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only the flag itself is read here; its value decides, through bit 0x200000, whether
            // the face view state is read at all.
            if ((dirtyFlags & 0x1a2L) != 0) {

                    if (viewmodel != null) {
                        viewmodelIsBasconApp = viewmodel.isBasconApp;
                    }
                    updateRegistration(5, viewmodelIsBasconApp);


                    if (viewmodelIsBasconApp != null) {
                        viewmodelIsBasconApp1 = viewmodelIsBasconApp.get();
                    }
                // 0x200000 is set only in the local copy and only when the flag is false. Because
                // 0x1a2 includes 0x2, a change to isShowFaceView reaches this point and, with the
                // flag false, leads to the face view state being read again.
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(viewmodelIsBasconApp1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }


        // When isBasconApp is true this block is skipped: isShowFaceView is not read and
        // registration 1 is not updated in this pass.
        if ((dirtyFlags  & 0x200000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.viewStatus
                    viewmodelViewStatus1 = viewmodel.viewStatus;
                }
                if (viewmodelViewStatus1 != null) {
                    // read viewmodel.viewStatus.isShowFaceView
                    viewmodelViewStatusIsShowFaceView = viewmodelViewStatus1.isShowFaceView;
                }
                // Watching isShowFaceView under id 1 makes a later change set bit 0x2, which
                // brings execution back through the 0x1a2 path.
                updateRegistration(1, viewmodelViewStatusIsShowFaceView);


                if (viewmodelViewStatusIsShowFaceView != null) {
                    // read viewmodel.viewStatus.isShowFaceView.get()
                    viewmodelViewStatusIsShowFaceView1 = viewmodelViewStatusIsShowFaceView.get();
                }
            if((dirtyFlags  & 0x200000L) != 0) {
                if(viewmodelViewStatusIsShowFaceView1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewmodel.viewStatus.isShowFaceView.get() ? View.VISIBLE : View.GONE
                viewmodelViewStatusIsShowFaceViewViewVISIBLEViewGONE = ((viewmodelViewStatusIsShowFaceView1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x1a2L) != 0) {

                // the AI button is always hidden when the flag is set, otherwise it follows the face view state
                viewmodelIsBasconAppViewGONEViewmodelViewStatusIsShowFaceViewViewVISIBLEViewGONE = ((viewmodelIsBasconApp1) ? (android.view.View.GONE) : (viewmodelViewStatusIsShowFaceViewViewVISIBLEViewGONE));
        }
        // batch finished
        if ((dirtyFlags  & 0x1a2L) != 0) {

            // Example: with isBasconApp false and isShowFaceView true, ivAi is VISIBLE; with
            // isShowFaceView false it is GONE; with isBasconApp true it is GONE either way.
            this.ivAi.setVisibility(viewmodelIsBasconAppViewGONEViewmodelViewStatusIsShowFaceViewViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a full invalidation. Each one looks up mViewmodel
            // when clicked, so replacing the view model needs no reattachment.
            this.ivClose.setOnClickListener(mCloseCallback);
            this.ivAi.setOnClickListener(mAiCallback);
            this.ivPlayback.setOnClickListener(mRemotePlayBackCallback);
            this.ivCloseAllChannel.setOnClickListener(mCloseAllChannelCallback);
            this.ivCloseAllChannel.setVisibility(closeAllLiveChannelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // ivClose and ivPlayback always get opposite visibilities, both taken from the same
            // isLand value.
            this.ivClose.setVisibility(viewmodelIsLandViewVISIBLEViewGONE);
            this.ivPlayback.setVisibility(viewmodelIsLandViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.rvChannelList.setVisibility(viewmodelShowDevListObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.rlChannelTitle.setVisibility(viewmodelViewStatusIsCheckSplitViewGONEViewmodelViewStatusIsCheckSplitViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

            // The adapter receives the possibly null name computed under 0x1c8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevChName, viewmodelMVideoViewModelMSelectedChannelDevChName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewmodelJavaLangObjectNull = false;
        com.dallatia.camviewplus.live.LiveViewModel viewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;


        // The source ids match the listeners built in the constructor: 1 is remote playback, 2 is
        // AI, 3 is close all channels and 4 is close. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull1) {


                    viewmodel.intent2RemotePlayBack();
                }
                break;
            }
            case 2: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onAI();
                }
                break;
            }
            case 3: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull1) {


                    viewmodel.closeAllChannel();
                }
                break;
            }
            case 4: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickClose();
                }
                break;
            }
        }
    }
}

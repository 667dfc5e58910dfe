/*
 * Binds a device-channel row to a RemotePlayBackViewModel. The row container's visibility follows
 * the model's showDevListObservable flag, and the channel name text follows the selected channel
 * name inside mVideoViewModel. Clicks on the device-list icon call the model's showDevList. Each
 * observable the layout reads is registered under a local field id, and a change to it sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits
 * and refreshes only the views whose mask they touch.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class RemoteDevChannelLayoutBindingImpl extends RemoteDevChannelLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. Slots 0
     * to 2 hold the root, the name text and the icon, which the bindings write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_dev_status, 3);
        sViewsWithIds.put(R.id.expand_list, 4);
        sViewsWithIds.put(R.id.recycler_play, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public RemoteDevChannelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 slots, indexed as in
        // sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemoteDevChannelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observable slots 0 to 3, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ExpandableListView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings used these tags to find the views; clearing them leaves each view's tag free
        // for other use.
        this.ivDevList.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannelName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Marks every binding pending, so the first executeBindings attaches the listener and
        // reads the model, even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the all-bindings bit. Each mask in executeBindings (0x10, 0x13,
                // 0x1e) includes it, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending whenever any dirty bit is set that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the one this binding treats as the playbackmodel variable, and the same id goes
        // to notifyPropertyChanged. Any other id is rejected by returning false.
        if (21 == variableId) {
            setPlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel) {
        // Registers the model under local field 1 before storing it, so a change to the model
        // routes to onChangePlaybackmodel. Passing null drops the previous registration.
        updateRegistration(1, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            // Bit 0x2 is in both the visibility mask and the channel-name mask, since both paths
            // start from the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that was given to updateRegistration. Each handler
        // marks its own dirty bit and returns true so a rebind is scheduled; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
            case 2 :
                return onChangePlaybackmodelMVideoViewModelMSelectedChannelDevChName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlaybackmodelMVideoViewModel((androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowDevListObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object, and only that marks the
        // flag dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodel(com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel, int fieldId) {
        // Only a whole-object notification (id 0) marks the model dirty; notifications for a
        // single bindable property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelMVideoViewModelMSelectedChannelDevChName(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelMVideoViewModelMSelectedChannelDevChName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelMVideoViewModel(androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel> PlaybackmodelMVideoViewModel, int fieldId) {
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
        // Copies and then clears the flags under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playbackmodelShowDevListObservableBooleanGetViewVISIBLEViewGONE = 0;
        boolean playbackmodelShowDevListObservableGet = false;
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        java.lang.String playbackmodelMVideoViewModelMSelectedChannelDevChName = null;
        androidx.databinding.ObservableBoolean playbackmodelShowDevListObservable = null;
        androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel> playbackmodelMVideoViewModel = null;
        com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel playbackmodelMVideoViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> playbackmodelMVideoViewModelMSelectedChannelDevChName1 = null;

        // Mask 0x1f covers bits 0x1 through 0x10; when none of them is set, no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Visibility path: mask 0x13 is the flag bit, the model bit and the all bit.
                // Example: toggling only the flag gives dirty 0x1. Then 0x1 & 0x13 is non-zero, so
                // visibility is recomputed, while 0x1 & 0x1e is zero, so the text is left alone.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (playbackmodel != null) {
                            // read Playbackmodel.showDevListObservable
                            playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                        }
                        // Re-registers field 0 on whichever observable is read now, null included,
                        // so listening moves with a model swap.
                        updateRegistration(0, playbackmodelShowDevListObservable);


                        // A null model or null observable leaves the flag false, which hides the
                        // row with GONE.
                        if (playbackmodelShowDevListObservable != null) {
                            // read Playbackmodel.showDevListObservable.get()
                            playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
                        }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(playbackmodelShowDevListObservableGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read Playbackmodel.showDevListObservable.get() ? View.VISIBLE : View.GONE
                        playbackmodelShowDevListObservableBooleanGetViewVISIBLEViewGONE = playbackmodelShowDevListObservableGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Text path: mask 0x1e is the model, the mVideoViewModel field, the name field and
                // the all bit. The name is read through two nested observables, and each is
                // registered so a change at either level refreshes the text.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (playbackmodel != null) {
                            // read Playbackmodel.mVideoViewModel
                            playbackmodelMVideoViewModel = playbackmodel.mVideoViewModel;
                        }
                        // Field 3 watches the ObservableField that holds the inner video view
                        // model, so replacing that inner model re-reads the name.
                        updateRegistration(3, playbackmodelMVideoViewModel);


                        if (playbackmodelMVideoViewModel != null) {
                            // read Playbackmodel.mVideoViewModel.get()
                            playbackmodelMVideoViewModelGet = playbackmodelMVideoViewModel.get();
                        }


                        // A null at any link (model, field, inner model or name field) leaves the
                        // text null.
                        if (playbackmodelMVideoViewModelGet != null) {
                            // read Playbackmodel.mVideoViewModel.get().mSelectedChannelDevChName
                            playbackmodelMVideoViewModelMSelectedChannelDevChName1 = playbackmodelMVideoViewModelGet.mSelectedChannelDevChName;
                        }
                        // Field 2 watches the name field of the inner model that is current now.
                        // After an inner-model swap, the next pass moves this registration to the
                        // new field.
                        updateRegistration(2, playbackmodelMVideoViewModelMSelectedChannelDevChName1);


                        if (playbackmodelMVideoViewModelMSelectedChannelDevChName1 != null) {
                            // read Playbackmodel.mVideoViewModel.get().mSelectedChannelDevChName.get()
                            playbackmodelMVideoViewModelMSelectedChannelDevChName = playbackmodelMVideoViewModelMSelectedChannelDevChName1.get();
                        }
                }
        }
        // Only a full invalidation sets the listener; later passes leave the same listener
        // instance attached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivDevList.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.rlChannel.setVisibility(playbackmodelShowDevListObservableBooleanGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, playbackmodelMVideoViewModelMSelectedChannelDevChName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = false;
        // playbackmodel
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



        playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
        if (playbackmodelJavaLangObjectNull) {



            playbackmodel.showDevList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

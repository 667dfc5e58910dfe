/*
 * Binds a LinearLayout of image views to a LiveViewModel. It watches thirteen observables: the
 * view model itself, plus fields on it and on its viewStatus. Change notifications reach
 * onFieldChange, whose per-slot handlers each set one bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the observables
 * whose bits are set, and pushes the resulting images, drawables and visibilities into the views.
 * Clicks on the nine image views go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards each id to one view-model action. The constructor must
 * end with invalidateAll so the first pass sees the full-rebind bit and attaches those listeners.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.binding.BindingAdapters;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Implementing ClickCallback lets each generated OnClickListener call back into this object with
 * its own source id, so one method serves every clickable view.
 */
public class LiveToolLandNavBindingImpl extends LiveToolLandNavBinding implements OnClickListener.ClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no extra views are looked up by id; every bound view is found through the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: one bit per observed field, 0x2000 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView mboundView4;
    /**
     * mboundView5 gets its image from soundSrc and its visibility from isShowSound; the two are
     * applied under separate masks.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * mboundView6 gets its image from talkSrc and its visibility from isShowTalk.
     */
    @NonNull
    private final ImageView mboundView6;
    /**
     * mboundView8 only has its visibility bound, from isShowGroup, plus a click listener.
     */
    @NonNull
    private final ImageView mboundView8;
    /**
     * mboundView9 gets the remote-playback drawable from isCheckPlayback and its visibility from
     * isShowPlayback.
     */
    @NonNull
    private final ImageView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on. The ids run
     * from 1 to 9 and are given in the constructor, so they do not follow the numbers in the field
     * names.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root and collects the ten bound views into an array indexed by binding
     * index 0 to 9; the private constructor then casts them by index.
     */
    public LiveToolLandNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveToolLandNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the superclass is the number of observable slots, matching
        // onFieldChange ids 0 to 12. The public views come from indexes 1, 7, 3 and 2, with the
        // root LinearLayout at index 0.
        super(bindingComponent, root, 13
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Each bound view's tag is cleared here, after mapBindings has already used it to locate
        // the view.
        this.ivSnapshot.setTag(null);
        this.ivRecord.setTag(null);
        this.ivAudio.setTag(null);
        this.ivPtz.setTag(null);
        this.navContainer.setTag(null);
        // Views without a public field are kept privately; the number in each name equals its
        // index in the bindings array.
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 7);
        // The second argument is the source id handed back to _internalCallbackOnClick. A listener
        // only reaches its view in executeBindings, under the full-rebind bit.
        mCallback8 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 8);
        mCallback11 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 9);
        mCallback12 = new OnClickListener(this, 6);
        mCallback9 = new OnClickListener(this, 2);
        // Called last so every view and listener field is assigned before the first binding pass
        // can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2000 is part of every mask in
                // executeBindings, so every value is recomputed and every view reapplied on the
                // next pass.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A null value still goes through setViewmodel and counts as set; it clears the bindings
        // back to their defaults.
        boolean variableSet = true;
        // 30: binding id of the viewmodel variable
        if (30 == variableId) {
            setViewmodel((LiveViewModel) variable);
        }
        else {
            // Any other variable id is left untouched and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
        // Moves observable slot 11 from the previous view model to this one, or drops it when the
        // value is null. Later whole-object notifications from the view model then arrive as
        // localFieldId 11.
        updateRegistration(11, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x800 appears in every compute and apply mask, so a new view model refreshes all
            // images and visibilities. It does not include 0x2000, so click listeners are not
            // reattached.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that the variable with id 30 changed.
        notifyPropertyChanged(30);
        // Schedules executeBindings instead of running it inline, so several changes in a row can
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n marks bit 1 <<
        // n; for example, slot 6 (soundSrc) marks 0x40. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsShowSound((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusSplitSrc((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsCheckDeviceList((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsShowTalk((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsCheckRecord((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsShowGroup((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusSoundSrc((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodelIsShowProportionBtn((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelViewStatusIsShowPlayback((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelIsFullWindowProportion((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelViewStatusTalkSrc((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewmodel((LiveViewModel) object, fieldId);
            case 12 :
                return onChangeViewmodelViewStatusIsCheckPlayback((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowSound(ObservableBoolean ViewmodelViewStatusIsShowSound, int fieldId) {
        // Only property id 0, meaning the whole observable changed, marks the bit and returns
        // true. Any other id is ignored and returns false, and the same rule holds for every
        // handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSplitSrc(ObservableInt ViewmodelViewStatusSplitSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckDeviceList(ObservableBoolean ViewmodelViewStatusIsCheckDeviceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowTalk(ObservableBoolean ViewmodelViewStatusIsShowTalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckRecord(ObservableBoolean ViewmodelViewStatusIsCheckRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowGroup(ObservableBoolean ViewmodelViewStatusIsShowGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSoundSrc(ObservableInt ViewmodelViewStatusSoundSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowProportionBtn(ObservableBoolean ViewmodelIsShowProportionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowPlayback(ObservableBoolean ViewmodelViewStatusIsShowPlayback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFullWindowProportion(ObservableBoolean ViewmodelIsFullWindowProportion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusTalkSrc(ObservableInt ViewmodelViewStatusTalkSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model marks 0x800, the same bit setViewmodel sets, so
     * every field is re-read from it on the next pass.
     */
    private boolean onChangeViewmodel(LiveViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckPlayback(ObservableBoolean ViewmodelViewStatusIsCheckPlayback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts empty and is filled from the member under the lock below.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step. A change that arrives while views
            // are being updated therefore sets a fresh bit for another pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once for the whole pass. When it is null, the locals below keep their
        // defaults: visibilities become GONE, drawables fall back to their off variants, and image
        // resources are 0.
        LiveViewModel viewmodel = mViewmodel;
        LiveViewModel.ViewStatus viewmodelViewStatus = null;
        ObservableBoolean viewmodelViewStatusIsShowSound = null;
        boolean viewmodelViewStatusIsShowSoundGet = false;
        int viewmodelViewStatusIsShowSoundVisibility = 0;
        ObservableInt viewmodelViewStatusSplitSrc = null;
        int viewmodelViewStatusSplitSrcGet = 0;
        ObservableBoolean viewmodelViewStatusIsCheckDeviceList = null;
        boolean viewmodelViewStatusIsCheckDeviceListGet = false;
        Drawable viewmodelViewStatusIsCheckDeviceListDrawable = null;
        ObservableBoolean viewmodelViewStatusIsShowTalk = null;
        boolean viewmodelViewStatusIsShowTalkGet = false;
        int viewmodelViewStatusIsShowTalkVisibility = 0;
        ObservableBoolean viewmodelViewStatusIsCheckRecord = null;
        boolean viewmodelViewStatusIsCheckRecordGet = false;
        Drawable viewmodelViewStatusIsCheckRecordDrawable = null;
        ObservableBoolean viewmodelViewStatusIsShowGroup = null;
        boolean viewmodelViewStatusIsShowGroupGet = false;
        int viewmodelViewStatusIsShowGroupVisibility = 0;
        ObservableInt viewmodelViewStatusSoundSrc = null;
        int viewmodelViewStatusSoundSrcGet = 0;
        ObservableBoolean viewmodelViewStatusIsShowPlayback = null;
        boolean viewmodelViewStatusIsShowPlaybackGet = false;
        int viewmodelViewStatusIsShowPlaybackVisibility = 0;
        ObservableInt viewmodelViewStatusTalkSrc = null;
        int viewmodelViewStatusTalkSrcGet = 0;
        ObservableBoolean viewmodelViewStatusIsCheckPlayback = null;
        boolean viewmodelViewStatusIsCheckPlaybackGet = false;
        Drawable viewmodelViewStatusIsCheckPlaybackDrawable = null;
        ObservableBoolean viewmodelIsShowProportionBtn = null;
        boolean viewmodelIsShowProportionBtnGet = false;
        int viewmodelIsShowProportionBtnVisibility = 0;
        ObservableBoolean viewmodelIsFullWindowProportion = null;
        boolean viewmodelIsFullWindowProportionGet = false;
        Drawable viewmodelIsFullWindowProportionDrawable = null;

        // 0x3fff covers bits 0 to 13, every field bit plus the full-rebind bit, so with no bit set
        // nothing is read.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3d7f is every bit except 0x80 and 0x200. Those two belong to fields read straight
            // off the view model, so viewStatus is only read when something under it, the view
            // model or a full rebind is pending.
            if ((dirtyFlags & 0x3d7fL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.viewStatus
                    viewmodelViewStatus = viewmodel.viewStatus;
                }


                // Each block's mask is its own bit plus 0x800 and 0x2000. For example, if only
                // isShowSound fires, dirtyFlags is 0x1: it passes 0x3fff and 0x3d7f, this block
                // runs, every other block skips, and only mboundView5's visibility is set below.
                if ((dirtyFlags & 0x2801L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowSound
                            viewmodelViewStatusIsShowSound = viewmodelViewStatus.isShowSound;
                        }
                        // Re-registering here points slot 0 at whatever observable viewStatus now
                        // holds, so a replaced ObservableBoolean stops being watched. A null value
                        // drops the slot.
                        updateRegistration(0, viewmodelViewStatusIsShowSound);

                        if (viewmodelViewStatusIsShowSound != null) {
                            // With no observable the flag stays false, so mboundView5 is hidden
                            // with GONE.
                            viewmodelViewStatusIsShowSoundGet = viewmodelViewStatusIsShowSound.get();
                        }
                    if((dirtyFlags & 0x2801L) != 0) {
                        if(viewmodelViewStatusIsShowSoundGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read viewmodel.viewStatus.isShowSound ? View.VISIBLE : View.GONE
                    viewmodelViewStatusIsShowSoundVisibility = ((viewmodelViewStatusIsShowSoundGet) ? (View.VISIBLE) : (View.GONE));
                }


                if ((dirtyFlags & 0x2802L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.splitSrc
                            viewmodelViewStatusSplitSrc = viewmodelViewStatus.splitSrc;
                        }
                        // Slot 1 is re-registered for splitSrc; if it is null, 0 is passed on as
                        // the image resource.
                        updateRegistration(1, viewmodelViewStatusSplitSrc);

                        if (viewmodelViewStatusSplitSrc != null) {
                            viewmodelViewStatusSplitSrcGet = viewmodelViewStatusSplitSrc.get();
                        }
                }


                if ((dirtyFlags & 0x2804L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckDeviceList
                            viewmodelViewStatusIsCheckDeviceList = viewmodelViewStatus.isCheckDeviceList;
                        }
                        // Slot 2 tracks isCheckDeviceList, whose value picks between ic_device_on
                        // and ic_device for ivSnapshot.
                        updateRegistration(2, viewmodelViewStatusIsCheckDeviceList);

                        // A missing observable leaves the flag false, which selects the plain
                        // ic_device drawable.
                        if (viewmodelViewStatusIsCheckDeviceList != null) {
                            viewmodelViewStatusIsCheckDeviceListGet = viewmodelViewStatusIsCheckDeviceList.get();
                        }
                    if((dirtyFlags & 0x2804L) != 0) {
                        if(viewmodelViewStatusIsCheckDeviceListGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read viewmodel.viewStatus.isCheckDeviceList ? @drawable/ic_device_on : @drawable/ic_device
                        viewmodelViewStatusIsCheckDeviceListDrawable = viewmodelViewStatusIsCheckDeviceListGet ? AppCompatResources.getDrawable(this.ivSnapshot.getContext(), R.drawable.ic_device_on) : AppCompatResources.getDrawable(this.ivSnapshot.getContext(), R.drawable.ic_device);
                }


                if ((dirtyFlags & 0x2808L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowTalk
                            viewmodelViewStatusIsShowTalk = viewmodelViewStatus.isShowTalk;
                        }
                        // Slot 3 tracks isShowTalk, which controls whether mboundView6 is VISIBLE
                        // or GONE.
                        updateRegistration(3, viewmodelViewStatusIsShowTalk);

                        if (viewmodelViewStatusIsShowTalk != null) {
                            viewmodelViewStatusIsShowTalkGet = viewmodelViewStatusIsShowTalk.get();
                        }
                    if((dirtyFlags & 0x2808L) != 0) {
                        if(viewmodelViewStatusIsShowTalkGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read viewmodel.viewStatus.isShowTalk ? View.VISIBLE : View.GONE
                    viewmodelViewStatusIsShowTalkVisibility = ((viewmodelViewStatusIsShowTalkGet) ? (View.VISIBLE) : (View.GONE));
                }


                if ((dirtyFlags & 0x2810L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckRecord
                            viewmodelViewStatusIsCheckRecord = viewmodelViewStatus.isCheckRecord;
                        }
                        // Slot 4 tracks isCheckRecord, whose value chooses the drawable for
                        // ivAudio and loads it with that view's context.
                        updateRegistration(4, viewmodelViewStatusIsCheckRecord);

                        if (viewmodelViewStatusIsCheckRecord != null) {
                            viewmodelViewStatusIsCheckRecordGet = viewmodelViewStatusIsCheckRecord.get();
                        }
                    if((dirtyFlags & 0x2810L) != 0) {
                        if(viewmodelViewStatusIsCheckRecordGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        // read viewmodel.viewStatus.isCheckRecord ? @drawable/ic_record_on : @drawable/ic_record
                        viewmodelViewStatusIsCheckRecordDrawable = viewmodelViewStatusIsCheckRecordGet ? AppCompatResources.getDrawable(this.ivAudio.getContext(), R.drawable.ic_record_on) : AppCompatResources.getDrawable(this.ivAudio.getContext(), R.drawable.ic_record);
                }


                if ((dirtyFlags & 0x2820L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowGroup
                            viewmodelViewStatusIsShowGroup = viewmodelViewStatus.isShowGroup;
                        }
                        // Slot 5 tracks isShowGroup, which only sets mboundView8's visibility.
                        updateRegistration(5, viewmodelViewStatusIsShowGroup);

                        if (viewmodelViewStatusIsShowGroup != null) {
                            viewmodelViewStatusIsShowGroupGet = viewmodelViewStatusIsShowGroup.get();
                        }
                    if((dirtyFlags & 0x2820L) != 0) {
                        if(viewmodelViewStatusIsShowGroupGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read viewmodel.viewStatus.isShowGroup ? View.VISIBLE : View.GONE
                    viewmodelViewStatusIsShowGroupVisibility = ((viewmodelViewStatusIsShowGroupGet) ? (View.VISIBLE) : (View.GONE));
                }


                if ((dirtyFlags & 0x2840L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.soundSrc
                            viewmodelViewStatusSoundSrc = viewmodelViewStatus.soundSrc;
                        }
                        // Slot 6 tracks soundSrc, an int passed straight to the image adapter for
                        // mboundView5.
                        updateRegistration(6, viewmodelViewStatusSoundSrc);


                        if (viewmodelViewStatusSoundSrc != null) {
                            // read viewmodel.viewStatus.soundSrc.get()
                            viewmodelViewStatusSoundSrcGet = viewmodelViewStatusSoundSrc.get();
                        }
                }


                if ((dirtyFlags & 0x2900L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowPlayback
                            viewmodelViewStatusIsShowPlayback = viewmodelViewStatus.isShowPlayback;
                        }
                        // Slot 8 is the isShowPlayback observable; slot 7 is registered further
                        // down because it lives on the view model itself.
                        updateRegistration(8, viewmodelViewStatusIsShowPlayback);

                        if (viewmodelViewStatusIsShowPlayback != null) {
                            viewmodelViewStatusIsShowPlaybackGet = viewmodelViewStatusIsShowPlayback.get();
                        }
                    if((dirtyFlags & 0x2900L) != 0) {
                        if(viewmodelViewStatusIsShowPlaybackGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // read viewmodel.viewStatus.isShowPlayback ? View.VISIBLE : View.GONE
                    viewmodelViewStatusIsShowPlaybackVisibility = ((viewmodelViewStatusIsShowPlaybackGet) ? (View.VISIBLE) : (View.GONE));
                }


                if ((dirtyFlags & 0x2c00L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.talkSrc
                            viewmodelViewStatusTalkSrc = viewmodelViewStatus.talkSrc;
                        }
                        // Slot 10 tracks talkSrc, and its int becomes mboundView6's image
                        // resource.
                        updateRegistration(10, viewmodelViewStatusTalkSrc);


                        if (viewmodelViewStatusTalkSrc != null) {
                            // read viewmodel.viewStatus.talkSrc.get()
                            viewmodelViewStatusTalkSrcGet = viewmodelViewStatusTalkSrc.get();
                        }
                }


                // isCheckPlayback sits in slot 12, so its bit is 0x1000, and 0x1000 with 0x800 and
                // 0x2000 gives the mask 0x3800.
                if ((dirtyFlags & 0x3800L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckPlayback
                            viewmodelViewStatusIsCheckPlayback = viewmodelViewStatus.isCheckPlayback;
                        }
                        // The chosen drawable is loaded with mboundView9's context, the view it is
                        // applied to.
                        updateRegistration(12, viewmodelViewStatusIsCheckPlayback);

                        if (viewmodelViewStatusIsCheckPlayback != null) {
                            viewmodelViewStatusIsCheckPlaybackGet = viewmodelViewStatusIsCheckPlayback.get();
                        }
                    if((dirtyFlags & 0x3800L) != 0) {
                        if(viewmodelViewStatusIsCheckPlaybackGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        // read viewmodel.viewStatus.isCheckPlayback ? @drawable/ic_remoteplayback_on : @drawable/ic_remoteplayback
                        viewmodelViewStatusIsCheckPlaybackDrawable = viewmodelViewStatusIsCheckPlaybackGet ? AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.ic_remoteplayback_on) : AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.ic_remoteplayback);
                }
            }


            // isShowProportionBtn is read directly from the view model rather than from
            // viewStatus, so this block sits outside the 0x3d7f group.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowProportionBtn
                        viewmodelIsShowProportionBtn = viewmodel.isShowProportionBtn;
                    }
                    // Slot 7 is re-registered on every pass through this block, so a replaced
                    // observable is followed here too.
                    updateRegistration(7, viewmodelIsShowProportionBtn);

                    if (viewmodelIsShowProportionBtn != null) {
                        viewmodelIsShowProportionBtnGet = viewmodelIsShowProportionBtn.get();
                    }
                if((dirtyFlags & 0x2880L) != 0) {
                    if(viewmodelIsShowProportionBtnGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewmodel.isShowProportionBtn ? View.VISIBLE : View.GONE
                viewmodelIsShowProportionBtnVisibility = ((viewmodelIsShowProportionBtnGet) ? (View.VISIBLE) : (View.GONE));
            }


            // isFullWindowProportion picks ic_full_window when true and ic_original_scale
            // otherwise, loaded with ivRecord's context.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isFullWindowProportion
                        viewmodelIsFullWindowProportion = viewmodel.isFullWindowProportion;
                    }
                    // Slot 9 tracks this flag; a null observable leaves it false, which selects
                    // ic_original_scale.
                    updateRegistration(9, viewmodelIsFullWindowProportion);

                    if (viewmodelIsFullWindowProportion != null) {
                        viewmodelIsFullWindowProportionGet = viewmodelIsFullWindowProportion.get();
                    }
                if((dirtyFlags & 0x2a00L) != 0) {
                    if(viewmodelIsFullWindowProportionGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewmodel.isFullWindowProportion ? @drawable/ic_full_window : @drawable/ic_original_scale
                    viewmodelIsFullWindowProportionDrawable = viewmodelIsFullWindowProportionGet ? AppCompatResources.getDrawable(this.ivRecord.getContext(), R.drawable.ic_full_window) : AppCompatResources.getDrawable(this.ivRecord.getContext(), R.drawable.ic_original_scale);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2804L) != 0) {
            // From here on each view update is guarded by the same mask as the value it uses, so a
            // view is only touched when its inputs may have changed.
            ImageViewBindingAdapter.setImageDrawable(this.ivSnapshot, viewmodelViewStatusIsCheckDeviceListDrawable);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Listeners are attached only on a full rebind because they never change. ivSnapshot
            // gets id 1 (onDevice), ivRecord 7 (onProportion), ivAudio 3 (onRecord), ivPtz 2
            // (onCapture), mboundView4 4 (onSplit), mboundView5 5 (onSound), mboundView6 6
            // (onTalk), mboundView8 8 (onFavor) and mboundView9 9 (intent2RemotePlayBack).
            this.ivSnapshot.setOnClickListener(mCallback7);
            this.ivRecord.setOnClickListener(mCallback14);
            this.ivAudio.setOnClickListener(mCallback8);
            this.ivPtz.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            // ivRecord takes its drawable and its visibility from two separate observables. Each
            // is applied under its own mask, so a change to one does not reapply the other.
            ImageViewBindingAdapter.setImageDrawable(this.ivRecord, viewmodelIsFullWindowProportionDrawable);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            this.ivRecord.setVisibility(viewmodelIsShowProportionBtnVisibility);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAudio, viewmodelViewStatusIsCheckRecordDrawable);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // The raw int from splitSrc is handed to BindingAdapters.setImageViewResource; with no
            // observable it is 0.
            BindingAdapters.setImageViewResource(this.mboundView4, viewmodelViewStatusSplitSrcGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            BindingAdapters.setImageViewResource(this.mboundView5, viewmodelViewStatusSoundSrcGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // Visibility is applied after the image, but the two use different masks, so either
            // can run alone.
            this.mboundView5.setVisibility(viewmodelViewStatusIsShowSoundVisibility);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            BindingAdapters.setImageViewResource(this.mboundView6, viewmodelViewStatusTalkSrcGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            this.mboundView6.setVisibility(viewmodelViewStatusIsShowTalkVisibility);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // mboundView8's image is not bound here; only its visibility follows isShowGroup.
            this.mboundView8.setVisibility(viewmodelViewStatusIsShowGroupVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Both the remote-playback drawable and the visibility of mboundView9 are driven by
            // flags on viewStatus.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewmodelViewStatusIsCheckPlaybackDrawable);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            this.mboundView9.setVisibility(viewmodelViewStatusIsShowPlaybackVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId is the number given to the OnClickListener in the constructor; an id with no
        // case does nothing.
        switch(sourceId) {
            // Id 1 is ivSnapshot's listener.
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;



                // If no view model is set, the click is simply dropped.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onDevice();
                }
                break;
            }
            // Id 3 is ivAudio's listener.
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onRecord();
                }
                break;
            }
            // Id 7 is ivRecord's listener.
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onProportion();
                }
                break;
            }
            // Id 2 is ivPtz's listener.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onCapture();
                }
                break;
            }
            // Id 4 is mboundView4's listener.
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onSplit();
                }
                break;
            }
            // Id 8 is mboundView8's listener.
            case 8: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onFavor();
                }
                break;
            }
            // Id 5 is mboundView5's listener.
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onSound();
                }
                break;
            }
            // Id 6 is mboundView6's listener.
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onTalk();
                }
                break;
            }
            // Id 9 is mboundView9's listener, which is also the view whose visibility follows
            // isShowPlayback.
            case 9: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Reached only when the view model read at the start of this case was
                    // non-null.
                    viewmodel.intent2RemotePlayBack();
                }
                break;
            }
        }
    }

}

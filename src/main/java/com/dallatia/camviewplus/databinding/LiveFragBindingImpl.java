/*
 * Concrete binding for live_frag that turns LiveViewModel state into button images and visibility,
 * routes six button clicks to view-model methods, and hands values to the two included layouts.
 * Each observable it reads has its own registration slot, and a change in a slot ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, re-reads only
 * the observables whose own bit or whose view model changed, and writes only the views those bits
 * touch. It then runs the included bindings. Clicks go through numbered OnClickListener objects
 * into _internalCallbackOnClick, which reads the view model current at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.adapter.BindingAdapters;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.LiveMenuListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public class LiveFragBindingImpl extends LiveFragBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Bindings array of 11 entries: 0 is the root ConstraintLayout, 1 to 6 are the capture,
        // record, split, setting, sound and talk buttons, 7 is the toolbar include, 8 is the
        // dev-channel include, 9 is frame_live and 10 is bottom_toolbar. Both includes sit
        // directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_cast", "dev_channel_layout"},
            new int[] {7, 8},
            new int[] {R.layout.toolbar_layout_cast,
                R.layout.dev_channel_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_live, 9);
        sViewsWithIds.put(R.id.bottom_toolbar, 10);
    }
    // listeners
    @Nullable
    private final View.OnClickListener recordClickListener;
    @Nullable
    private final View.OnClickListener soundClickListener;
    @Nullable
    private final View.OnClickListener splitClickListener;
    @Nullable
    private final View.OnClickListener captureClickListener;
    @Nullable
    private final View.OnClickListener talkClickListener;
    @Nullable
    private final View.OnClickListener settingClickListener;

    // binding variable ids
    private class PARAMS {
        /**
         * Ids accepted by setVariable; any other id returns false without storing anything.
         */
        public static final int CLICK_LISTENER = 5;
        public static final int VIEWMODEL = 30;
    }

    // state
    private long mDirtyFlags = -1;

    public LiveFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LiveFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Local field count 8, slots 0 to 7 as dispatched in onFieldChange: 0 dev-channel include,
        // 1 toolbar include, 2 sound source, 3 split source, 4 alarm flag, 5 record flag, 6 talk
        // source, 7 the view model itself.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[9]
            , (ToolbarLayoutCastBinding) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (DevChannelLayoutBinding) bindings[8]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.settingButton.setTag(null);
        this.recordButton.setTag(null);
        this.captureButton.setTag(null);
        this.soundButton.setTag(null);
        this.splitButton.setTag(null);
        this.talkButton.setTag(null);
        setContainedBinding(this.devChannelLayout);
        setRootTag(root);
        // listeners
        recordClickListener = new OnClickListener(this, 2);
        soundClickListener = new OnClickListener(this, 5);
        splitClickListener = new OnClickListener(this, 3);
        captureClickListener = new OnClickListener(this, 1);
        talkClickListener = new OnClickListener(this, 6);
        settingClickListener = new OnClickListener(this, 4);
        // Called after the listener fields are assigned, so the first pass, which has bit 0x200
        // set, has real listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 dev-channel include, 0x2 toolbar include, 0x4 sound, 0x8 split, 0x10
                // alarm flag, 0x20 record flag, 0x40 talk, 0x80 view model, 0x100 click listener
                // and 0x200 full invalidate. Every mask tested in executeBindings contains 0x200,
                // so this value rebinds every view and include.
                mDirtyFlags = 0x200L;
        }
        toolbarLayout.invalidateAll();
        devChannelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either include also counts, because executeBindings runs both of
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (devChannelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (PARAMS.CLICK_LISTENER == variableId) {
            setClickListener((LiveMenuListener) variable);
        }
        else if (PARAMS.VIEWMODEL == variableId) {
            setViewmodel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.devChannelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, so each cast depends on updateRegistration and
        // the includes using exactly these slot numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeRlDevChannelLayout((DevChannelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclude((ToolbarLayoutCastBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusSoundSrc((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusSplitSrc((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsShowAlarm((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsCheckRecord((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusTalkSrc((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodel((LiveViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeRlDevChannelLayout(DevChannelLayoutBinding RlDevChannelLayout, int fieldId) {
        // Only field id 0 (all properties changed) marks an include dirty; any other id returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeInclude(ToolbarLayoutCastBinding Include, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewmodelViewStatusSoundSrc(ObservableInt ViewmodelViewStatusSoundSrc, int fieldId) {
        // ObservableInt and ObservableBoolean report a set() as field id 0, so that id alone marks
        // bit 0x4; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSplitSrc(ObservableInt ViewmodelViewStatusSplitSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowAlarm(ObservableBoolean ViewmodelViewStatusIsShowAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckRecord(ObservableBoolean ViewmodelViewStatusIsCheckRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusTalkSrc(ObservableInt ViewmodelViewStatusTalkSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(LiveViewModel Viewmodel, int fieldId) {
        // Because 0x80 is in every view-model mask, this bit makes the next pass re-read
        // viewStatus, all five observables and dataAlarmINfo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable LiveMenuListener ClickListener) {
        // Bit 0x100 is tested only in the 0x300 mask, where the listener goes to the toolbar
        // include.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(PARAMS.CLICK_LISTENER);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
        // Moves slot 7 from the old view model to the new one; a null argument leaves the slot
        // with no view model registered.
        updateRegistration(7, Viewmodel);
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Sets the same bit as a view-model change notification, so the pass below also moves
            // slots 2 to 6 onto the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(PARAMS.VIEWMODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any change that arrives mid-pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LiveMenuListener clickListener = this.clickListener;
        LiveViewModel viewmodel = this.viewmodel;
        // Defaults used when the view model or viewStatus is null: the observables stay null, the
        // ints 0 and the booleans false. So the settings button goes GONE and the record image
        // becomes ic_record.
        ObservableInt viewmodelViewStatusSoundSrc = null;
        AlarmInfoRepostiory viewmodelDataAlarmINfo = null;
        Drawable viewmodelViewStatusIsCheckRecordButtonRecordDrawableRecordOnRecord = null;
        int viewmodelViewStatusIsShowAlarmViewVISIBLEViewGONE = 0;
        ObservableBoolean viewmodelViewStatusIsCheckRecord = null;
        ObservableBoolean viewmodelViewStatusIsShowAlarm = null;
        ObservableInt viewmodelViewStatusSplitSrc = null;
        ObservableInt viewmodelViewStatusTalkSrc = null;
        LiveViewModel.ViewStatus viewmodelViewStatus = null;
        int viewmodelViewStatusSoundSrcGet = 0;
        int viewmodelViewStatusSplitSrcGet = 0;
        int viewmodelViewStatusTalkSrcGet = 0;
        boolean viewmodelViewStatusIsShowAlarmGet = false;
        boolean viewmodelViewStatusIsCheckRecordGet = false;

        // 0x2fc covers a full invalidate, the view model and the five observable bits. A change
        // limited to the includes or the click listener skips this whole block.
        if ((dirtyFlags & 0x2fcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.viewStatus
                        viewmodelViewStatus = viewmodel.viewStatus;
                    }
                    // 0x284 is sound plus the view model plus the full invalidate. For example,
                    // set() on soundSrc raises only 0x4, so of the observable branches only this
                    // one runs, followed by the soundButton write.
                    if ((dirtyFlags & 0x284L) != 0) {
                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.soundSrc
                                viewmodelViewStatusSoundSrc = viewmodelViewStatus.soundSrc;
                            }
                            // Runs even for a null observable, so slot 2 always follows the
                            // soundSrc of the current view model, or holds nothing when there is
                            // none.
                            updateRegistration(2, viewmodelViewStatusSoundSrc);

                            if (viewmodelViewStatusSoundSrc != null) {
                                // read viewmodel.viewStatus.soundSrc.get()
                                viewmodelViewStatusSoundSrcGet = viewmodelViewStatusSoundSrc.get();
                            }
                    }
                    if ((dirtyFlags & 0x288L) != 0) {
                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.splitSrc
                                viewmodelViewStatusSplitSrc = viewmodelViewStatus.splitSrc;
                            }
                            updateRegistration(3, viewmodelViewStatusSplitSrc);

                            if (viewmodelViewStatusSplitSrc != null) {
                                // read viewmodel.viewStatus.splitSrc.get()
                                viewmodelViewStatusSplitSrcGet = viewmodelViewStatusSplitSrc.get();
                            }
                    }
                    // A true alarm flag gives View.VISIBLE, while false or a missing observable
                    // gives View.GONE; only settingButton uses the result.
                    if ((dirtyFlags & 0x290L) != 0) {
                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.isShowAlarm
                                viewmodelViewStatusIsShowAlarm = viewmodelViewStatus.isShowAlarm;
                            }
                            updateRegistration(4, viewmodelViewStatusIsShowAlarm);

                            if (viewmodelViewStatusIsShowAlarm != null) {
                                // read viewmodel.viewStatus.isShowAlarm.get()
                                viewmodelViewStatusIsShowAlarmGet = viewmodelViewStatusIsShowAlarm.get();
                            }
                        if((dirtyFlags & 0x290L) != 0) {
                            if(viewmodelViewStatusIsShowAlarmGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read viewmodel.viewStatus.isShowAlarm.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsShowAlarmViewVISIBLEViewGONE = ((viewmodelViewStatusIsShowAlarmGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    // True selects ic_record_on and false or missing selects ic_record. Both are
                    // loaded through AppCompatResources using the record button's context.
                    if ((dirtyFlags & 0x2a0L) != 0) {
                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.isCheckRecord
                                viewmodelViewStatusIsCheckRecord = viewmodelViewStatus.isCheckRecord;
                            }
                            updateRegistration(5, viewmodelViewStatusIsCheckRecord);

                            if (viewmodelViewStatusIsCheckRecord != null) {
                                // read viewmodel.viewStatus.isCheckRecord.get()
                                viewmodelViewStatusIsCheckRecordGet = viewmodelViewStatusIsCheckRecord.get();
                            }
                        if((dirtyFlags & 0x2a0L) != 0) {
                            if(viewmodelViewStatusIsCheckRecordGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read viewmodel.viewStatus.isCheckRecord.get() ? @drawable/ic_record_on : @drawable/ic_record
                        viewmodelViewStatusIsCheckRecordButtonRecordDrawableRecordOnRecord = ((viewmodelViewStatusIsCheckRecordGet) ? (AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.ic_record_on)) : (AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.ic_record)));
                    }
                    // Same pattern for talk: slot 6 is re-registered and the int read only on bit
                    // 0x40, a view-model change or a full invalidate.
                    if ((dirtyFlags & 0x2c0L) != 0) {
                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.talkSrc
                                viewmodelViewStatusTalkSrc = viewmodelViewStatus.talkSrc;
                            }
                            updateRegistration(6, viewmodelViewStatusTalkSrc);

                            if (viewmodelViewStatusTalkSrc != null) {
                                // read viewmodel.viewStatus.talkSrc.get()
                                viewmodelViewStatusTalkSrcGet = viewmodelViewStatusTalkSrc.get();
                            }
                    }
        }
        // dataAlarmINfo is read as a field with no registration slot of its own, so it is picked
        // up again only when the view model is set or on a full invalidate.
        if ((dirtyFlags & 0x280L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.dataAlarmINfo
                    viewmodelDataAlarmINfo = viewmodel.dataAlarmINfo;
                }
        }
        // The dev-channel include gets the whole view model, and the toolbar include gets only its
        // dataAlarmINfo, which stays null when no view model is bound.
        if ((dirtyFlags & 0x280L) != 0) {
                this.devChannelLayout.setViewmodel(viewmodel);
                this.toolbarLayout.setViewModel(viewmodelDataAlarmINfo);
        }
        // 0x300 means the click listener was set or a full invalidate happened.
        if ((dirtyFlags & 0x300L) != 0) {
                this.toolbarLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x290L) != 0) {
                this.settingButton.setVisibility(viewmodelViewStatusIsShowAlarmViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate, because they read this.viewmodel at
        // click time and need no rebinding when the model changes.
        if ((dirtyFlags & 0x200L) != 0) {
                this.settingButton.setOnClickListener(settingClickListener);
                this.recordButton.setOnClickListener(recordClickListener);
                this.captureButton.setOnClickListener(captureClickListener);
                this.soundButton.setOnClickListener(soundClickListener);
                this.splitButton.setOnClickListener(splitClickListener);
                this.talkButton.setOnClickListener(talkClickListener);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.recordButton, viewmodelViewStatusIsCheckRecordButtonRecordDrawableRecordOnRecord);
        }
        // The sound, split and talk images use ints held in the view model's observables and go
        // through BindingAdapters.setImageViewResource. With no view model bound, the value passed
        // is 0.
        if ((dirtyFlags & 0x284L) != 0) {
                BindingAdapters.setImageViewResource(this.soundButton, viewmodelViewStatusSoundSrcGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
                BindingAdapters.setImageViewResource(this.splitButton, viewmodelViewStatusSplitSrcGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
                BindingAdapters.setImageViewResource(this.talkButton, viewmodelViewStatusTalkSrcGet);
        }
        // The includes run their own pending bindings after their variables were set above, so
        // they reflect this pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(devChannelLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
    // sourceId is the number given to each OnClickListener in the constructor: 1 capture, 2
    // record, 3 split, 4 setting, 5 sound, 6 talk. Any other id falls through and does nothing.
    switch(sourceId) {
        case 2: {
            // localize variables for thread safety
            // viewmodel
            LiveViewModel viewmodel = this.viewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // The view model is read at click time, so a record click made while none is bound is
            // ignored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.onRecord();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // viewmodel
            LiveViewModel viewmodel = this.viewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // A sound click is ignored with no view model bound, as for every case here.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.onSound();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // viewmodel
            LiveViewModel viewmodel = this.viewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // A split click calls onSplit on the current view model, if one is bound.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.onSplit();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            // viewmodel
            LiveViewModel viewmodel = this.viewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // A capture click calls onCapture on the current view model, if one is bound.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.onCapture();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // viewmodel
            LiveViewModel viewmodel = this.viewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // A talk click calls onTalk on the current view model, if one is bound.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.onTalk();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // viewmodel
            LiveViewModel viewmodel = this.viewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                // The settings button calls remoteSetting, the only case where the method name
                // does not follow the button's name.
                viewmodel.remoteSetting();
            }
            break;
        }
    }
    }
}

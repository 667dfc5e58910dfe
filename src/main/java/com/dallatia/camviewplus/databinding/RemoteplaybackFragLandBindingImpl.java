package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dallatia.camviewplus.R;

public class RemoteplaybackFragLandBindingImpl extends RemoteplaybackFragLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {19, 20},
            new int[] {R.layout.remote_dev_channel_layout,
                R.layout.recordtype_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remote_playback_layout_container, 17);
        sViewsWithIds.put(R.id.frame_remoteplay, 18);
        sViewsWithIds.put(R.id.ll_progress_bar, 21);
        sViewsWithIds.put(R.id.ll_land_tools, 22);
        sViewsWithIds.put(R.id.timebar, 23);
        sViewsWithIds.put(R.id.calendar, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public RemoteplaybackFragLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackFragLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[1]
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[20]
            , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.thirdLinearLayout.setTag(null);
        this.thirdImageView.setTag(null);
        this.secondRelativeLayout.setTag(null);
        setContainedBinding(this.recordTypeLayout);
        setContainedBinding(this.remoteDevChannelLayout);
        this.fourthImageView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        remoteDevChannelLayout.invalidateAll();
        recordTypeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (remoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (recordTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        remoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        recordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangeRemoteDevChannelLayout((com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) object, fieldId);
            case 2 :
                return onChangeRecordTypeLayout((com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) object, fieldId);
            case 3 :
                return onChangePlaybackmodelShowBottomToolLayoutObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlaybackmodelShowCalendarObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlaybackmodelShowTimeLineObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlaybackmodelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePlaybackmodelCalendarDateOfMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePlaybackmodelIsCheckPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlaybackmodelIsCheckSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePlaybackmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePlaybackmodelShowRecordTypeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePlaybackmodelIsSyncPlayObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePlaybackmodelIsCheckRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePlaybackmodelPlaySrcObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackmodel(com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoteDevChannelLayout(com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding RemoteDevChannelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordTypeLayout(com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding RecordTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowBottomToolLayoutObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowBottomToolLayoutObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowCalendarObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowCalendarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowTimeLineObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowTimeLineObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelCalendarDate(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelCalendarDateOfMonth(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDateOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckPause(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckSound(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowDevListObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowRecordTypeObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowRecordTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsSyncPlayObservable(androidx.databinding.ObservableBoolean PlaybackmodelIsSyncPlayObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckRecord(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelPlaySrcObservable(androidx.databinding.ObservableInt PlaybackmodelPlaySrcObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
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
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        androidx.databinding.ObservableBoolean playbackmodelShowBottomToolLayoutObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowBottomToolLayoutObservable = false;
        int playbackmodelShowBottomToolLayoutObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean playbackmodelShowCalendarObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowCalendarObservable = false;
        int playbackmodelShowCalendarObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean playbackmodelShowTimeLineObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowTimeLineObservable = false;
        int playbackmodelShowTimeLineObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> playbackmodelCalendarDate = null;
        java.lang.String playbackmodelCalendarDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> playbackmodelCalendarDateOfMonth = null;
        java.lang.String playbackmodelCalendarDateOfMonthGet = null;
        androidx.databinding.ObservableBoolean playbackmodelIsCheckPause = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckPause = false;
        Drawable playbackmodelIsCheckPauseDrawable = null;
        androidx.databinding.ObservableBoolean playbackmodelIsCheckSound = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckSound = false;
        Drawable playbackmodelIsCheckSoundDrawable = null;
        androidx.databinding.ObservableBoolean playbackmodelShowDevListObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowDevListObservable = false;
        Drawable playbackmodelShowDevListObservableDrawable = null;
        int playbackmodelShowDevListObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean playbackmodelShowRecordTypeObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowRecordTypeObservable = false;
        Drawable playbackmodelShowRecordTypeObservableDrawable = null;
        int playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean playbackmodelIsSyncPlayObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsSyncPlayObservable = false;
        Drawable playbackmodelIsSyncPlayObservableDrawable = null;
        androidx.databinding.ObservableBoolean playbackmodelIsCheckRecord = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckRecord = false;
        Drawable playbackmodelIsCheckRecordDrawable = null;
        androidx.databinding.ObservableInt playbackmodelPlaySrcObservable = null;
        int androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelPlaySrcObservable = 0;

        if ((dirtyFlags & 0xfff9L) != 0) {


            if ((dirtyFlags & 0x8009L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showBottomToolLayoutObservable
                        playbackmodelShowBottomToolLayoutObservable = playbackmodel.showBottomToolLayoutObservable;
                    }
                    updateRegistration(3, playbackmodelShowBottomToolLayoutObservable);


                    if (playbackmodelShowBottomToolLayoutObservable != null) {
                        // read playbackmodel.showBottomToolLayoutObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowBottomToolLayoutObservable = playbackmodelShowBottomToolLayoutObservable.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showBottomToolLayoutObservable.get()) ? View.VISIBLE : View.GONE
                playbackmodelShowBottomToolLayoutObservableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowBottomToolLayoutObservable ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x8011L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showCalendarObservable
                        playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                    }
                    updateRegistration(4, playbackmodelShowCalendarObservable);


                    if (playbackmodelShowCalendarObservable != null) {
                        // read playbackmodel.showCalendarObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowCalendarObservable = playbackmodelShowCalendarObservable.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showCalendarObservable.get()) ? View.VISIBLE : View.GONE
                playbackmodelShowCalendarObservableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowCalendarObservable ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x8021L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showTimeLineObservable
                        playbackmodelShowTimeLineObservable = playbackmodel.showTimeLineObservable;
                    }
                    updateRegistration(5, playbackmodelShowTimeLineObservable);


                    if (playbackmodelShowTimeLineObservable != null) {
                        // read playbackmodel.showTimeLineObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowTimeLineObservable = playbackmodelShowTimeLineObservable.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showTimeLineObservable.get()) ? View.VISIBLE : View.GONE
                playbackmodelShowTimeLineObservableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowTimeLineObservable ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x8041L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.calendarDate
                        playbackmodelCalendarDate = playbackmodel.calendarDate;
                    }
                    updateRegistration(6, playbackmodelCalendarDate);


                    if (playbackmodelCalendarDate != null) {
                        // read playbackmodel.calendarDate.get()
                        playbackmodelCalendarDateGet = playbackmodelCalendarDate.get();
                    }
            }

            if ((dirtyFlags & 0x8081L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.calendarDateOfMonth
                        playbackmodelCalendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                    }
                    updateRegistration(7, playbackmodelCalendarDateOfMonth);


                    if (playbackmodelCalendarDateOfMonth != null) {
                        // read playbackmodel.calendarDateOfMonth.get()
                        playbackmodelCalendarDateOfMonthGet = playbackmodelCalendarDateOfMonth.get();
                    }
            }

            if ((dirtyFlags & 0x8101L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckPause
                        playbackmodelIsCheckPause = playbackmodel.isCheckPause;
                    }
                    updateRegistration(8, playbackmodelIsCheckPause);


                    if (playbackmodelIsCheckPause != null) {
                        // read playbackmodel.isCheckPause.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckPause = playbackmodelIsCheckPause.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.isCheckPause.get())
                    playbackmodelIsCheckPauseDrawable = AppCompatResources.getDrawable(firstImageView.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckPause ? R.drawable.ic_pause : R.drawable.ic_play);
            }

            if ((dirtyFlags & 0x8201L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckSound
                        playbackmodelIsCheckSound = playbackmodel.isCheckSound;
                    }
                    updateRegistration(9, playbackmodelIsCheckSound);


                    if (playbackmodelIsCheckSound != null) {
                        // read playbackmodel.isCheckSound.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckSound = playbackmodelIsCheckSound.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.isCheckSound.get())
                    playbackmodelIsCheckSoundDrawable = AppCompatResources.getDrawable(secondImageView.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckSound ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
            }

            if ((dirtyFlags & 0x8401L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showDevListObservable
                        playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                    }
                    updateRegistration(10, playbackmodelShowDevListObservable);


                    if (playbackmodelShowDevListObservable != null) {
                        // read playbackmodel.showDevListObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowDevListObservable = playbackmodelShowDevListObservable.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showDevListObservable.get())
                    playbackmodelShowDevListObservableDrawable = AppCompatResources.getDrawable(thirdImageView.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowDevListObservable ? R.drawable.ic_device_on : R.drawable.ic_device);
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showDevListObservable.get()) ? View.VISIBLE : View.GONE
                playbackmodelShowDevListObservableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowDevListObservable ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x8801L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showRecordTypeObservable
                        playbackmodelShowRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                    }
                    updateRegistration(11, playbackmodelShowRecordTypeObservable);


                    if (playbackmodelShowRecordTypeObservable != null) {
                        // read playbackmodel.showRecordTypeObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowRecordTypeObservable = playbackmodelShowRecordTypeObservable.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showRecordTypeObservable.get())
                    playbackmodelShowRecordTypeObservableDrawable = AppCompatResources.getDrawable(fourthImageView.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowRecordTypeObservable ? R.drawable.ic_recordtype_on : R.drawable.ic_recordtype);
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showRecordTypeObservable.get()) ? View.VISIBLE : View.GONE
                playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowRecordTypeObservable ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x9001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isSyncPlayObservable
                        playbackmodelIsSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                    }
                    updateRegistration(12, playbackmodelIsSyncPlayObservable);


                    if (playbackmodelIsSyncPlayObservable != null) {
                        // read playbackmodel.isSyncPlayObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsSyncPlayObservable = playbackmodelIsSyncPlayObservable.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.isSyncPlayObservable.get())
                    playbackmodelIsSyncPlayObservableDrawable = AppCompatResources.getDrawable(mboundView13.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsSyncPlayObservable ? R.drawable.ic_frame_invalid : R.drawable.ic_frame);
            }

            if ((dirtyFlags & 0xa001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckRecord
                        playbackmodelIsCheckRecord = playbackmodel.isCheckRecord;
                    }
                    updateRegistration(13, playbackmodelIsCheckRecord);


                    if (playbackmodelIsCheckRecord != null) {
                        // read playbackmodel.isCheckRecord.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckRecord = playbackmodelIsCheckRecord.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.isCheckRecord.get())
                    playbackmodelIsCheckRecordDrawable = AppCompatResources.getDrawable(mboundView15.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckRecord ? R.drawable.ic_record_on : R.drawable.ic_record);
            }

            if ((dirtyFlags & 0xc001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.playSrcObservable
                        playbackmodelPlaySrcObservable = playbackmodel.playSrcObservable;
                    }
                    updateRegistration(14, playbackmodelPlaySrcObservable);


                    if (playbackmodelPlaySrcObservable != null) {
                        // read playbackmodel.playSrcObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelPlaySrcObservable = playbackmodelPlaySrcObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

            this.firstImageView.setOnClickListener(mCallback1);
            this.secondImageView.setOnClickListener(mCallback2);
            this.thirdImageView.setOnClickListener(mCallback3);
            this.fourthImageView.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback7);
            this.mboundView14.setOnClickListener(mCallback8);
            this.mboundView15.setOnClickListener(mCallback9);
            this.mboundView16.setOnClickListener(mCallback10);
            this.thirdLinearLayout.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            this.recordTypeLayout.setPlaybackmodel(playbackmodel);
            this.remoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            this.rootLayout.setVisibility(playbackmodelShowBottomToolLayoutObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            this.secondRelativeLayout.setVisibility(playbackmodelShowCalendarObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            this.secondLinearLayout.setVisibility(playbackmodelShowTimeLineObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, playbackmodelCalendarDateGet);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, playbackmodelCalendarDateOfMonthGet);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstImageView, playbackmodelIsCheckPauseDrawable);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondImageView, playbackmodelIsCheckSoundDrawable);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdImageView, playbackmodelShowDevListObservableDrawable);
            this.remoteDevChannelLayout.getRoot().setVisibility(playbackmodelShowDevListObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fourthImageView, playbackmodelShowRecordTypeObservableDrawable);
            this.recordTypeLayout.getRoot().setVisibility(playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, playbackmodelIsSyncPlayObservableDrawable);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, playbackmodelIsCheckRecordDrawable);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.dallatia.camviewplus.base.binding.BindingAdapters.setImageViewResource(this.mboundView16, androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelPlaySrcObservable);
        }
        executeBindingsOn(remoteDevChannelLayout);
        executeBindingsOn(recordTypeLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // each case reads the model into a local before the null check
        switch(sourceId) {
            case 1: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onPlayOrPause();
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSound();
                }
                break;
            }
            case 3: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showDevList();
                }
                break;
            }
            case 4: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            case 5: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSlow();
                }
                break;
            }
            case 6: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onFast();
                }
                break;
            }
            case 7: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onFrame();
                }
                break;
            }
            case 8: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSnapshot();
                }
                break;
            }
            case 9: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onRecord();
                }
                break;
            }
            case 10: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onClear();
                }
                break;
            }
            case 11: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showCalendarPanel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): remoteDevChannelLayout
        flag 2 (0x4L): recordTypeLayout
        flag 3 (0x8L): playbackmodel.showBottomToolLayoutObservable
        flag 4 (0x10L): playbackmodel.showCalendarObservable
        flag 5 (0x20L): playbackmodel.showTimeLineObservable
        flag 6 (0x40L): playbackmodel.calendarDate
        flag 7 (0x80L): playbackmodel.calendarDateOfMonth
        flag 8 (0x100L): playbackmodel.isCheckPause
        flag 9 (0x200L): playbackmodel.isCheckSound
        flag 10 (0x400L): playbackmodel.showDevListObservable
        flag 11 (0x800L): playbackmodel.showRecordTypeObservable
        flag 12 (0x1000L): playbackmodel.isSyncPlayObservable
        flag 13 (0x2000L): playbackmodel.isCheckRecord
        flag 14 (0x4000L): playbackmodel.playSrcObservable
        flag 15 (0x8000L): null
    flag mapping end*/
}

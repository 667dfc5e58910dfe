/*
 * Binds the remote-playback fragment layout to a RemotePlayBackViewModel. It maps the layout's
 * views and three included layouts into typed fields, listens to the model's observable fields,
 * and writes their values onto icons, visibilities and text. Each change is recorded as a bit in
 * one dirty mask: setPlaybackmodel and the onChange handlers set bits, and invalidateAll sets the
 * full-rebind bit 0x10000. executeBindings takes and clears that mask, re-reads only the
 * observables whose block matches, applies the results to the views, then runs the included
 * bindings. Clicks on thirteen controls go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards each click to a model method when a model is set.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dallatia.camviewplus.R;

/**
 * Implements ClickCallback so that every OnClickListener(this, n) built in the constructor calls
 * back into _internalCallbackOnClick with its own number n as the sourceId.
 */
public class RemoteplaybackFragBindingImpl extends RemoteplaybackFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Layout table for the 30 binding slots. It records which slots hold included layouts, so
     * mapBindings can inflate-bind them as child bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression;
     * mapBindings finds these by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 must match the count passed to mapBindings in the public constructor and
        // must cover every slot index 0 to 29 used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 0 is the root LinearLayout (linearLayoutRoot). Its single include goes into slot
        // 19, which becomes toolbarLayout in the super constructor.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_playback"},
            new int[] {19},
            new int[] {R.layout.toolbar_layout_playback});
        // Slot 1 is relativeLayoutPanel. Its two includes land in slots 20 and 21, which are
        // passed to super as remoteDevChannelLayout and recordTypeLayout.
        sIncludes.setIncludes(1, 
            new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {20, 21},
            new int[] {R.layout.remote_dev_channel_layout,
                R.layout.recordtype_layout});
        // Slots 22 to 29 follow the id order below. For example, R.id.calendar goes to slot 28,
        // which the super constructor receives as the CalendarView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_remoteplay, 22);
        sViewsWithIds.put(R.id.remoteplayback_playbar, 23);
        sViewsWithIds.put(R.id.fl_calendar, 24);
        sViewsWithIds.put(R.id.ll_progress_bar, 25);
        sViewsWithIds.put(R.id.timebar, 26);
        sViewsWithIds.put(R.id.ll_opened_canlendar, 27);
        sViewsWithIds.put(R.id.calendar, 28);
        sViewsWithIds.put(R.id.buttom_tool_layout, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * There is one listener per clickable control, each built once in the constructor. The number
     * in the field name is the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks the root view tree once and fills a 30-slot array using sIncludes and
     * sViewsWithIds; the private constructor then reads views from that array by slot index.
     */
    public RemoteplaybackFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating with this(...) makes the view lookup happen before super runs, so super can
        // take the views as ready arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable slots, localFieldId 0 to 15, handled in
        // onFieldChange; a new registration slot would need this count raised. The arguments must
        // follow the parent constructor's parameter order, and each cast picks its view by slot,
        // e.g. bindings[18] becomes imageViewBackup.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[29]
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[21]
            , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            );
        // Views carrying binding expressions were located through a layout tag. Clearing the tag
        // after lookup leaves the tag slot empty on each bound view.
        this.imageViewCalendar.setTag(null);
        this.imageViewDevice.setTag(null);
        this.imageViewFast.setTag(null);
        // Registers the included toolbar binding as a child of this binding; the same is done for
        // the other two includes below.
        setContainedBinding(this.toolbarLayout);
        this.linearLayoutRoot.setTag(null);
        this.linearLayoutCalendar.setTag(null);
        this.relativeLayoutCalendar.setTag(null);
        // Slot 2 is a LinearLayout with no id, so it is not exposed by the parent class and is
        // held here. Its only use is the visibility set from showTimeLineObservable in
        // executeBindings.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.imageViewFrame.setTag(null);
        this.imageViewPlayPause.setTag(null);
        this.imageViewRecord.setTag(null);
        this.imageViewRecordType.setTag(null);
        this.relativeLayoutPanel.setTag(null);
        setContainedBinding(this.recordTypeLayout);
        setContainedBinding(this.remoteDevChannelLayout);
        this.imageViewSlow.setTag(null);
        this.imageViewSnapshot.setTag(null);
        this.imageViewSound.setTag(null);
        this.imageViewClear.setTag(null);
        this.textViewDateOfMonth.setTag(null);
        this.textViewCalendarDate.setTag(null);
        this.imageViewBackup.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // The integer given to each listener must match a case in _internalCallbackOnClick; a
        // number with no case makes the click do nothing.
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 13);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        // Called last, after every field is assigned. It schedules a first pass that binds every
        // view and attaches all click listeners.
        invalidateAll();
    }

    /**
     * Overwrites the mask with only 0x10000 instead of OR-ing into it. Since every block in
     * executeBindings tests a mask that contains 0x10000, the next pass recomputes every value and
     * reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        // The mask is written under the binding's own lock because observable callbacks also
        // modify it.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The three includes are invalidated too, so their own next pass rebinds everything, not
        // just their dirty parts.
        toolbarLayout.invalidateAll();
        remoteDevChannelLayout.invalidateAll();
        recordTypeLayout.invalidateAll();
        // Schedules executeBindings to run later rather than running it here, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding's own mask has any bit set, or if any of the three includes
     * still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the mask read is locked; the include checks run outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (remoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (recordTypeLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when the own mask is zero and all three includes report nothing pending.
        return false;
    }

    /**
     * Accepts only variable id 21, the same id that setPlaybackmodel announces. Any other id
     * returns false, so the caller knows the variable was not taken. A non-null value of the wrong
     * type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setPlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only when id 21 was matched and forwarded to setPlaybackmodel.
            return variableSet;
    }

    /**
     * A null model is allowed. In that case every read in executeBindings yields null, the boolean
     * states default to false, the icons fall back to their off drawables, the panels go GONE, and
     * click handlers do nothing.
     */
    @Override
    public void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel) {
        // Moves observable slot 0 from the old model to the new one, so change notifications from
        // the model itself arrive at onFieldChange case 0.
        updateRegistration(0, Playbackmodel);
        // The field is assigned after registration; executeBindings and the click handlers both
        // read it from here.
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            // Bit 0x1 is part of every read block's mask, so the next pass re-reads all fields of
            // the new model. The click-listener block still does not run, because it tests only
            // 0x10000.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that variable 21 changed.
        notifyPropertyChanged(21);
        // requestRebind is called through super, so the call skips any override of it in this
        // class.
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three included bindings so that they follow the same lifecycle
     * as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        remoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        recordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot number given to updateRegistration. A true return means a bit was set
     * and a rebind is needed. An unknown slot returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model itself, registered in setPlaybackmodel; slots 2 to 5, 7 to 9
                // and 11 to 15 are its observable fields, registered during executeBindings.
                return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
            case 1 :
                // Slots 1, 6 and 10 correspond to the three included bindings.
                return onChangeRlRemoteDevChannelLayout((com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) object, fieldId);
            case 2 :
                return onChangePlaybackmodelIsCheckRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlaybackmodelShowUsbBackupObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlaybackmodelCalendarDateOfMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePlaybackmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIncludeToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding) object, fieldId);
            case 7 :
                return onChangePlaybackmodelShowTimeLineObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePlaybackmodelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePlaybackmodelShowCalendarObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeRlRecordTypeLayout((com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) object, fieldId);
            case 11 :
                return onChangePlaybackmodelIsCheckSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePlaybackmodelPlaySrcObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangePlaybackmodelShowRecordTypeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePlaybackmodelIsSyncPlayObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangePlaybackmodelIsCheckPause((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Reached only for a slot number outside 0 to 15.
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, counts. A notification for a specific property id
     * returns false and causes no rebind. Because 0x1 is in every read mask, a whole-object change
     * on the model re-reads all of its observable fields.
     */
    private boolean onChangePlaybackmodel(com.dallatia.camviewplus.playback.RemotePlayBackViewModel PlaybackModel, int fieldId) {
        // The same pattern holds for every handler below: on fieldId 0, set bit 1 shifted by the
        // slot number and return true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2. That bit is outside the 0x1fbbd mask tested in executeBindings, so on its own it
     * matches no read or apply block.
     */
    private boolean onChangeRlRemoteDevChannelLayout(com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding RlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. The isCheckRecord block in executeBindings tests 0x10005 = 0x10000 | 0x1 |
     * 0x4, so this change re-reads only the record icon.
     */
    private boolean onChangePlaybackmodelIsCheckRecord(androidx.databinding.ObservableBoolean PlaybackModelIsCheckRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8. The mask 0x10009 selects only the backup-button visibility.
     */
    private boolean onChangePlaybackmodelShowUsbBackupObservable(androidx.databinding.ObservableBoolean PlaybackModelShowUsbBackupObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which selects only the day-of-month text, mask 0x10011.
     */
    private boolean onChangePlaybackmodelCalendarDateOfMonth(androidx.databinding.ObservableField<java.lang.String> PlaybackModelCalendarDateOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20. The mask 0x10021 refreshes both the device icon and the device-channel
     * include's visibility.
     */
    private boolean onChangePlaybackmodelShowDevListObservable(androidx.databinding.ObservableBoolean PlaybackModelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40. Like 0x2 and 0x400, this bit is not in the 0x1fbbd mask.
     */
    private boolean onChangeIncludeToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80. The mask 0x10081 selects only mboundView2's visibility.
     */
    private boolean onChangePlaybackmodelShowTimeLineObservable(androidx.databinding.ObservableBoolean PlaybackModelShowTimeLineObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which selects only the calendar-date text, mask 0x10101.
     */
    private boolean onChangePlaybackmodelCalendarDate(androidx.databinding.ObservableField<java.lang.String> PlaybackModelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which selects only relativeLayoutCalendar's visibility, mask 0x10201.
     */
    private boolean onChangePlaybackmodelShowCalendarObservable(androidx.databinding.ObservableBoolean PlaybackModelShowCalendarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, another bit not covered by the 0x1fbbd mask.
     */
    private boolean onChangeRlRecordTypeLayout(com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which selects only the sound icon, mask 0x10801.
     */
    private boolean onChangePlaybackmodelIsCheckSound(androidx.databinding.ObservableBoolean PlaybackModelIsCheckSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which selects only the clear-button image, mask 0x11001.
     */
    private boolean onChangePlaybackmodelPlaySrcObservable(androidx.databinding.ObservableInt PlaybackModelPlaySrcObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000. The mask 0x12001 refreshes the record-type icon and the record-type
     * include's visibility.
     */
    private boolean onChangePlaybackmodelShowRecordTypeObservable(androidx.databinding.ObservableBoolean PlaybackModelShowRecordTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which selects only the frame icon, mask 0x14001.
     */
    private boolean onChangePlaybackmodelIsSyncPlayObservable(androidx.databinding.ObservableBoolean PlaybackModelIsSyncPlayObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: when isCheckPause changes, this sets 0x8000. In the next pass, 0x8000 &
     * 0x1fbbd is nonzero, but only the 0x18001 block matches, so only the play/pause drawable is
     * recomputed and applied.
     */
    private boolean onChangePlaybackmodelIsCheckPause(androidx.databinding.ObservableBoolean PlaybackModelIsCheckPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads model values for each dirty block; then it writes only
     * those results to views, using the same masks. Finally it runs the three included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // the pass then sets a fresh bit for another pass instead of being lost or mixed into this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what gets applied when the model or one of its
        // fields is null, giving off icons, GONE panels and null text.
        androidx.databinding.ObservableBoolean playbackmodelIsCheckRecord = null;
        // The model is read once into a local, so every block in this pass uses the same model
        // even if setPlaybackmodel runs meanwhile.
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // Visibility ints start at 0, but every block that applies a visibility first assigns
        // VISIBLE or GONE.
        int playbackmodelShowTimeLineObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean playbackmodelShowUsbBackupObservable = null;
        int playbackmodelShowUsbBackupObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean playbackmodelShowDevListObservable = null;
        androidx.databinding.ObservableField<java.lang.String> playbackmodelCalendarDateOfMonth = null;
        Drawable playbackmodelIsCheckPauseDrawable = null;
        Drawable playbackmodelIsSyncPlayObservableDrawable = null;
        androidx.databinding.ObservableBoolean playbackmodelIsCheckPause = null;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory playbackmodelAlarmInfoRepostiory = null;
        Drawable playbackmodelIsCheckRecordDrawable = null;
        java.lang.String playbackmodelCalendarDateOfMonthGet = null;
        Drawable playbackmodelShowRecordTypeObservableDrawable = null;
        java.lang.String playbackmodelCalendarDateGet = null;
        androidx.databinding.ObservableBoolean playbackmodelIsSyncPlayObservable = null;
        Drawable playbackmodelShowDevListObservableDrawable = null;
        int playbackmodelShowDevListObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> playbackmodelCalendarDate = null;
        androidx.databinding.ObservableBoolean playbackmodelIsCheckSound = null;
        // Stays 0 when the model or its playSrcObservable is null; that 0 is then passed to the
        // image adapter.
        int androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelPlaySrcObservable = 0;
        int playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt playbackmodelPlaySrcObservable = null;
        androidx.databinding.ObservableBoolean playbackmodelShowRecordTypeObservable = null;
        Drawable playbackmodelIsCheckSoundDrawable = null;
        androidx.databinding.ObservableBoolean playbackmodelShowTimeLineObservable = null;
        androidx.databinding.ObservableBoolean playbackmodelShowCalendarObservable = null;
        int playbackmodelShowCalendarObservableViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowTimeLineObservable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowUsbBackupObservable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsSyncPlayObservable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckPause = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckRecord = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckSound = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowCalendarObservable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowDevListObservable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowRecordTypeObservable = false;

        // 0x1fbbd is 0x10000, 0x1 and every per-field bit that a read block tests. If none of
        // these is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1fbbdL) != 0) {


            // The mask is 0x10000 | 0x1 | 0x4: the block runs after a full invalidate, a model
            // change, or an isCheckRecord change.
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckRecord
                        playbackmodelIsCheckRecord = playbackmodel.isCheckRecord;
                    }
                    // Re-points slot 2 to whatever observable the current model holds, so an
                    // observable swapped in by a new model is watched. A null value leaves slot 2
                    // with nothing to watch.
                    updateRegistration(2, playbackmodelIsCheckRecord);


                    // A null observable keeps the default false, which selects the plain record
                    // icon.
                    if (playbackmodelIsCheckRecord != null) {
                        // read playbackmodel.isCheckRecord.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckRecord = playbackmodelIsCheckRecord.get();
                    }
                // The bits OR-ed here are above bit 16 and go only into the local copy;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x10005L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckRecord) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.isCheckRecord.get())
                    playbackmodelIsCheckRecordDrawable = AppCompatResources.getDrawable(imageViewRecord.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckRecord ? R.drawable.ic_record_on : R.drawable.ic_record);
            }


            // Drives only visibility: true gives VISIBLE for imageViewBackup, and false or a null
            // model gives GONE.
            if ((dirtyFlags & 0x10009L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showUsbBackupObservable
                        playbackmodelShowUsbBackupObservable = playbackmodel.showUsbBackupObservable;
                    }
                    // Slot 3 is registered even when the observable is null, following the same
                    // pattern as slot 2.
                    updateRegistration(3, playbackmodelShowUsbBackupObservable);


                    if (playbackmodelShowUsbBackupObservable != null) {
                        // read playbackmodel.showUsbBackupObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowUsbBackupObservable = playbackmodelShowUsbBackupObservable.get();
                    }
                if((dirtyFlags & 0x10009L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowUsbBackupObservable) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showUsbBackupObservable.get()) ? View.VISIBLE : View.GONE
                playbackmodelShowUsbBackupObservableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowUsbBackupObservable ? View.VISIBLE : View.GONE;
            }


            // A string field with no boolean mapping. The text stays null when the model or field
            // is null, and that null is passed to setText.
            if ((dirtyFlags & 0x10011L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.calendarDateOfMonth
                        playbackmodelCalendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                    }
                    // This registration sends later day-of-month changes to onFieldChange case 4.
                    updateRegistration(4, playbackmodelCalendarDateOfMonth);


                    if (playbackmodelCalendarDateOfMonth != null) {
                        // read playbackmodel.calendarDateOfMonth.get()
                        playbackmodelCalendarDateOfMonthGet = playbackmodelCalendarDateOfMonth.get();
                    }
            }


            // One boolean feeds two outputs: the device icon, on or off, and the visibility of the
            // device-channel include.
            if ((dirtyFlags & 0x10021L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showDevListObservable
                        playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                    }
                    // This registration sends later device-list changes to case 5, bit 0x20.
                    updateRegistration(5, playbackmodelShowDevListObservable);


                    if (playbackmodelShowDevListObservable != null) {
                        // read playbackmodel.showDevListObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowDevListObservable = playbackmodelShowDevListObservable.get();
                    }
                if((dirtyFlags & 0x10021L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowDevListObservable) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showDevListObservable.get()) ? View.VISIBLE : View.GONE
                playbackmodelShowDevListObservableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowDevListObservable ? View.VISIBLE : View.GONE;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showDevListObservable.get())
                    playbackmodelShowDevListObservableDrawable = AppCompatResources.getDrawable(imageViewDevice.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowDevListObservable ? R.drawable.ic_device_on : R.drawable.ic_device);
            }


            // Feeds only mboundView2's visibility. A missing model gives GONE.
            if ((dirtyFlags & 0x10081L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showTimeLineObservable
                        playbackmodelShowTimeLineObservable = playbackmodel.showTimeLineObservable;
                    }
                    // This registration sends later timeline changes to case 7, bit 0x80.
                    updateRegistration(7, playbackmodelShowTimeLineObservable);


                    if (playbackmodelShowTimeLineObservable != null) {
                        // read playbackmodel.showTimeLineObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowTimeLineObservable = playbackmodelShowTimeLineObservable.get();
                    }
                if((dirtyFlags & 0x10081L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowTimeLineObservable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showTimeLineObservable.get()) ? View.VISIBLE : View.GONE
                playbackmodelShowTimeLineObservableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowTimeLineObservable ? View.VISIBLE : View.GONE;
            }


            // alarmInfoRepostiory is read as a plain field with no registration. It is re-read
            // only on a model change or a full invalidate, so reassigning that field on the model
            // alone does not reach the toolbar.
            if ((dirtyFlags & 0x10001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.alarmInfoRepostiory
                        playbackmodelAlarmInfoRepostiory = playbackmodel.alarmInfoRepostiory;
                    }
            }


            // Read the same way as calendarDateOfMonth, but under slot 8 and bit 0x100.
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.calendarDate
                        playbackmodelCalendarDate = playbackmodel.calendarDate;
                    }
                    updateRegistration(8, playbackmodelCalendarDate);


                    if (playbackmodelCalendarDate != null) {
                        // read playbackmodel.calendarDate.get()
                        playbackmodelCalendarDateGet = playbackmodelCalendarDate.get();
                    }
            }


            // Controls relativeLayoutCalendar's visibility. True gives VISIBLE; false or null
            // gives GONE.
            if ((dirtyFlags & 0x10201L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showCalendarObservable
                        playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                    }
                    // This registration sends later calendar-panel changes to case 9.
                    updateRegistration(9, playbackmodelShowCalendarObservable);


                    if (playbackmodelShowCalendarObservable != null) {
                        // read playbackmodel.showCalendarObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowCalendarObservable = playbackmodelShowCalendarObservable.get();
                    }
                if((dirtyFlags & 0x10201L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowCalendarObservable) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showCalendarObservable.get()) ? View.VISIBLE : View.GONE
                playbackmodelShowCalendarObservableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowCalendarObservable ? View.VISIBLE : View.GONE;
            }


            // Selects ic_audioon when true and ic_audiooff otherwise, including when the model is
            // null.
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckSound
                        playbackmodelIsCheckSound = playbackmodel.isCheckSound;
                    }
                    // This registration sends later sound changes to case 11.
                    updateRegistration(11, playbackmodelIsCheckSound);


                    if (playbackmodelIsCheckSound != null) {
                        // read playbackmodel.isCheckSound.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckSound = playbackmodelIsCheckSound.get();
                    }
                if((dirtyFlags & 0x10801L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckSound) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.isCheckSound.get())
                    playbackmodelIsCheckSoundDrawable = AppCompatResources.getDrawable(imageViewSound.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckSound ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
            }


            // The only int observable. Its value goes unchanged to the project's
            // setImageViewResource adapter for imageViewClear.
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.playSrcObservable
                        playbackmodelPlaySrcObservable = playbackmodel.playSrcObservable;
                    }
                    // This registration sends later playSrc changes to case 12, bit 0x1000.
                    updateRegistration(12, playbackmodelPlaySrcObservable);


                    if (playbackmodelPlaySrcObservable != null) {
                        // read playbackmodel.playSrcObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelPlaySrcObservable = playbackmodelPlaySrcObservable.get();
                    }
            }


            // One boolean sets both the record-type icon and the record-type include's visibility.
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showRecordTypeObservable
                        playbackmodelShowRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                    }
                    // This registration sends later record-type changes to case 13.
                    updateRegistration(13, playbackmodelShowRecordTypeObservable);


                    if (playbackmodelShowRecordTypeObservable != null) {
                        // read playbackmodel.showRecordTypeObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowRecordTypeObservable = playbackmodelShowRecordTypeObservable.get();
                    }
                if((dirtyFlags & 0x12001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowRecordTypeObservable) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showRecordTypeObservable.get())
                    playbackmodelShowRecordTypeObservableDrawable = AppCompatResources.getDrawable(imageViewRecordType.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowRecordTypeObservable ? R.drawable.ic_recordtype_on : R.drawable.ic_recordtype);
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.showRecordTypeObservable.get()) ? View.VISIBLE : View.GONE
                playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelShowRecordTypeObservable ? View.VISIBLE : View.GONE;
            }


            // When true, the frame button shows ic_frame_invalid; otherwise it shows ic_frame.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isSyncPlayObservable
                        playbackmodelIsSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                    }
                    // This registration sends later sync-play changes to case 14.
                    updateRegistration(14, playbackmodelIsSyncPlayObservable);


                    if (playbackmodelIsSyncPlayObservable != null) {
                        // read playbackmodel.isSyncPlayObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsSyncPlayObservable = playbackmodelIsSyncPlayObservable.get();
                    }
                if((dirtyFlags & 0x14001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsSyncPlayObservable) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.isSyncPlayObservable.get())
                    playbackmodelIsSyncPlayObservableDrawable = AppCompatResources.getDrawable(imageViewFrame.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsSyncPlayObservable ? R.drawable.ic_frame_invalid : R.drawable.ic_frame);
            }


            // True shows ic_pause and false shows ic_play, so a null model leaves the play icon.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckPause
                        playbackmodelIsCheckPause = playbackmodel.isCheckPause;
                    }
                    // This registration sends later pause changes to case 15, bit 0x8000.
                    updateRegistration(15, playbackmodelIsCheckPause);


                    if (playbackmodelIsCheckPause != null) {
                        // read playbackmodel.isCheckPause.get()
                        androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckPause = playbackmodelIsCheckPause.get();
                    }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckPause) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(playbackmodel.isCheckPause.get())
                    playbackmodelIsCheckPauseDrawable = AppCompatResources.getDrawable(imageViewPlayPause.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelIsCheckPause ? R.drawable.ic_pause : R.drawable.ic_play);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

            // Runs only when 0x10000 is set, which happens on the first pass and after
            // invalidateAll. A model change does not reattach listeners, and none is needed
            // because each callback reads mPlaybackmodel at click time.
            this.imageViewCalendar.setOnClickListener(mCallback7);
            this.imageViewDevice.setOnClickListener(mCallback8);
            this.imageViewFast.setOnClickListener(mCallback3);
            // Both linearLayoutCalendar (6) and imageViewCalendar (7) lead to the same
            // showCalendarPanel call.
            this.linearLayoutCalendar.setOnClickListener(mCallback6);
            this.imageViewFrame.setOnClickListener(mCallback1);
            this.imageViewPlayPause.setOnClickListener(mCallback4);
            this.imageViewRecord.setOnClickListener(mCallback10);
            this.imageViewRecordType.setOnClickListener(mCallback11);
            this.imageViewSlow.setOnClickListener(mCallback2);
            this.imageViewSnapshot.setOnClickListener(mCallback9);
            this.imageViewSound.setOnClickListener(mCallback12);
            this.imageViewClear.setOnClickListener(mCallback5);
            this.imageViewBackup.setOnClickListener(mCallback13);
        }
        // Each apply block uses the same mask as its read block, so a view is written only when
        // its values were recomputed in this pass.
        if ((dirtyFlags & 0x10021L) != 0) {

            // A null drawable, possible only if the resource lookup returned null, is passed
            // through to the adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewDevice, playbackmodelShowDevListObservableDrawable);
            // Sets the visibility on the include's root view; the included binding itself is not
            // changed here.
            this.remoteDevChannelLayout.getRoot().setVisibility(playbackmodelShowDevListObservableViewVISIBLEViewGONE);
        }
        // The new model is passed to the includes here, before executeBindingsOn below, so the
        // included views show it in this same pass.
        if ((dirtyFlags & 0x10001L) != 0) {

            // The toolbar receives the repository field, not the model; the other two includes
            // receive the model itself.
            toolbarLayout.setViewModel(playbackmodelAlarmInfoRepostiory);
            this.recordTypeLayout.setPlaybackmodel(playbackmodel);
            this.remoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        // Applies the visibility computed in the 0x10201 block.
        if ((dirtyFlags & 0x10201L) != 0) {

            this.relativeLayoutCalendar.setVisibility(playbackmodelShowCalendarObservableViewVISIBLEViewGONE);
        }
        // Applies the timeline visibility to mboundView2, the LinearLayout at slot 2.
        if ((dirtyFlags & 0x10081L) != 0) {

            this.mboundView2.setVisibility(playbackmodelShowTimeLineObservableViewVISIBLEViewGONE);
        }
        // Applies the frame icon chosen in the 0x14001 block.
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewFrame, playbackmodelIsSyncPlayObservableDrawable);
        }
        // Applies the play or pause icon chosen in the 0x18001 block.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewPlayPause, playbackmodelIsCheckPauseDrawable);
        }
        // Applies the record icon chosen in the 0x10005 block.
        if ((dirtyFlags & 0x10005L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewRecord, playbackmodelIsCheckRecordDrawable);
        }
        // Like the device list, record-type state writes both an icon and an include root's
        // visibility.
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewRecordType, playbackmodelShowRecordTypeObservableDrawable);
            this.recordTypeLayout.getRoot().setVisibility(playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE);
        }
        // Applies the sound icon chosen in the 0x10801 block.
        if ((dirtyFlags & 0x10801L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewSound, playbackmodelIsCheckSoundDrawable);
        }
        // The int from playSrcObservable, 0 if unavailable, is handed to
        // BindingAdapters.setImageViewResource.
        if ((dirtyFlags & 0x11001L) != 0) {

            com.dallatia.camviewplus.base.binding.BindingAdapters.setImageViewResource(this.imageViewClear, androidxDatabindingViewDataBindingSafeUnboxPlaybackmodelPlaySrcObservable);
        }
        // Writes the day-of-month text; a null string reaches setText unchanged.
        if ((dirtyFlags & 0x10011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDateOfMonth, playbackmodelCalendarDateOfMonthGet);
        }
        // Writes the calendar-date text from the 0x10101 block.
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCalendarDate, playbackmodelCalendarDateGet);
        }
        // Applies the backup button's VISIBLE or GONE state.
        if ((dirtyFlags & 0x10009L) != 0) {

            this.imageViewBackup.setVisibility(playbackmodelShowUsbBackupObservableViewVISIBLEViewGONE);
        }
        // Runs each include's pending bindings after the parent has set their variables. An
        // include with nothing pending does no work here.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(remoteDevChannelLayout);
        executeBindingsOn(recordTypeLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // each case reads the model into a local before the null check
        switch(sourceId) {
            // sourceId 1 comes from imageViewFrame, 2 from imageViewSlow, 3 from imageViewFast, 4
            // from imageViewPlayPause and 5 from imageViewClear, as attached in executeBindings.
            // An id with no case falls through and does nothing.
            case 1: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onFrame();
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSlow();
                }
                break;
            }
            case 3: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onFast();
                }
                break;
            }
            case 4: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onPlayOrPause();
                }
                break;
            }
            case 5: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onClear();
                }
                break;
            }
            // Case 6 is the linearLayoutCalendar click and case 7 is the imageViewCalendar click;
            // both call the same method.
            case 6: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            case 7: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // sourceIds 8 to 13 come from the device, snapshot, record, record-type, sound and
            // backup buttons, in that order.
            case 8: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showDevList();
                }
                break;
            }
            case 9: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSnapshot();
                }
                break;
            }
            case 10: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onRecord();
                }
                break;
            }
            case 11: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            case 12: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSound();
                }
                break;
            }
            // A click that arrives while mPlaybackmodel is null is ignored, for this and every
            // other case.
            case 13: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onBackUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): RlRemoteDevChannelLayout
        flag 2 (0x4L): playbackmodel.isCheckRecord
        flag 3 (0x8L): playbackmodel.showUsbBackupObservable
        flag 4 (0x10L): playbackmodel.calendarDateOfMonth
        flag 5 (0x20L): playbackmodel.showDevListObservable
        flag 6 (0x40L): IncludeToolbar
        flag 7 (0x80L): playbackmodel.showTimeLineObservable
        flag 8 (0x100L): playbackmodel.calendarDate
        flag 9 (0x200L): playbackmodel.showCalendarObservable
        flag 10 (0x400L): RlRecordTypeLayout
        flag 11 (0x800L): playbackmodel.isCheckSound
        flag 12 (0x1000L): playbackmodel.playSrcObservable
        flag 13 (0x2000L): playbackmodel.showRecordTypeObservable
        flag 14 (0x4000L): playbackmodel.isSyncPlayObservable
        flag 15 (0x8000L): playbackmodel.isCheckPause
        flag 16 (0x10000L): null
    flag mapping end*/
}

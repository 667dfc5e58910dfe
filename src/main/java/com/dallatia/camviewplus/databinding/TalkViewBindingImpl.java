/*
 * Binds a talk screen layout to a TalkViewModel. Five observable fields of the view model
 * (speakerSrc, talkDevName, fullDuplexVisibility, showFullTalk, talkSrc) and its onTouchListener
 * are pushed into the views, and taps on three views are routed back to view model methods.
 * Observable changes arrive through onFieldChange, which only sets a bit in mDirtyFlags and lets
 * the base class schedule a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates just the views whose mask matches. setViewModel and invalidateAll set
 * their own bits, and both bits are part of every value mask, so either one refreshes all
 * dependent views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

/**
 * Implements ClickCallback so the three OnClickListener instances built in the constructor can
 * hand each tap back to _internalCallbackOnClick along with their source id.
 */
public class TalkViewBindingImpl extends TalkViewBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    
    /**
     * No layouts are included into this one, so mapBindings gets a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    /**
     * Places views that carry no binding tag into the bindings array by view id; talk_dev_time
     * lands in slot 9, which the constructor passes up as the Chronometer.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.talk_dev_time, 9);
    }
    
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    
    /**
     * Slot 4; executeBindings gives it the opposite visibility to talkLayout, both driven by the
     * one showFullTalk value.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRootSecondary;
    
    /**
     * Each listener is built once with a source id (2 end call, 3 speaker, 1 close) and attached
     * in executeBindings only when the 0x40 bit is set.
     */
    private final android.view.View.OnClickListener mCallbackEndCall;
    
    private final android.view.View.OnClickListener mCallbackSpeaker;
    
    private final android.view.View.OnClickListener mCallbackClose;
    
    /**
     * Bits of pending work: 0x1 speakerSrc, 0x2 talkDevName, 0x4 fullDuplexVisibility, 0x8
     * showFullTalk, 0x10 talkSrc, 0x20 view model replaced, 0x40 full invalidation. It starts at
     * -1 until the constructor's invalidateAll narrows it to 0x40, and every read and write goes
     * through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public TalkViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array, placing tagged views by
        // their tag index and untagged ones through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }
    private TalkViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can watch, matching onFieldChange
        // cases 0 to 4 and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Chronometer) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag each bound view carried so that mapBindings could place it.
        this.talkLayout.setTag(null);
        this.talkClose.setTag(null);
        this.talkButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRootSecondary = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mRootSecondary.setTag(null);
        this.talkEndCall.setTag(null);
        this.talkDevName.setTag(null);
        this.talkSpeaker.setTag(null);
        this.talkFullDuplex.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // These source ids must match the cases in _internalCallbackOnClick: 2 end call, 3
        // speaker, 1 close.
        mCallbackEndCall = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallbackSpeaker = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallbackClose = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops earlier bits. No work is lost because 0x40
                // is part of every mask checked in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including one set by a field change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing. An object of the wrong type for id 29 fails at the cast with
        // ClassCastException.
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.talk.TalkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.talk.TalkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 makes every value block in executeBindings reread from the new view model and
            // move its registrations onto the new instance's fields. It does not reattach the
            // click listeners, which need 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 29 changed before the rebind is queued.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler turns a change into its own dirty bit. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeakerSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTalkDevName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFullDuplexVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowFullTalk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTalkSrc((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpeakerSrc(androidx.databinding.ObservableInt ViewModelSpeakerSrc, int fieldId) {
        // fieldId 0 is the id an ObservableInt, ObservableField or ObservableBoolean reports when
        // its value is set. Any other id leaves the flags alone and returns false, and the four
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalkDevName(androidx.databinding.ObservableField<java.lang.String> ViewModelTalkDevName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullDuplexVisibility(androidx.databinding.ObservableInt ViewModelFullDuplexVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFullTalk(androidx.databinding.ObservableBoolean ViewModelShowFullTalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalkSrc(androidx.databinding.ObservableInt ViewModelTalkSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A field that changes while the views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model or an observable is null: 0 as image
        // resource and visibility, null text, and false for showFullTalk. Since View.VISIBLE is 0,
        // a null view model leaves talkFullDuplex visible.
        int viewModelSpeakerSrcGet = 0;
        int viewModelFullDuplexVisibilityGet = 0;
        com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
        boolean viewModelShowFullTalkGet = false;
        int viewModelTalkSrcGet = 0;
        java.lang.String viewModelTalkDevNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTalkDevName = null;
        android.view.View.OnTouchListener viewModelOnTouchListener = null;
        androidx.databinding.ObservableInt viewModelSpeakerSrc = null;
        int viewModelShowFullTalkViewGONEViewVISIBLE = 0;
        int viewModelShowFullTalkViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelFullDuplexVisibility = null;
        androidx.databinding.ObservableBoolean viewModelShowFullTalk = null;
        androidx.databinding.ObservableInt viewModelTalkSrc = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // onTouchListener is a plain field, not an observable, so it is reread only when the
            // view model is replaced (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onTouchListener
                    viewModelOnTouchListener = viewModel.onTouchListener;
                }
            }
            // Example: a speakerSrc change sets 0x1, and 0x1 & 0x61 is nonzero. Only this block
            // and the talkSpeaker update below run, while talkDevName and the others keep their
            // current values.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.speakerSrc
                    viewModelSpeakerSrc = viewModel.speakerSrc;
                }
                // Points slot 0 at the current speakerSrc, replacing any earlier one; with a null
                // view model the field is null and the slot stops listening.
                updateRegistration(0, viewModelSpeakerSrc);


                if (viewModelSpeakerSrc != null) {
                    // read viewModel.speakerSrc.get()
                    viewModelSpeakerSrcGet = viewModelSpeakerSrc.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.talkDevName
                    viewModelTalkDevName = viewModel.talkDevName;
                }
                updateRegistration(1, viewModelTalkDevName);


                if (viewModelTalkDevName != null) {
                    // read viewModel.talkDevName.get()
                    viewModelTalkDevNameGet = viewModelTalkDevName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fullDuplexVisibility
                    viewModelFullDuplexVisibility = viewModel.fullDuplexVisibility;
                }
                updateRegistration(2, viewModelFullDuplexVisibility);


                if (viewModelFullDuplexVisibility != null) {
                    // read viewModel.fullDuplexVisibility.get()
                    viewModelFullDuplexVisibilityGet = viewModelFullDuplexVisibility.get();
                }
            }
            // showFullTalk drives two views at once, so both visibility values are derived here
            // from the one boolean.
            if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showFullTalk
                    viewModelShowFullTalk = viewModel.showFullTalk;
                }
                updateRegistration(3, viewModelShowFullTalk);


                if (viewModelShowFullTalk != null) {
                    // read viewModel.showFullTalk.get()
                    viewModelShowFullTalkGet = viewModelShowFullTalk.get();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelShowFullTalkGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // Worked values: showFullTalk true gives talkLayout GONE and mRootSecondary
                // VISIBLE. False, including a null view model or field, gives talkLayout VISIBLE
                // and mRootSecondary GONE.
                viewModelShowFullTalkViewGONEViewVISIBLE = ((viewModelShowFullTalkGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelShowFullTalkViewVISIBLEViewGONE = ((viewModelShowFullTalkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // talkSrc feeds only talkButton's image; its change bit is 0x10.
            if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.talkSrc
                    viewModelTalkSrc = viewModel.talkSrc;
                }
                updateRegistration(4, viewModelTalkSrc);


                if (viewModelTalkSrc != null) {
                    // read viewModel.talkSrc.get()
                    viewModelTalkSrcGet = viewModelTalkSrc.get();
                }
            }
        }
        // Each setter below runs only when its mask matched, using the values read above, so views
        // whose inputs did not change are not reassigned.
        if ((dirtyFlags & 0x68L) != 0) {

            this.talkLayout.setVisibility(viewModelShowFullTalkViewGONEViewVISIBLE);
            this.mRootSecondary.setVisibility(viewModelShowFullTalkViewVISIBLEViewGONE);
        }
        // Listeners are attached only on full invalidation. They read mViewModel at tap time, so a
        // new view model does not need them reattached.
        if ((dirtyFlags & 0x40L) != 0) {

            this.talkClose.setOnClickListener(mCallbackClose);
            this.talkEndCall.setOnClickListener(mCallbackEndCall);
            this.talkSpeaker.setOnClickListener(mCallbackSpeaker);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // The int from talkSrc is handed to the shared adapter as the image for
                // talkButton; 0 is passed when the view model or field is null.
                com.dallatia.camviewplus.base.binding.BindingAdapters.setImageViewResource(this.talkButton, viewModelTalkSrcGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // talkButton gets both an image from talkSrc and the view model's touch listener,
                // each updated under its own mask.
                com.dallatia.camviewplus.customwidget.talk.TalkViewModel.setOnTouchListener(this.talkButton, viewModelOnTouchListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null string reaches setText when the view model, talkDevName or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkDevName, viewModelTalkDevNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                com.dallatia.camviewplus.base.binding.BindingAdapters.setImageViewResource(this.talkSpeaker, viewModelSpeakerSrcGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int from fullDuplexVisibility goes straight to setVisibility, so it is expected
            // to be View.VISIBLE, INVISIBLE or GONE.
            this.talkFullDuplex.setVisibility(viewModelFullDuplexVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id each listener got in the constructor (1 close, 2 end call, 3
        // speaker); any other id does nothing.
        switch(sourceId) {
            case 2: {


                    com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read at tap time, so a tap made before a view model is set, or
                // after it is cleared, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEndCall();
                }
                break;
            }
            case 1: {


                    com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
                }
                break;
            }
            case 3: {


                    com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSpeaker();
                }
                break;
            }
        }
        }
}

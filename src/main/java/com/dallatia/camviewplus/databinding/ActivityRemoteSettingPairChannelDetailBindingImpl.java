/*
 * Binds a ChannelPairViewModel to the pair channel detail views. Each observable field of the
 * model (version, isShowWirelessChannelInfo, isPair, channelName) owns a dirty bit. A change to
 * one of them sets its bit through onFieldChange, the library schedules executeBindings, and that
 * pass re-reads only the fields whose own bit, the view model bit or the initial-binding bit is
 * set before writing text, hints and visibility. The included toolbar binding is invalidated,
 * checked and executed together with this one. Clicks on btnPair go through one shared callback to
 * the current model's onPairClick.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.ChannelPairViewModel;

public class ActivityRemoteSettingPairChannelDetailBindingImpl extends ActivityRemoteSettingPairChannelDetailBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12 like the bindings array; slot 0, the root, contains the included
        // toolbar_layout_channel_pair layout, whose binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_channel_pair"},
            new int[] {9},
            new int[] {R.layout.toolbar_layout_channel_pair});
        // Views without expressions are found by id: tv_version goes to slot 10 and
        // rv_pair_channel_detail to slot 11. Slots 1 to 8 hold the views the layout binds
        // expressions to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 10);
        sViewsWithIds.put(R.id.rv_pair_channel_detail, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public ActivityRemoteSettingPairChannelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingPairChannelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding) bindings[9]
            );
        // The tags only served to locate these views while mapBindings built the array, so they
        // are cleared.
        this.clWirelessInfo.setTag(null);
        this.clPairInfo.setTag(null);
        this.etChannelName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvChannelName.setTag(null);
        this.tvVersionValue.setTag(null);
        this.btnPair.setTag(null);
        // Makes this binding the parent of toolbarLayout, so the toolbar's rebind requests are
        // carried out from this binding's pass.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Must be assigned before the first pass, which attaches it to btnPair when the 0x40 bit
        // is set.
        mCallback65 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x40 is part of every read mask (0x61, 0x62,
                // 0x68, 0x70, 0x7b), the next pass re-reads every field and also reattaches the
                // click listener.
                mDirtyFlags = 0x40L;
        }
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
        // A pending toolbar pass also counts, since this binding runs it through
        // executeBindingsOn.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the generated id of the "viewModel" variable
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.ChannelPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.ChannelPairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also part of every read mask, so a new model, or null, makes the next pass
            // re-read all four fields and move the listener registrations to the new model's
            // observables.
            mDirtyFlags |= 0x20L;
        }
        // 29 is the viewModel id also checked in setVariable; observers of this binding are told
        // that the property changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included toolbar binding tied to the same lifecycle as
        // this one.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is version, 1
        // isShowWirelessChannelInfo, 3 isPair and 4 channelName. An unknown id returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowWirelessChannelInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWirelessChannelSwitchToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsPair((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what a set() on an
        // ObservableField reports. Other ids return false, so no rebind is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWirelessChannelInfo(androidx.databinding.ObservableBoolean ViewModelIsShowWirelessChannelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWirelessChannelSwitchToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding WirelessChannelSwitchToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPair(androidx.databinding.ObservableBoolean ViewModelIsPair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelName(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelName, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model even if setViewModel runs meanwhile.
        ChannelPairViewModel viewModel = mViewModel;
        java.lang.String viewModelVersionGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE = 0;
        java.lang.String viewModelChannelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        androidx.databinding.ObservableBoolean viewModelIsShowWirelessChannelInfo = null;
        androidx.databinding.ObservableBoolean viewModelIsPair = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelName = null;
        java.lang.String viewModelIsPairViewBasestationUnpairInstructionsViewModelIsPairViewBasestationPairInstructions = null;
        java.lang.String viewModelIsPairViewLiveWirelessUnpairViewLiveWirelessPair = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfo = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPair = false;

        // 0x7b covers every bit except the toolbar bit 0x4. When only that bit is set, no model
        // field is read, no view is written, and only the toolbar pass at the end runs.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x61 is version (0x1), viewModel (0x20) and initial binding (0x40). For example, a
            // version change sets 0x1, so this block and the version text write run while the
            // other blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.firmwareVersion;
                    }
                    // Runs even when the field is null; registering null drops the listener on the
                    // previous model's field, so the old model no longer triggers rebinds.
                    updateRegistration(0, viewModelVersion);


                    // If the model or field is null, the value stays null and tvVersionValue is
                    // given null text.
                    if (viewModelVersion != null) {
                        // read viewModel.version.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
            }
            // 0x62 is isShowWirelessChannelInfo (0x2) plus the viewModel and initial bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWirelessChannelInfo
                        viewModelIsShowWirelessChannelInfo = viewModel.showPostRecording;
                    }
                    updateRegistration(1, viewModelIsShowWirelessChannelInfo);


                    // A null model or field leaves the flag false, so both info containers become
                    // GONE and mboundView6 and mboundView7 become VISIBLE.
                    if (viewModelIsShowWirelessChannelInfo != null) {
                        // read viewModel.isShowWirelessChannelInfo.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfo = viewModelIsShowWirelessChannelInfo.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfo) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isShowWirelessChannelInfo.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowWirelessChannelInfo.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x68 is isPair (0x8) plus the viewModel and initial bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPair
                        viewModelIsPair = viewModel.isPaired;
                    }
                    updateRegistration(3, viewModelIsPair);


                    // A null model or field leaves the flag false, which selects
                    // BASESTATION_PAIR_INSTRUCTIONS and LIVE_WIRELESS_PAIR as the texts.
                    if (viewModelIsPair != null) {
                        // read viewModel.isPair.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsPair = viewModelIsPair.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPair) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isPair.get() ? BASESTATION_UNPAIR_INSTRUCTIONS : BASESTATION_PAIR_INSTRUCTIONS
                    viewModelIsPairViewBasestationUnpairInstructionsViewModelIsPairViewBasestationPairInstructions = mboundView7.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPair) ? (R.string.BASESTATION_UNPAIR_INSTRUCTIONS) : (R.string.BASESTATION_PAIR_INSTRUCTIONS));
                    // read viewModel.isPair.get() ? LIVE_WIRELESS_UNPAIR : LIVE_WIRELESS_PAIR
                    viewModelIsPairViewLiveWirelessUnpairViewLiveWirelessPair = btnPair.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPair) ? (R.string.LIVE_WIRELESS_UNPAIR) : (R.string.LIVE_WIRELESS_PAIR));
                }
            // 0x70 is channelName (0x10) plus the viewModel bit 0x20 and the initial bit 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelName
                        viewModelChannelName = viewModel.channelName;
                    }
                    updateRegistration(4, viewModelChannelName);


                    if (viewModelChannelName != null) {
                        // read viewModel.channelName.get()
                        viewModelChannelNameGet = viewModelChannelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The same string becomes the hint of etChannelName and the text of tvChannelName, so
            // both follow one field.
            this.etChannelName.setHint(viewModelChannelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, viewModelChannelNameGet);
        }
        // The two visibility values are opposites: when the flag is true, clWirelessInfo and
        // clPairInfo show and mboundView6 and mboundView7 are GONE, and the reverse holds when it
        // is false.
        if ((dirtyFlags & 0x62L) != 0) {

            this.clWirelessInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE);
            this.clPairInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionValue, viewModelVersionGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both strings were resolved from resources above, so only the choice between the pair
            // and unpair texts depends on isPair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIsPairViewBasestationUnpairInstructionsViewModelIsPairViewBasestationPairInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPair, viewModelIsPairViewLiveWirelessUnpairViewLiveWirelessPair);
        }
        // The callback object never changes, so it is attached only on a pass that follows
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnPair.setOnClickListener(mCallback65);
        }
        // Runs on every pass, after this binding's own writes, so pending toolbar changes are
        // applied even when none of this binding's bits was set.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ChannelPairViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onPairClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel.isShowWirelessChannelInfo
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): viewModel.isPair
        flag 4 (0x10L): viewModel.channelName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
        flags 7-14 (0x80L-0x4000L): branches taken on isShowWirelessChannelInfo and isPair
    flag mapping end*/
}

/*
 * Connects one LiveChannelViewModel to the five views of a channel row and keeps them in step with
 * the model's observable fields. Each observable the row reads gets a local slot from 0 to 8. A
 * change in slot n reaches onFieldChange, which sets dirty bit 1<<n, while setViewModel sets 0x200
 * and invalidateAll sets 0x400. executeBindings takes and clears the dirty mask under the lock,
 * rereads only the values whose bits are set, re-registers their observables, and writes each
 * affected view. Clicks go to the model set when the click arrives, while switch check and touch
 * events go to the model captured at the last binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveChannelItemBindingImpl extends LiveChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id table to consult.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Two click forwarders, with source ids 2 (pair icon) and 1 (channel row), both route back
     * into _internalCallbackOnClick of this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnCheckedChangeListenerImpl checkedChangeListener;
    /**
     * These two wrapper objects are created lazily on the first binding with a model and then
     * reused, with only their captured model replaced.
     */
    private OnTouchListenerImpl touchListener;

    /**
     * mapBindings walks the root for the five bound views and returns them in an array whose order
     * the private constructor depends on.
     */
    public LiveChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is channelLayout, 1 is iconImage, 2 is nameText, 3 is pairIcon and 4 is
     * switchAlarmOut. The 9 passed up reserves one observable slot for each case handled in
     * onFieldChange.
     */
    private LiveChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.switchAlarmOut.setTag(null);
        this.pairIcon.setTag(null);
        this.channelLayout.setTag(null);
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        // After the view tags are cleared, the root is tied to this binding so a later bind on the
        // same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Ends with a full invalidation so the first executeBindings installs the click forwarders
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x400 is part of every mask tested in
                // executeBindings except the derived 0x40000. This one bit therefore rewrites all
                // views; for example, 0x400 & 0x605 is non-zero, so the switch state is refreshed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. This includes the all-ones start value, which the constructor's
            // invalidateAll replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29, the same id setViewModel reports through notifyPropertyChanged, is accepted.
        // Any other id returns false so the caller learns this layout has no such variable. A
        // non-LiveChannelViewModel object makes the cast throw ClassCastException.
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveChannelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every data mask but not in the 0x400-only check. Swapping the model
            // therefore rereads all values but leaves the click forwarders as they are; they read
            // this.viewModel at click time anyway.
            mDirtyFlags |= 0x200L;
        }
        // Reports the property change to observers of this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; for example, slot 7
        // is the channel's channelNameObservable. Each handler sets bit 1<<slot. A slot outside 0
        // to 8 returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 1 :
                return onChangeViewModelTextBgResource((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelChannelIsAlarmOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowPair((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTextColorResource((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelChannelIsShowAlarmOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelChannelIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the channel dirty. A change reported for any other field id returns
     * false and leaves the flags unchanged, so it does not refresh this row. Bit 0x1 feeds the
     * masks 0x7c5, 0x605, 0x681, 0x741 and 0x701.
     */
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same fieldId 0 rule; bit 0x2 is tested only by 0x602, the name background.
     */
    private boolean onChangeViewModelTextBgResource(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBgResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches 0x7c5 and 0x605, which reread isAlarmOut and set the switch's checked state.
     */
    private boolean onChangeViewModelChannelIsAlarmOut(androidx.databinding.ObservableBoolean ViewModelChannelIsAlarmOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by 0x608, the pair icon visibility.
     */
    private boolean onChangeViewModelShowPair(androidx.databinding.ObservableBoolean ViewModelShowPair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested only by 0x610, the name text color.
     */
    private boolean onChangeViewModelTextColorResource(androidx.databinding.ObservableInt ViewModelTextColorResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by 0x620, the icon image resource.
     */
    private boolean onChangeViewModelIconResource(androidx.databinding.ObservableInt ViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches 0x7c5 and 0x741, so the online state is reread together with the show flag
     * before the switch visibility is recomputed.
     */
    private boolean onChangeViewModelChannelIsShowAlarmOut(androidx.databinding.ObservableBoolean ViewModelChannelIsShowAlarmOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches 0x7c5 and 0x681, which refresh nameText only.
     */
    private boolean onChangeViewModelChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches 0x7c5, 0x741 and 0x701, which drive both the switch's visibility and
     * whether it is clickable.
     */
    private boolean onChangeViewModelChannelIsOnline(androidx.databinding.ObservableBoolean ViewModelChannelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock before any view work. A change that
        // arrives while views are being written then sets fresh bits and gets its own pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or an observable is null. The views then get null
        // text and background, an unchecked and unclickable switch, 0 for the color and image
        // adapters, and GONE visibility.
        androidx.databinding.ObservableBoolean viewModelChannelIsAlarmOut = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBgResource = null;
        android.graphics.drawable.Drawable viewModelTextBgResourceGet = null;
        int viewModelTextColorResourceGet = 0;
        boolean viewModelShowPairGet = false;
        androidx.databinding.ObservableBoolean viewModelShowPair = null;
        int valueOfViewModelIconResourceGet = 0;
        int viewModelVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelChannelIsShowAlarmOut = null;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        boolean viewModelChannelIsAlarmOutGet = false;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        com.dallatia.camviewplus.live.LiveChannelViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelChannelIsOnline = null;
        boolean viewModelChannelIsShowAlarmOutGet = false;
        androidx.databinding.ObservableInt viewModelTextColorResource = null;
        androidx.databinding.ObservableInt viewModelIconResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        boolean viewModelChannelIsOnlineGet = false;
        int viewModelChannelIsOnlineViewModelSh = 0;
        OnCheckedChangeListenerImpl viewModelOnSwitchChange = null;
        OnTouchListenerImpl viewModelOnSwitchTouch = null;

        // 0x7ff covers the eleven bits from 0x1 to 0x400 that the handlers, setViewModel and
        // invalidateAll can set. Higher bits are only added to the local copy during this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x7c5 is 0x400|0x200|0x100|0x80|0x40|0x4|0x1: the channel is reread when the row,
            // the model, the channel itself or any of its four child observables changed.
            // updateRegistration(0, …) moves slot 0 to the channel now returned.
            if ((dirtyFlags & 0x7c5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }
                    updateRegistration(0, viewModelChannel);


                    // The checked state needs the channel path (0x1), isAlarmOut (0x4) or a model
                    // or full refresh.
                    if ((dirtyFlags & 0x605L) != 0) {

                            if (viewModelChannel != null) {
                                // read viewModel.channel.isAlarmOut
                                viewModelChannelIsAlarmOut = viewModelChannel.isAlarmOut;
                            }
                            updateRegistration(2, viewModelChannelIsAlarmOut);


                            if (viewModelChannelIsAlarmOut != null) {
                                // read viewModel.channel.isAlarmOut.get()
                                viewModelChannelIsAlarmOutGet = viewModelChannelIsAlarmOut.get();
                            }
                    }
                    // The name is reread only for the channel, the name observable (0x80), a model
                    // swap or a full refresh.
                    if ((dirtyFlags & 0x681L) != 0) {

                            if (viewModelChannel != null) {
                                // read viewModel.channel.channelNameObservable
                                viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                            }
                            updateRegistration(7, viewModelChannelChannelNameObservable);


                            if (viewModelChannelChannelNameObservable != null) {
                                // read viewModel.channel.channelNameObservable.get()
                                viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                            }
                    }
                    // The online state also feeds the switch visibility, so the show-alarm bit
                    // 0x40 brings it into this block as well.
                    if ((dirtyFlags & 0x741L) != 0) {

                            if (viewModelChannel != null) {
                                // read viewModel.channel.isOnline
                                viewModelChannelIsOnline = viewModelChannel.isOnline;
                            }
                            updateRegistration(8, viewModelChannelIsOnline);


                            if (viewModelChannelIsOnline != null) {
                                // read viewModel.channel.isOnline.get()
                                viewModelChannelIsOnlineGet = viewModelChannelIsOnline.get();
                            }
                        // Only the online bit 0x20000 or 0x40000 set below is read later. 0x40000
                        // means the channel is online, so isShowAlarmOut must be read further
                        // down.
                        if((dirtyFlags & 0x701L) != 0) {
                            if(viewModelChannelIsOnlineGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if((dirtyFlags & 0x741L) != 0) {
                            if(viewModelChannelIsOnlineGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                    }
                }
                // The background drawable is read only when the model, a full refresh, or the
                // textBgResource observable (0x2) asks for it.
                if ((dirtyFlags & 0x602L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.textBgResource
                            viewModelTextBgResource = viewModel.textBgResource;
                        }
                        updateRegistration(1, viewModelTextBgResource);


                        if (viewModelTextBgResource != null) {
                            // read viewModel.textBgResource.get()
                            viewModelTextBgResourceGet = viewModelTextBgResource.get();
                        }
                }
                // Listeners are rebuilt only on a model swap or full refresh (0x600). With no
                // model, this block leaves both locals null, and the switch then receives null
                // listeners.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onSwitchChange
                            checkedChangeListener = (checkedChangeListener == null) ? new OnCheckedChangeListenerImpl() : checkedChangeListener;
                            // setValue returns the same wrapper pointed at the current model, so
                            // repeated bindings allocate nothing new.
                            viewModelOnSwitchChange = this.checkedChangeListener.setValue(viewModel);
                            // read viewModel::onSwitchTouch
                            touchListener = (touchListener == null) ? new OnTouchListenerImpl() : touchListener;
                            viewModelOnSwitchTouch = this.touchListener.setValue(viewModel);
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.showPair
                            viewModelShowPair = viewModel.showPair;
                        }
                        updateRegistration(3, viewModelShowPair);


                        if (viewModelShowPair != null) {
                            // read viewModel.showPair.get()
                            viewModelShowPairGet = viewModelShowPair.get();
                        }
                    if((dirtyFlags & 0x608L) != 0) {
                        if(viewModelShowPairGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.showPair.get() ? View.VISIBLE : View.GONE
                        viewModelVisibility = (viewModelShowPairGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x610L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.textColorResource
                            viewModelTextColorResource = viewModel.textColorResource;
                        }
                        updateRegistration(4, viewModelTextColorResource);


                        if (viewModelTextColorResource != null) {
                            // read viewModel.textColorResource.get()
                            viewModelTextColorResourceGet = viewModelTextColorResource.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.iconResource
                            viewModelIconResource = viewModel.iconResource;
                        }
                        updateRegistration(5, viewModelIconResource);


                        if (viewModelIconResource != null) {
                            // read viewModel.iconResource.get()
                            valueOfViewModelIconResourceGet = viewModelIconResource.get();
                        }
                }
        }
        // 0x40000 is set above only when the channel is online. isShowAlarmOut is therefore read,
        // and slot 6 registered, only then. For example, online = true and isShowAlarmOut = true
        // gives visibility 0, which is VISIBLE.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModelChannel != null) {
                    // read viewModel.channel.isShowAlarmOut
                    viewModelChannelIsShowAlarmOut = viewModelChannel.isShowAlarmOut;
                }
                updateRegistration(6, viewModelChannelIsShowAlarmOut);


                if (viewModelChannelIsShowAlarmOut != null) {
                    // read viewModel.channel.isShowAlarmOut.get()
                    viewModelChannelIsShowAlarmOutGet = viewModelChannelIsShowAlarmOut.get();
                }
        }
        // For an offline channel, the show flag is forced to false, so the switch gets 8 (GONE)
        // whatever isShowAlarmOut holds. For example, online = false and isShowAlarmOut = true
        // still gives 8.
        if ((dirtyFlags & 0x741L) != 0) {

                // the alarm-out switch is only shown for an online channel
                if (!viewModelChannelIsOnlineGet) {
                    viewModelChannelIsShowAlarmOutGet = false;
                }
                if (viewModelChannelIsShowAlarmOutGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read viewModel.channel.isOnline.get() && viewModel.channel.isShowAlarmOut.get() ? View.VISIBLE : View.GONE
                viewModelChannelIsOnlineViewModelSh = (viewModelChannelIsShowAlarmOutGet) ? 0 : 8;
        }
        // From here on, each view is written only when one of its input bits is set. For example,
        // a change of the name alone (0x80) passes only 0x681 and updates only nameText.
        if ((dirtyFlags & 0x605L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAlarmOut, viewModelChannelIsAlarmOutGet);
        }
        if ((dirtyFlags & 0x701L) != 0) {

            // Clickability follows the online state alone. An offline channel's switch is
            // therefore both hidden and unclickable.
            this.switchAlarmOut.setClickable(viewModelChannelIsOnlineGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The touch listener is installed before the checked listener. The null
            // InverseBindingListener means a user toggle is not written back into isAlarmOut by
            // this binding; any such update has to come from the view model.
            this.switchAlarmOut.setOnTouchListener(viewModelOnSwitchTouch);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAlarmOut, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnSwitchChange, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x741L) != 0) {

            this.switchAlarmOut.setVisibility(viewModelChannelIsOnlineViewModelSh);
        }
        // Only a full invalidation installs the click forwarders. Because they look up
        // this.viewModel when clicked, a model swap needs no reinstall.
        if ((dirtyFlags & 0x400L) != 0) {

            this.pairIcon.setOnClickListener(mCallback2);
            this.channelLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Visibility is VISIBLE or GONE, as computed from showPair above.
            this.pairIcon.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The drawable may be null when the model or its observable is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, viewModelTextBgResourceGet);
        }
        if ((dirtyFlags & 0x681L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelChannelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The color value comes from the model's ObservableInt, or is 0 when there is none;
            // the project adapter decides how it is applied.
            com.dallatia.camviewplus.base.adapter.BindingAdapters.setTextColor(this.nameText, viewModelTextColorResourceGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Receives 0 when the model or iconResource is null.
            com.dallatia.camviewplus.base.adapter.BindingAdapters.setImageViewResource(this.iconImage, valueOfViewModelIconResourceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the forwarders in the constructor: 2 is the pair icon
        // and 1 is the channel row. With no model set, a click does nothing.
        switch(sourceId) {
            case 2: {
                com.dallatia.camviewplus.live.LiveChannelViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPairClick();
                }
                break;
            }
            case 1: {
                com.dallatia.camviewplus.live.LiveChannelViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.channelClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * executeBindings calls setValue only with a non-null model, and setValue returns null for
         * a null one. A listener installed by executeBindings therefore always has a model to
         * call.
         */
        private com.dallatia.camviewplus.live.LiveChannelViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.live.LiveChannelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the switch and its new checked state unchanged to the captured model.
            this.value.onSwitchChange(arg0, arg1);
        }
    }
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.live.LiveChannelViewModel value;
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.live.LiveChannelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // Returns the model's answer. Returning true consumes the touch, so the switch does
            // not handle it itself.
            return this.value.onSwitchTouch(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

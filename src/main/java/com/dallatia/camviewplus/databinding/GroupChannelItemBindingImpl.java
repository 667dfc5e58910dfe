/*
 * Keeps a group channel row in step with its GroupChannelItemViewModel. The name text follows
 * viewModel.channel.channelNameObservable, the favorite star follows viewModel.isFavorite, and the
 * online icon and the favorite click handler are set only on a full rebind. Setting the model, or
 * a change from one of the three registered observables (channel, isFavorite and
 * channelNameObservable in local slots 0 to 2), ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and redoes only the groups those
 * bits touch. Clicks on favoriteContainer return through _internalCallbackOnClick to the model's
 * onFavoriteClick.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class GroupChannelItemBindingImpl extends GroupChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds the views through their binding tags alone, and the
        // four slots map directly onto the tagged views.
        sViewsWithIds = null;
    }
    /**
     * Built once in the constructor and attached to favoriteContainer on a full rebind. It
     * forwards clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GroupChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 is the LinearLayout root, 1 onlineIcon, 2 nameText and 3
        // favoriteIcon, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding marker tags from each view now that the views are held in fields.
        this.favoriteIcon.setTag(null);
        this.onlineIcon.setTag(null);
        this.favoriteContainer.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned because the first full rebind attaches it; this call
        // queues that initial binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the constant bindings. Every mask in executeBindings contains it
                // (0x10 & 0x1d and 0x10 & 0x1a are both nonzero), so this forces every view to be
                // rebuilt.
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
        // 29 is the id of the viewModel variable
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.GroupChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.GroupChannelItemViewModel ViewModel) {
        // Sets flag 3 (0x8), which belongs to both 0x1d and 0x1a, so a new model recomputes both
        // the name and the star. notifyPropertyChanged(29) tells listeners of this binding's
        // viewModel property before the rebind is queued.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change to the handler for the slot its object was registered under by
        // updateRegistration. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        // Only a whole-object notification (BR._all) sets the channel bit 0x1. A notification
        // naming a single property returns false and leaves the views unchanged.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // 0x2 belongs only to mask 0x1a, so toggling isFavorite redraws the star but
                    // not the name.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // 0x4 belongs only to mask 0x1d, so a new channel name redraws nameText and
                    // leaves the star unchanged.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit, which the next pass binds, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        com.dallatia.camviewplus.live.group.GroupChannelItemViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIsFavoriteGetValue = null;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        androidx.databinding.ObservableBoolean viewModelIsFavorite = null;
        boolean viewModelIsFavoriteGet1 = false;

        // 0x1f covers flags 0 to 4; when none of them is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Name group, run on the bits for the constant bindings, the model, the name
            // observable or the channel. Each object is registered before the code reads through
            // it, so a later swap of the channel or its name field still triggers a rebind. A null
            // at any link leaves the name null.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }
                    // Registering a different or null object in slot 0 drops the listener on the
                    // object registered there before.
                    updateRegistration(0, viewModelChannel);


                    if (viewModelChannel != null) {
                        // read viewModel.channel.channelNameObservable
                        viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                    }
                    updateRegistration(2, viewModelChannelChannelNameObservable);


                    if (viewModelChannelChannelNameObservable != null) {
                        // read viewModel.channel.channelNameObservable.get()
                        viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                    }
            }
            // Star group, run on the constant, model or isFavorite bits. A null model or null
            // isFavorite leaves viewModelIsFavoriteGet1 false, so the off drawable is chosen.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite;
                    }
                    updateRegistration(1, viewModelIsFavorite);


                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        viewModelIsFavoriteGet1 = viewModelIsFavorite.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsFavoriteGet1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isFavorite.get() ? @drawable/ic_favor_group_on : @drawable/ic_favor_group_off
                    viewModelIsFavoriteGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteIcon.getContext(), viewModelIsFavoriteGet1 ? R.drawable.ic_favor_group_on : R.drawable.ic_favor_group_off);
            }
        }
        // Only full invalidation (flag 4) sets the constant online icon and the click listener, so
        // a model change alone does not reapply them.
        if ((dirtyFlags & 0x10L) != 0) {
            android.graphics.drawable.Drawable drawableOnlineIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineIcon.getContext(), R.drawable.ic_channel_online);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(onlineIcon, drawableOnlineIcon);
            this.favoriteContainer.setOnClickListener(mCallback1);
        }
        // Example: toggling isFavorite sets 0x2. 0x2 & 0x1a = 0x2, so the star is redrawn, while
        // 0x2 & 0x1d = 0 skips the name text below.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, viewModelIsFavoriteGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives null when the model, the channel or the name observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelChannelChannelNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.group.GroupChannelItemViewModel viewModel = this.viewModel;



        // The model was read once into a local, so a concurrent setViewModel cannot null it
        // between this check and the call. With no model the click does nothing, and sourceId is
        // not checked because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFavoriteClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channel
        flag 1 (0x2L): viewModel.isFavorite
        flag 2 (0x4L): viewModel.channel.channelNameObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isFavorite.get() ? @drawable/ic_favor_group_on : @drawable/ic_favor_group_off
        flag 6 (0x40L): viewModel.isFavorite.get() ? @drawable/ic_favor_group_on : @drawable/ic_favor_group_off
    flag mapping end*/
}

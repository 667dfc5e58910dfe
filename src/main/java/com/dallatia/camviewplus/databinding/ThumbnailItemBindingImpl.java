/*
 * Binds one thumbnail list item to a ThumbnailItemViewModel. From the view model's item data it
 * shows an image, two text values and a background colour that depends on whether the item is
 * playing, and it routes taps on the image to the view model. Each of the four observable fields
 * (isPlaying, timeSize, time, image) owns one dirty bit, set by onFieldChange, and setViewmodel
 * and invalidateAll add their own bits. executeBindings takes and clears the bits under the lock,
 * rereads the item data and updates only the views whose masks match. The item data object itself
 * is read through getItemData on each pass but is not observed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class ThumbnailItemBindingImpl extends ThumbnailItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * With no included layouts and no id-only views, each bound view in the five slots is found by
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0, the FrameLayout root.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 2; its background colour shows whether the item is playing.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Slot 3 shows timeSize; slot 4, mboundView4, shows time.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The single click listener, with source id 1; since it is the only source,
     * _internalCallbackOnClick does not look at the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 isPlaying, 0x2 timeSize, 0x4 time, 0x8 image, 0x10 view model replaced, 0x20 full
     * invalidation. The value is -1 until invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public ThumbnailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root frame at 0, thumbnailImage at 1, and the three other bound views at
        // 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThumbnailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watched observable slots, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        this.thumbnailImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind so the item shows its data without waiting for a field
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so assigning it rather than ORing
                // loses no pending work.
                mDirtyFlags = 0x20L;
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
        // Variable id 30 goes to setViewmodel; any other id returns false and changes nothing.
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in every value mask, so a new view model rereads all four fields and moves
            // the registrations onto its item data. The click listener is left alone because it
            // reads mViewmodel at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration ids in executeBindings: 0 isPlaying, 1 timeSize, 2
        // time, 3 image.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataTimeSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelItemDataTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelItemDataImage((androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem.ThumbnailImage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataIsPlaying(androidx.databinding.ObservableBoolean ViewmodelItemDataIsPlaying, int fieldId) {
        // Only fieldId 0, the change an observable reports when its value is set, marks the view
        // dirty; the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataTimeSize(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataTimeSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataImage(androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem.ThumbnailImage> ViewmodelItemDataImage, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change made during binding
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelItemDataIsPlaying = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelItemDataTimeSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelItemDataTime = null;
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem viewmodelItemData = null;
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem.ThumbnailImage> viewmodelItemDataImage = null;
        java.lang.String viewmodelItemDataTimeSizeJavaLangString = null;
        // Holds the isPlaying value read below. It is false when the view model, item data or
        // field is null, which selects the default colour.
        boolean viewmodelItemDataIsPlayingJavaLangObjectNull = false;
        java.lang.String viewmodelItemDataTimeJavaLangString = null;
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem.ThumbnailImage viewmodelItemDataImageGet = null;
        int viewmodelItemDataIsPlayingViewColorImage_layer_selectedViewmodelItemDataIsPlayingViewColorImage_layer_default = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // A null view model leaves the item data null, so every read below falls back to its
            // default and each watched slot is unregistered.
            if (viewmodel != null) {
                // read viewmodel.itemData
                viewmodelItemData = viewmodel.getItemData();
            }


            // Example: setting isPlaying to true sets 0x1, and 0x1 & 0x31 is nonzero. This block
            // reruns and mboundView2's background switches to image_layer_selected, while the
            // image and both texts keep their values.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodelItemData != null) {
                        // read viewmodel.itemData.isPlaying
                        viewmodelItemDataIsPlaying = viewmodelItemData.isPlaying;
                    }
                    // Points slot 0 at the current isPlaying, replacing the old one, or stops
                    // watching when it is null.
                    updateRegistration(0, viewmodelItemDataIsPlaying);


                    if (viewmodelItemDataIsPlaying != null) {
                        // read viewmodel.itemData.isPlaying.get()
                        viewmodelItemDataIsPlayingJavaLangObjectNull = viewmodelItemDataIsPlaying.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelItemDataIsPlayingJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewmodel.itemData.isPlaying.get()) ? (@color/image_layer_selected) : (@color/image_layer_default)
                    viewmodelItemDataIsPlayingViewColorImage_layer_selectedViewmodelItemDataIsPlayingViewColorImage_layer_default = ((viewmodelItemDataIsPlayingJavaLangObjectNull) ? (getColorFromResource(mboundView2, R.color.image_layer_selected)) : (getColorFromResource(mboundView2, R.color.image_layer_default)));
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewmodelItemData != null) {
                        // read viewmodel.itemData.timeSize
                        viewmodelItemDataTimeSize = viewmodelItemData.timeSize;
                    }
                    // Slot 1 follows timeSize; a null field leaves the text null.
                    updateRegistration(1, viewmodelItemDataTimeSize);


                    if (viewmodelItemDataTimeSize != null) {
                        // read viewmodel.itemData.timeSize.get()
                        viewmodelItemDataTimeSizeJavaLangString = viewmodelItemDataTimeSize.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewmodelItemData != null) {
                        // read viewmodel.itemData.time
                        viewmodelItemDataTime = viewmodelItemData.time;
                    }
                    updateRegistration(2, viewmodelItemDataTime);


                    if (viewmodelItemDataTime != null) {
                        // read viewmodel.itemData.time.get()
                        viewmodelItemDataTimeJavaLangString = viewmodelItemDataTime.get();
                    }
            }
            // An image change sets 0x8; loadImage then gets null when the item data or its image
            // field is null.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewmodelItemData != null) {
                        // read viewmodel.itemData.image
                        viewmodelItemDataImage = viewmodelItemData.image;
                    }
                    updateRegistration(3, viewmodelItemDataImage);


                    if (viewmodelItemDataImage != null) {
                        // read viewmodel.itemData.image.get()
                        viewmodelItemDataImageGet = viewmodelItemDataImage.get();
                    }
            }
        }
        // The listener is attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.thumbnailImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The static loadImage on ThumbnailItemViewModel receives the ImageView and the
            // ThumbnailImage value; it runs on an image change, a new view model or a full
            // invalidation.
            com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel.loadImage(this.thumbnailImage, viewmodelItemDataImageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The resolved colour int is wrapped as a drawable by Converters before being set as
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewmodelItemDataIsPlayingViewColorImage_layer_selectedViewmodelItemDataIsPlayingViewColorImage_layer_default));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Null reaches setText when the view model, item data, timeSize or its value is null;
            // the time text below follows the same rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelItemDataTimeSizeJavaLangString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelItemDataTimeJavaLangString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read at tap time, so taps made while no view model is set are ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onItemClicked();
        }
    }
}

/*
 * Binds a face-thumbnail pager card to a FaceThumbnailsPagerViewModel: the bitmap goes to the
 * first image, the time text to the text view, and observeShowPlay decides whether the play image
 * and time text are visible. Observable changes only set dirty bits; executeBindings takes them
 * and refreshes the affected views. A click on the play image goes through the callback built in
 * the constructor into _internalCallbackOnClick, which calls onPlay on the current model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPagerThumbnailsBindingImpl extends LayoutPagerThumbnailsBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Built once with source id 1 and never replaced, so it is attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 show-play flag, 0x2 time text, 0x4 bitmap, 0x8 view-model variable, 0x10 full
     * rebind. Starts as -1 until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutPagerThumbnailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: the card at index 0, the two images at 1 and 2, the text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPagerThumbnailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 show-play flag, 1 time, 2 bitmap.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.thumbnailCard.setTag(null);
        this.mboundView0 = (android.widget.ImageView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this alone reruns every block.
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
        // 20 is the pagerViewModel variable; any other id returns false.
        if (20 == variableId) {
            setPagerViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel PagerViewModel) {
        // The model is stored before its dirty bit is set, so a rebind that sees 0x8 sees the new
        // model.
        this.mPagerViewModel = PagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePagerViewModelViewStatusObserveShowPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePagerViewModelObserTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePagerViewModelObserBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerViewModelViewStatusObserveShowPlay(androidx.databinding.ObservableBoolean PagerViewModelViewStatusObserveShowPlay, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports on set(); other ids are
        // ignored. The same holds for the time and bitmap handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserTime(androidx.databinding.ObservableField<java.lang.String> PagerViewModelObserTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> PagerViewModelObserBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes during binding schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block uses the same model.
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        int pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE = 0;
        boolean pagerViewModelViewStatusObserveShowPlayGet = false;
        androidx.databinding.ObservableBoolean pagerViewModelViewStatusObserveShowPlay = null;
        android.graphics.Bitmap pagerViewModelObserBitmapGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel.ViewStatus pagerViewModelViewStatus = null;
        java.lang.String pagerViewModelObserTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> pagerViewModelObserTime = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> pagerViewModelObserBitmap = null;

        // 0x19: full rebind, new model or show-play change. viewStatus itself is read as a plain
        // field with no registration; only observeShowPlay inside it is watched.
        if ((dirtyFlags & 0x19L) != 0) {



                if (pagerViewModel != null) {
                    // read pagerViewModel.viewStatus
                    pagerViewModelViewStatus = pagerViewModel.viewStatus;
                }


                if (pagerViewModelViewStatus != null) {
                    // read pagerViewModel.viewStatus.observeShowPlay
                    pagerViewModelViewStatusObserveShowPlay = pagerViewModelViewStatus.observeShowPlay;
                }
                // Watches the current observeShowPlay in slot 0, replacing any earlier one; null
                // unregisters it.
                updateRegistration(0, pagerViewModelViewStatusObserveShowPlay);


                if (pagerViewModelViewStatusObserveShowPlay != null) {
                    // read pagerViewModel.viewStatus.observeShowPlay.get()
                    pagerViewModelViewStatusObserveShowPlayGet = pagerViewModelViewStatusObserveShowPlay.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(pagerViewModelViewStatusObserveShowPlayGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read pagerViewModelViewStatusObserveShowPlayGet ? View.VISIBLE : View.GONE
                pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE = pagerViewModelViewStatusObserveShowPlayGet ? View.VISIBLE : View.GONE;
        }
        // 0x1a: full rebind, new model or time change; a null field leaves the text null.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (pagerViewModel != null) {
                    // read pagerViewModel.obserTime
                    pagerViewModelObserTime = pagerViewModel.obserTime;
                }
                updateRegistration(1, pagerViewModelObserTime);


                if (pagerViewModelObserTime != null) {
                    // read pagerViewModel.obserTime.get()
                    pagerViewModelObserTimeGet = pagerViewModelObserTime.get();
                }
        }
        // 0x1c: full rebind, new model or bitmap change; a missing bitmap passes null to
        // setImageBitmap.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (pagerViewModel != null) {
                    // read pagerViewModel.obserBitmap
                    pagerViewModelObserBitmap = pagerViewModel.obserBitmap;
                }
                updateRegistration(2, pagerViewModelObserBitmap);


                if (pagerViewModelObserBitmap != null) {
                    // read pagerViewModel.obserBitmap.get()
                    pagerViewModelObserBitmapGet = pagerViewModelObserBitmap.get();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object never changes, so a full rebind is the only time it needs
            // attaching.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dallatia.camviewplus.base.binding.BindingAdapters.setImageBitmap(this.mboundView0, pagerViewModelObserBitmapGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The play image and the time text always share the same visibility.
            this.mboundView1.setVisibility(pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pagerViewModelObserTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pagerViewModel != null
        boolean pagerViewModelJavaLangObjectNull = false;
        // pagerViewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;



        // Clicks that arrive while no model is bound are ignored.
        pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
        if (pagerViewModelJavaLangObjectNull) {



            // sourceId is not checked; this binding has only one callback.
            pagerViewModel.onPlay();
        }
    }
}

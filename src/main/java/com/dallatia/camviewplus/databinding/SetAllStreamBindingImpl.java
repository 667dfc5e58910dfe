/*
 * Binds the main/sub stream choice. Each TextView's background follows the view model's
 * isCheckMain or isCheckSub, its text color follows textMainColor or textSubColor, and clicks call
 * clickMainStream or clickSubStream. mDirtyFlags bits decide what each pass recomputes: 0x1
 * isCheckMain, 0x2 isCheckSub, 0x4 textSubColor, 0x8 textMainColor, 0x10 a new view model and 0x20
 * a full invalidation. Setters and observers only set bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, reads only the fields whose mask matched, and pushes
 * those values to the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class SetAllStreamBindingImpl extends SetAllStreamBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    public SetAllStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root at 0, mainStreamView at 1 and subStreamView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SetAllStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, indexed as in onFieldChange: 0 isCheckMain, 1 isCheckSub, 2
        // textSubColor, 3 textMainColor.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainStreamView.setTag(null);
        this.subStreamView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests (0x31, 0x32, 0x34, 0x38 and 0x20),
                // so a full invalidation rereads all four fields and reattaches both click
                // listeners.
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
        // Only variable id 30 is accepted; other ids leave the binding untouched and return false.
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in each of the four field masks but not in the 0x20 test, so a new view
            // model rereads every field without reattaching the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field sets only its own bit. Example: a textSubColor change (0x4) reruns
        // just the 0x34 branch and sets only the sub text color.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsCheckMain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelIsCheckSub((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelTextSubColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelTextMainColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckMain(androidx.databinding.ObservableBoolean ViewmodelIsCheckMain, int fieldId) {
        // Field id 0 signals a change in the observable's value; other ids are ignored and request
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckSub(androidx.databinding.ObservableBoolean ViewmodelIsCheckSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextSubColor(androidx.databinding.ObservableInt ViewmodelTextSubColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextMainColor(androidx.databinding.ObservableInt ViewmodelTextMainColor, int fieldId) {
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
            // Copying and clearing under the lock means a change made during this pass leaves a
            // fresh bit and another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelTextSubColorGet = 0;
        int viewmodelTextMainColorGet = 0;
        boolean viewmodelIsCheckSubGet = false;
        androidx.databinding.ObservableInt viewmodelTextSubColor = null;
        boolean viewmodelIsCheckMainGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsCheckMain = null;
        androidx.databinding.ObservableInt viewmodelTextMainColor = null;
        com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelIsCheckMainDrawableStreamTypeSelBgViewmodelIsCheckMainDrawableStreamTypeWhiteBg = null;
        android.graphics.drawable.Drawable viewmodelIsCheckSubDrawableStreamTypeWhiteBgViewmodelIsCheckSubDrawableStreamTypeSelBg = null;
        androidx.databinding.ObservableBoolean viewmodelIsCheckSub = null;

        // 0x3f is the union of every bit that can be pending; with no bits set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setViewmodel alone the flags are 0x10, and 0x10 & 0x31 is nonzero, so
            // isCheckMain is read and re-registered in slot 0.
            if((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isCheckMain
                        viewmodelIsCheckMain = viewmodel.isCheckMain;
                    }
                    // Re-registering on every pass moves the observer to the current view model's
                    // field, or drops it when the view model is null.
                    updateRegistration(0, viewmodelIsCheckMain);


                    // A null field leaves the flag false, which selects shape_stream_type_white_bg
                    // below.
                    if (viewmodelIsCheckMain != null) {
                        // read viewmodel.isCheckMain.get()
                        viewmodelIsCheckMainGet = viewmodelIsCheckMain.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelIsCheckMainGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.isCheckMain.get() ? @drawable/shape_stream_type_sel_bg : @drawable/shape_stream_type_white_bg
                    viewmodelIsCheckMainDrawableStreamTypeSelBgViewmodelIsCheckMainDrawableStreamTypeWhiteBg = ((viewmodelIsCheckMainGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mainStreamView.getContext(), R.drawable.shape_stream_type_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mainStreamView.getContext(), R.drawable.shape_stream_type_white_bg)));
                }
            // Follows the same pattern for isCheckSub in slot 1; a null view model or field reads
            // as false and picks the white background.
            if((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isCheckSub
                        viewmodelIsCheckSub = viewmodel.isCheckSub;
                    }
                    updateRegistration(1, viewmodelIsCheckSub);


                    if (viewmodelIsCheckSub != null) {
                        // read viewmodel.isCheckSub.get()
                        viewmodelIsCheckSubGet = viewmodelIsCheckSub.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelIsCheckSubGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.isCheckSub.get() ? @drawable/shape_stream_type_sel_bg : @drawable/shape_stream_type_white_bg
                    viewmodelIsCheckSubDrawableStreamTypeWhiteBgViewmodelIsCheckSubDrawableStreamTypeSelBg = ((viewmodelIsCheckSubGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(subStreamView.getContext(), R.drawable.shape_stream_type_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(subStreamView.getContext(), R.drawable.shape_stream_type_white_bg)));
                }
            // The text colors need no drawable lookup; a null field leaves 0, which is then passed
            // to setTextColor.
            if((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.textSubColor
                        viewmodelTextSubColor = viewmodel.textSubColor;
                    }
                    updateRegistration(2, viewmodelTextSubColor);


                    if (viewmodelTextSubColor != null) {
                        // read viewmodel.textSubColor.get()
                        viewmodelTextSubColorGet = viewmodelTextSubColor.get();
                    }
            }
            // textMainColor (slot 3) is read under 0x38, the same mask that later updates
            // mainStreamView's text color.
            if((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.textMainColor
                        viewmodelTextMainColor = viewmodel.textMainColor;
                    }
                    updateRegistration(3, viewmodelTextMainColor);


                    if (viewmodelTextMainColor != null) {
                        // read viewmodel.textMainColor.get()
                        viewmodelTextMainColorGet = viewmodelTextMainColor.get();
                    }
            }
        }
        // Each view update runs under the same mask its value was read under, so a view is touched
        // only when its source may have changed.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.mainStreamView, viewmodelTextMainColorGet);
        }
        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mainStreamView.setOnClickListener(mCallback1);
            this.subStreamView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The drawable is fetched through AppCompatResources with the view's own context on
            // each matching pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainStreamView, viewmodelIsCheckMainDrawableStreamTypeSelBgViewmodelIsCheckMainDrawableStreamTypeWhiteBg);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.subStreamView, viewmodelTextSubColorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subStreamView, viewmodelIsCheckSubDrawableStreamTypeWhiteBgViewmodelIsCheckSubDrawableStreamTypeSelBg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;
        com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Clicks that arrive while no view model is set are ignored.
        if (viewmodelJavaLangObjectNull) {




            // sourceId comes from the constructor: 1 for mCallback1 on mainStreamView, 2 for
            // mCallback2 on subStreamView; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewmodel.clickMainStream();
                    break;
                }
                case 2: {
                    viewmodel.clickSubStream();
                    break;
                }
            }
        }
    }
}

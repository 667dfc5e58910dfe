/*
 * Concrete binding for toolbar_layout_cast that connects five toolbar frames to a LiveMenuListener
 * and shows the view model's unselected count in unselectedCountText. The constructor fills a
 * 16-slot view array, keeps the root RelativeLayout and the count text itself, creates one click
 * listener per frame with its own source id, and marks everything dirty. Setters and ObservableInt
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, attaches the click listeners on the all-bindings pass and rewrites the count text. Clicks
 * come back through _internalCallbackOnClick, which picks the listener method by source id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class ToolbarLayoutCastBindingImpl extends ToolbarLayoutCastBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views found by id are listed here. Slots 0 through 6 (root, menu frame, stream
        // frame, count text, fling, proportion and favor frames) are filled from binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_menu, 7);
        sViewsWithIds.put(R.id.iv_stream, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.fl_cast, 11);
        sViewsWithIds.put(R.id.cast_btn, 12);
        sViewsWithIds.put(R.id.iv_proportion, 13);
        sViewsWithIds.put(R.id.tv_title_next, 14);
        sViewsWithIds.put(R.id.iv_title_next, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView unselectedCountText;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ToolbarLayoutCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array length, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field slot, used only for obserUnselectedCount through updateRegistration
        // with slot 0.
        super(bindingComponent, root, 1
            , (androidx.mediarouter.app.MediaRouteButton) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // The tags of the tag-found views are cleared once they are mapped; setRootTag below
        // stores this binding on the root.
        this.flFling.setTag(null);
        this.flProportion.setTag(null);
        this.flStream.setTag(null);
        this.flMenu.setTag(null);
        this.flFavor.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unselectedCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.unselectedCountText.setTag(null);
        setRootTag(root);
        // Field names and source ids do not line up: mCallback6 carries id 4, mCallback4 id 1,
        // mCallback2 id 5, mCallback3 id 3 and mCallback5 id 2. executeBindings attaches them so
        // that menu gets 1, stream 2, fling 3, proportion 4 and favor 5.
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bindings bit. It is the only bit that attaches the click
                // listeners, and it also falls in the 0xd mask, so the count text is written too.
                mDirtyFlags = 0x8L;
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
        // 5 is the id setClickListener reports with notifyPropertyChanged and 29 the one
        // setViewModel reports; any other id returns false.
        if (5 == variableId) {
            setClickListener((com.dallatia.camviewplus.live.LiveMenuListener) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dallatia.camviewplus.live.LiveMenuListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so the requested pass changes no view; the
            // new listener applies because the click handlers read clickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in the 0xd mask, so the next pass rereads the count and moves the slot 0
            // registration to the new model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // fieldId 0 is what ObservableInt reports on set; returning true lets the base class
        // schedule a rebind for flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads clickListener fresh and skips the call when it is null, so clicks before
        // setClickListener, or after it is set back to null, are dropped.
        switch(sourceId) {
            // Source 1 comes from mCallback4, attached to flMenu.
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dallatia.camviewplus.live.LiveMenuListener clickListener = this.clickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClickMenu();
                }
                break;
            }
            // Source 2 comes from mCallback5, attached to flStream.
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dallatia.camviewplus.live.LiveMenuListener clickListener = this.clickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClickStream();
                }
                break;
            }
            // Source 3 comes from mCallback3, attached to flFling.
            case 3: {
                // clickListener
                com.dallatia.camviewplus.live.LiveMenuListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickFling();
                }
                break;
            }
            // Source 4 comes from mCallback6, attached to flProportion.
            case 4: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dallatia.camviewplus.live.LiveMenuListener clickListener = this.clickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClickProportion();
                }
                break;
            }
            // Source 5 comes from mCallback2, attached to flFavor.
            case 5: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dallatia.camviewplus.live.LiveMenuListener clickListener = this.clickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClickFavor();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that bits set by a setter or field change during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserUnselectedCountToString = null;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = this.viewModel;
        java.lang.Boolean viewModelShowUnselectedCountViewModelIsNullTextEmpty = null;
        boolean viewModelShowUnselectedCountViewModelIsNull = false;
        androidx.databinding.ObservableInt viewModelObserUnselectedCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelObserUnselectedCount = 0;

        // 0xd combines the count-changed, viewModel and all-bindings bits; the click listener bit
        // 0x2 is not part of it.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel == null
                    viewModelShowUnselectedCountViewModelIsNull = (viewModel) == (null);
            // Only the non-null bit 0x10 is tested afterwards; 0x20 just records the other branch
            // in the local copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelShowUnselectedCountViewModelIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (viewModelShowUnselectedCountViewModelIsNull) {
                    viewModelShowUnselectedCountViewModelIsNullTextEmpty = true;
                } else {
                    viewModelShowUnselectedCountViewModelIsNullTextEmpty = false;
                }

            // Example: a model whose count is 3 sets 0x10, registers its ObservableInt in slot 0
            // and yields "3"; a non-null model with a null field yields "0".
            if ((dirtyFlags & 0x10L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.obserUnselectedCount
                            viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                        }
                        // Replaces any listener in slot 0, so later set calls on this
                        // ObservableInt reach onFieldChange with localFieldId 0.
                        updateRegistration(0, viewModelObserUnselectedCount);


                        // read viewModel.obserUnselectedCount.get(), 0 when it is null
                        androidxDatabindingViewDataBindingSafeUnboxViewModelObserUnselectedCount = viewModelObserUnselectedCount != null ? viewModelObserUnselectedCount.get() : 0;

                    // read String.valueOf(viewModel.obserUnselectedCount.get())
                    viewModelObserUnselectedCountToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelObserUnselectedCount);
            }
        }
        // The listeners are fixed objects created in the constructor, so attaching them once on
        // the all-bindings pass is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.flFling.setOnClickListener(mCallback3);
            this.flProportion.setOnClickListener(mCallback6);
            this.flStream.setOnClickListener(mCallback5);
            this.flMenu.setOnClickListener(mCallback4);
            this.flFavor.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null viewModel blanks the count text; otherwise the decimal count is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unselectedCountText, viewModelShowUnselectedCountViewModelIsNullTextEmpty ? "" : viewModelObserUnselectedCountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUnselectedCount
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): viewModel != null
        flag 5 (0x20L): viewModel == null
    flag mapping end*/
}

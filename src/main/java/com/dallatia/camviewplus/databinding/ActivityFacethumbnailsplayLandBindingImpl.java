/*
 * Binds the landscape face-thumbnail playback screen's views to a FaceThumbnailsPlayViewModel and
 * to two included layouts, a scalable time bar and a landscape tool layout. setViewModel and the
 * observable change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later snapshots those bits, reads the calendar date, the pager indicator text and two visibility
 * booleans from the view model, and writes them into the views. Each observable it reads is
 * re-registered in one of six listener slots, so later changes come back through onFieldChange.
 * Invalidation, pending-binding checks, the lifecycle owner and each rebind pass are passed on to
 * both included bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;

public class ActivityFacethumbnailsplayLandBindingImpl extends ActivityFacethumbnailsplayLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree is mapped into nine slots. These two entries say that the view in slot 0
        // contains the landscape tool layout, bound into slot 7, and that the view in slot 3
        // contains the time bar layout, bound into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_faceplay_tool_land"},
            new int[] {7},
            new int[] {R.layout.layout_faceplay_tool_land});
        sIncludes.setIncludes(3, 
            new String[] {"layout_scalabletimebarview"},
            new int[] {6},
            new int[] {R.layout.layout_scalabletimebarview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The video viewer frame is located by its id rather than by a binding tag and lands in
        // slot 8. It is handed to the base class but gets no tag reset in the constructor.
        sViewsWithIds.put(R.id.facethumbnailsplay_videoviwer, 8);
    }
    /**
     * Filled from slot 5 in the constructor and written in executeBindings from
     * viewModel.obserPagerIndicator.
     */
    @NonNull
    private final android.widget.TextView pagerIndicatorText;

    public ActivityFacethumbnailsplayLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the
        // private constructor casts from. A null bindingComponent is accepted.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFacethumbnailsplayLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable listener slots and matches cases 0 to 5 of
        // onFieldChange. Each cast fixes which slot holds which view type, so a layout change that
        // moves a view to another slot fails here with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager) bindings[4]
            , (com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Views found through binding tags have those tags cleared after mapping. The two included
        // bindings are registered as contained bindings instead.
        this.mContainertimebar.setTag(null);
        this.calendarDateText.setTag(null);
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setContainedBinding(this.includeTimebar);
        setContainedBinding(this.landTool);
        this.toolBarLayout.setTag(null);
        this.pagerIndicatorText = (android.widget.TextView) bindings[5];
        this.pagerIndicatorText.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll has to come last so that
        // the first pass sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than ORing into them, with the 0x80 bit, which every recompute
     * mask in executeBindings includes; the next pass therefore rereads every view model value.
     * Both included bindings are invalidated too, because this binding's pass only executes them
     * and never marks them dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeTimebar.invalidateAll();
        landTool.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has work. The lock covers only
     * this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTimebar.hasPendingBindings()) {
            return true;
        }
        if (landTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 29 is the view model. For that id the value is cast, so a non-null object of
     * another type throws ClassCastException. Every other id changes nothing and returns false,
     * which tells the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x40 is set, so the pass triggered by requestRebind reads
     * the new model. A null model is allowed; the next pass then sets both texts to null and hides
     * the pager, the tool bar and the tool layout.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Both included bindings get the same owner, so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTimebar.setLifecycleOwner(lifecycleOwner);
        landTool.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the listener registered in slot localFieldId. Each handler turns its slot into a
     * dirty bit (0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20) and returns true to ask for a rebind.
     * An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTimebar((com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserLandViewPagerVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLandTool((com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusObserLandToolBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObserPagerIndicator((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the time bar dirty. Bit 0x1 is outside every
     * recompute mask, so it only keeps hasPendingBindings true until the next pass, which executes
     * the time bar binding in any case.
     */
    private boolean onChangeIncludeTimebar(com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding IncludeTimebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the pager visibility boolean. Bit 0x2 is in mask 0xc2, so only the pager's
     * visibility is recomputed.
     */
    private boolean onChangeViewModelViewStatusObserLandViewPagerVisibility(androidx.databinding.ObservableBoolean ViewModelViewStatusObserLandViewPagerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4. Bit 0x10 is in mask 0xd0, which rereads and rewrites only the pager indicator text.
     */
    private boolean onChangeViewModelObserPagerIndicator(androidx.databinding.ObservableField<java.lang.String> ViewModelObserPagerIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5. Bit 0x20 is in mask 0xe0, which rereads and rewrites only the calendar date text.
     */
    private boolean onChangeViewModelCalendarDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3. Bit 0x8 is in mask 0xc8, which recomputes the visibility of the tool layout root and
     * of toolBarLayout.
     */
    private boolean onChangeViewModelViewStatusObserLandToolBarVisibility(androidx.databinding.ObservableBoolean ViewModelViewStatusObserLandToolBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the landscape tool binding. Like the time bar, bit 0x4 triggers no recompute here
     * and only keeps the binding pending.
     */
    private boolean onChangeLandTool(com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding LandTool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then works from the local copy. A change that
     * arrives mid-pass therefore sets fresh bits and schedules another pass instead of being lost.
     * All reads happen first, grouped by mask, and the view writes follow. Each read is
     * null-guarded, so a missing link leaves the text null or the boolean false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelViewStatusObserLandViewPagerVisibility = null;
        int viewModelViewStatusObserLandToolBarVisibilityViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        int viewModelViewStatusObserLandViewPagerVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserPagerIndicator = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserLandToolBarVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalendarDate = null;
        java.lang.String viewModelObserPagerIndicatorGet = null;
        boolean viewModelViewStatusObserLandViewPagerVisibilityGet = false;
        java.lang.String viewModelCalendarDateGet = null;
        boolean viewModelViewStatusObserLandToolBarVisibilityGet = false;

        // 0xfa is the union of the read masks below. Bits 0x40 (model replaced) and 0x80 (full
        // refresh) are in each mask, so either one forces every value to be reread.
        if ((dirtyFlags & 0xfaL) != 0) {


            // 0xca covers both visibility flags plus 0x40 and 0x80. viewStatus is read once and
            // shared by the two visibility branches.
            if ((dirtyFlags & 0xcaL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }


                    // Example: with obserLandViewPagerVisibility true the pager gets 0
                    // (View.VISIBLE); with false, or with a null anywhere along the chain, it gets
                    // View.GONE.
                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.obserLandViewPagerVisibility
                                viewModelViewStatusObserLandViewPagerVisibility = viewModelViewStatus.obserLandViewPagerVisibility;
                            }
                            // Moves listener slot 1 onto the current observable, or clears it when
                            // that is null, so a replaced view model or viewStatus no longer
                            // triggers rebinds.
                            updateRegistration(1, viewModelViewStatusObserLandViewPagerVisibility);


                            if (viewModelViewStatusObserLandViewPagerVisibility != null) {
                                // read viewModel.viewStatus.obserLandViewPagerVisibility.get()
                                viewModelViewStatusObserLandViewPagerVisibilityGet = viewModelViewStatusObserLandViewPagerVisibility.get();
                            }
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(viewModelViewStatusObserLandViewPagerVisibilityGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                            // read !viewModel.viewStatus.obserLandViewPagerVisibility.get()
                            viewModelViewStatusObserLandViewPagerVisibilityViewVISIBLEViewGONE = ((viewModelViewStatusObserLandViewPagerVisibilityGet) ? (0) : (android.view.View.GONE));
                    }


                    // Same pattern for the tool bar boolean, registered in slot 3; true gives
                    // VISIBLE and false or null gives GONE.
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.obserLandToolBarVisibility
                                viewModelViewStatusObserLandToolBarVisibility = viewModelViewStatus.obserLandToolBarVisibility;
                            }
                            updateRegistration(3, viewModelViewStatusObserLandToolBarVisibility);


                            if (viewModelViewStatusObserLandToolBarVisibility != null) {
                                // read viewModel.viewStatus.obserLandToolBarVisibility.get()
                                viewModelViewStatusObserLandToolBarVisibilityGet = viewModelViewStatusObserLandToolBarVisibility.get();
                            }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(viewModelViewStatusObserLandToolBarVisibilityGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                            // read !viewModel.viewStatus.obserLandToolBarVisibility.get()
                            viewModelViewStatusObserLandToolBarVisibilityViewVISIBLEViewGONE = ((viewModelViewStatusObserLandToolBarVisibilityGet) ? (0) : (android.view.View.GONE));
                    }
            }


                // Pager indicator text, reread on bit 0x10 or on a model or full refresh, with its
                // observable registered in slot 4.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obserPagerIndicator
                            viewModelObserPagerIndicator = viewModel.obserPagerIndicator;
                        }
                        updateRegistration(4, viewModelObserPagerIndicator);


                        if (viewModelObserPagerIndicator != null) {
                            // read viewModel.obserPagerIndicator.get()
                            viewModelObserPagerIndicatorGet = viewModelObserPagerIndicator.get();
                        }
                }


                // Calendar date text, reread on bit 0x20 or on a model or full refresh, with its
                // observable registered in slot 5.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.calendarDate
                            viewModelCalendarDate = viewModel.calendarDate;
                        }
                        updateRegistration(5, viewModelCalendarDate);


                        if (viewModelCalendarDate != null) {
                            // read viewModel.calendarDate.get()
                            viewModelCalendarDateGet = viewModelCalendarDate.get();
                        }
                }
        }
        // Each write uses the same mask as its read, so a view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarDateText, viewModelCalendarDateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.viewPager.setVisibility(viewModelViewStatusObserLandViewPagerVisibilityViewVISIBLEViewGONE);
        }
        // One boolean drives both the tool layout's root and toolBarLayout, so the two always show
        // or hide together.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.landTool.getRoot().setVisibility(viewModelViewStatusObserLandToolBarVisibilityViewVISIBLEViewGONE);
            this.toolBarLayout.setVisibility(viewModelViewStatusObserLandToolBarVisibilityViewVISIBLEViewGONE);
        }
        // The landscape tool binding receives the same view model only when the model is replaced
        // or everything is invalidated, not on single field changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.landTool.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pagerIndicatorText, viewModelObserPagerIndicatorGet);
        }
        // Both included bindings run their own pending passes after this binding's writes, on
        // every call, whichever bits were dirty.
        executeBindingsOn(includeTimebar);
        executeBindingsOn(landTool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTimebar
        flag 1 (0x2L): viewModel.viewStatus.obserLandViewPagerVisibility
        flag 2 (0x4L): landTool
        flag 3 (0x8L): viewModel.viewStatus.obserLandToolBarVisibility
        flag 4 (0x10L): viewModel.obserPagerIndicator
        flag 5 (0x20L): viewModel.calendarDate
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.viewStatus.obserLandToolBarVisibility.get() is false
        flag 9 (0x200L): viewModel.viewStatus.obserLandToolBarVisibility.get() is true
        flag 10 (0x400L): viewModel.viewStatus.obserLandViewPagerVisibility.get() is false
        flag 11 (0x800L): viewModel.viewStatus.obserLandViewPagerVisibility.get() is true
    flag mapping end*/
}

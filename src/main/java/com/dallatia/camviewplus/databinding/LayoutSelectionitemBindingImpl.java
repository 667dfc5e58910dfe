/*
 * Binds a SelectionItemViewModel to a swipeable list row: a checkbox, left and right icons, a
 * centre text, a delete view, and the root container's left-swipe flag. Ten observables from the
 * view model and its viewStatus are registered as local fields 0 to 9, and each change sets one
 * bit in the shared mDirtyFlags mask. executeBindings takes that mask, re-reads only the affected
 * observables and pushes their values into the views. setData and invalidateAll only set bits and
 * schedule a rebind; they never touch views directly. The checkbox is two-way: the inverse
 * listener writes user toggles back into the view model.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.binding.BindingAdapters;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;

public class LayoutSelectionitemBindingImpl extends LayoutSelectionitemBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the row, kept here so executeBindings can call setCanLeftSwipe on it.
     */
    @NonNull
    private final EasySwipeMenuLayout mboundView0;
    // Writes the checkbox state back into viewStatus.obserCheckboxRightChecked
    private InverseBindingListener checkboxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The checkbox state is read before the null chain, so it reflects the toggle that
            // fired this callback.
            boolean checkboxCheckedJavaLangBooleanViewmodelViewStatusObserCheckboxRightChecked = checkBox.isChecked();

            SelectionItemViewModel viewModel = LayoutSelectionitemBindingImpl.this.viewModel;
            // If the view model, its viewStatus or the observable is null, the toggle is silently
            // dropped and nothing is stored.
            final boolean viewModelJavaLangObjectNull = viewModel != null;
            boolean viewModelViewStatusJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                SelectionItemViewModel.ViewStatus viewModelViewStatus = viewModel.viewStatus;

                viewModelViewStatusJavaLangObjectNull = (viewModelViewStatus) != (null);
                if (viewModelViewStatusJavaLangObjectNull) {
                    ObservableBoolean viewmodelViewStatusObserCheckboxRightChecked = viewModelViewStatus.obserCheckboxRightChecked;

                    if (viewmodelViewStatusObserCheckboxRightChecked != null) {
                        // set() notifies the observable's callbacks, which reach onFieldChange
                        // case 3, set bit 0x8 and schedule a rebind that writes the same value
                        // back to the checkbox.
                        viewmodelViewStatusObserCheckboxRightChecked.set(checkboxCheckedJavaLangBooleanViewmodelViewStatusObserCheckboxRightChecked);
                    }
                }
            }
        }
    };

    static {
        sIncludes = null;
        // Slots 6 to 11 follow the tagged bound views in slots 0 to 5, which is why mapBindings is
        // given 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 6);
        sViewsWithIds.put(R.id.guideline_vertical_marginleft_12, 7);
        sViewsWithIds.put(R.id.guideline_vertical_marginright_12, 8);
        sViewsWithIds.put(R.id.guideline_vertical_percent_1, 9);
        sViewsWithIds.put(R.id.guideline_vertical_percent_9, 10);
        sViewsWithIds.put(R.id.swip_delete, 11);
    }

    // one bit per observed field, 0x400 for a new view model, 0x800 for a full rebind
    private long mDirtyFlags = -1L;

    public LayoutSelectionitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 12-slot array using the layout's
        // binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutSelectionitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields; it must match cases 0 to 9 in onFieldChange
        // and bits 0x1 to 0x200. The views must be passed in the superclass constructor's
        // parameter order, which differs from slot order.
        super(bindingComponent, root, 10
                , (CheckBox) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[11]
                , (TextView) bindings[2]
        );
        // The tags served only as markers for mapBindings; clearing them leaves each view's tag
        // free.
        this.checkBox.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipDelete.setTag(null);
        this.tvCenterContent.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind, which also installs the checkbox's inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced, not OR-ed, because 0x800 is part of every mask tested in
            // executeBindings, so it already covers all pending field bits.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including field bits raised after a rebind was requested but
            // before it ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (7 == variableId) {
            setData((SelectionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SelectionItemViewModel Data) {
        // Data may be null; the next bind then feeds defaults (null text, 0 ints, false booleans)
        // to every view.
        this.viewModel = Data;
        synchronized (this) {
            // Every per-field mask in executeBindings includes 0x400, so a new view model re-reads
            // and re-registers all ten observables. The listener block tests only 0x800, so it
            // does not run again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot n
        // maps to bit 1 << n, for example 3 gives 0x8 and 9 gives 0x200.
        switch (localFieldId) {
            case 0:
                return onChangeDataObserTvCenterContent((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 1:
                return onChangeDataObserIvRightIconRes((ObservableInt) object, fieldId);
            case 2:
                return onChangeDataObserIvLeftIconRes((ObservableInt) object, fieldId);
            case 3:
                return onChangeDataViewStatusObserCheckboxRightChecked((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeDataViewStatusObserCheckboxRightIconVisiblity((ObservableInt) object, fieldId);
            case 5:
                return onChangeDataViewStatusObserIvRightIconVisiblity((ObservableInt) object, fieldId);
            case 6:
                return onChangeDataViewStatusObserIvLeftIconVisiblity((ObservableInt) object, fieldId);
            case 7:
                return onChangeDataViewStatusObserTvCenterContentVisiblity((ObservableInt) object, fieldId);
            case 8:
                return onChangeDataViewStatusObserVisiblitySwipDeleted((ObservableInt) object, fieldId);
            case 9:
                return onChangeDataViewStatusObserCanLeftSwip((ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    private boolean onChangeDataObserTvCenterContent(ObservableField<SpannableStringBuilder> Data, int fieldId) {
        // Only a whole-object change counts; any other field id returns false, and the base class
        // then skips the rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeDataObserIvRightIconRes(ObservableInt Data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 later selects only the ivRightIcon image update (mask 0xc02).
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeDataObserIvLeftIconRes(ObservableInt Data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeDataViewStatusObserCheckboxRightChecked(ObservableBoolean Data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 drives both the checkbox drawable and its checked state.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeDataViewStatusObserCheckboxRightIconVisiblity(ObservableInt Data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeDataViewStatusObserIvRightIconVisiblity(ObservableInt Data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeDataViewStatusObserIvLeftIconVisiblity(ObservableInt Data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeDataViewStatusObserTvCenterContentVisiblity(ObservableInt Data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeDataViewStatusObserVisiblitySwipDeleted(ObservableInt Data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x100 drives only swipDelete's visibility (mask 0xd00).
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeDataViewStatusObserCanLeftSwip(ObservableBoolean Data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x200 drives only the root's left-swipe flag (mask 0xe00).
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model or a field is null; for example a
        // visibility of 0 is View.VISIBLE.
        SpannableStringBuilder dataObserTvCenterContentGet = null;
        int dataObserIvRightIconResGet = 0;
        Drawable viewmodelViewStatusObserCheckboxRightCheckedJavaLangObjectNullCheckBoxAndroidAppCompatResourcesGetDrawableCheckBoxGetContextViewmodelViewStatusObserCheckboxRightCheckedGetBooleanTrueIcSelectOnIcSelectOff = null;
        ObservableBoolean viewmodelViewStatusObserCheckboxRightChecked = null;
        ObservableField<SpannableStringBuilder> dataObserTvCenterContent = null;
        int dataObserIvLeftIconResGet = 0;
        boolean viewmodelViewStatusObserCheckboxRightCheckedGet = false;
        ObservableInt dataObserIvLeftIconRes = null;
        ObservableInt dataObserIvRightIconRes = null;
        int viewmodelViewStatusObserCheckboxRightIconVisiblityGet = 0;
        boolean viewmodelViewStatusObserCanLeftSwipeGet = false;
        ObservableInt viewmodelViewStatusObserTvCenterContentVisiblity = null;
        SelectionItemViewModel viewModel = this.viewModel;
        ObservableInt viewmodelViewStatusObserIvRightIconVisiblity = null;
        int viewmodelViewStatusObserIvRightIconVisiblityGet = 0;
        ObservableBoolean viewmodelViewStatusObserCanLeftSwip = null;
        int viewmodelViewStatusObserTvCenterContentVisiblityGet = 0;
        int viewmodelViewStatusObserIvLeftIconVisiblityGet = 0;
        ObservableInt viewmodelViewStatusObserVisiblitySwipDeleted = null;
        ObservableInt viewmodelViewStatusObserCheckboxRightIconVisiblity = null;
        ObservableInt viewmodelViewStatusObserIvLeftIconVisiblity = null;
        SelectionItemViewModel.ViewStatus viewmodelViewStatus = null;
        int viewmodelViewStatusObserVisiblitySwipDeletedGet = 0;

        // 0xfff covers all twelve low bits: any field change, a new view model (0x400) or a full
        // rebind (0x800).
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800 | 0x400 | 0x1, so the text is re-read on a full rebind, on a new view
            // model, or when obserTvCenterContent changes.
            if ((dirtyFlags & 0xc01L) != 0) {
                // read viewmodel.obserTvCenterContent
                dataObserTvCenterContent = (viewModel != null) ? viewModel.obserTvCenterContent : null;

                // Moves slot 0's listener to the current observable, or drops it when null;
                // without this, a view model swapped in by setData would not be observed.
                updateRegistration(0, dataObserTvCenterContent);

                if (dataObserTvCenterContent != null) {
                    // read dataObserTvCenterContent.get()
                    dataObserTvCenterContentGet = dataObserTvCenterContent.get();
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                // read viewmodel.obserIvRightIconRes
                dataObserIvRightIconRes = (viewModel != null) ? viewModel.obserIvRightIconRes : null;

                updateRegistration(1, dataObserIvRightIconRes);

                if (dataObserIvRightIconRes != null) {
                    // read dataObserIvRightIconRes.get()
                    dataObserIvRightIconResGet = dataObserIvRightIconRes.get();
                }
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                // read viewmodel.obserIvLeftIconRes
                dataObserIvLeftIconRes = (viewModel != null) ? viewModel.obserIvLeftIconRes : null;

                updateRegistration(2, dataObserIvLeftIconRes);

                if (dataObserIvLeftIconRes != null) {
                    // read dataObserIvLeftIconRes.get()
                    dataObserIvLeftIconResGet = dataObserIvLeftIconRes.get();
                }
            }

            // 0xff8 covers bits 0x8 to 0x800, so viewStatus is read only when one of its six
            // fields, the view model or everything is dirty.
            if ((dirtyFlags & 0xff8L) != 0) {
                // read viewmodel.viewStatus
                viewmodelViewStatus = (viewModel != null) ? viewModel.viewStatus : null;

                // When checked is true the button drawable is ic_select_on, otherwise
                // ic_select_off; a null viewStatus or field leaves checked false and so gives
                // ic_select_off.
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.obserCheckboxRightChecked
                        viewmodelViewStatusObserCheckboxRightChecked = viewmodelViewStatus.obserCheckboxRightChecked;
                    }

                    // Registration runs even when the observable is null, so a listener on an old
                    // viewStatus field is removed.
                    updateRegistration(3, viewmodelViewStatusObserCheckboxRightChecked);

                    if (viewmodelViewStatusObserCheckboxRightChecked != null) {
                        // read viewmodel.viewStatus.obserCheckboxRightChecked.get()
                        viewmodelViewStatusObserCheckboxRightCheckedGet = viewmodelViewStatusObserCheckboxRightChecked.get();
                    }

                    if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewmodelViewStatusObserCheckboxRightCheckedGet) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }

                    // read R.drawable.ic_select_on : R.drawable.ic_select_off
                    viewmodelViewStatusObserCheckboxRightCheckedJavaLangObjectNullCheckBoxAndroidAppCompatResourcesGetDrawableCheckBoxGetContextViewmodelViewStatusObserCheckboxRightCheckedGetBooleanTrueIcSelectOnIcSelectOff = AppCompatResources.getDrawable(checkBox.getContext(), viewmodelViewStatusObserCheckboxRightCheckedGet ? R.drawable.ic_select_on : R.drawable.ic_select_off);
                }

                if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.obserCheckboxRightIconVisiblity
                        viewmodelViewStatusObserCheckboxRightIconVisiblity = viewmodelViewStatus.obserCheckboxRightIconVisiblity;
                    }

                    updateRegistration(4, viewmodelViewStatusObserCheckboxRightIconVisiblity);

                    if (viewmodelViewStatusObserCheckboxRightIconVisiblity != null) {
                        // read viewmodel.viewStatus.obserCheckboxRightIconVisiblity.get()
                        viewmodelViewStatusObserCheckboxRightIconVisiblityGet = viewmodelViewStatusObserCheckboxRightIconVisiblity.get();
                    }
                }

                // Right-icon visibility is refreshed on a full rebind, a new view model or bit
                // 0x20 (mask 0xc20).
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.obserIvRightIconVisiblity
                        viewmodelViewStatusObserIvRightIconVisiblity = viewmodelViewStatus.obserIvRightIconVisiblity;
                    }

                    updateRegistration(5, viewmodelViewStatusObserIvRightIconVisiblity);

                    if (viewmodelViewStatusObserIvRightIconVisiblity != null) {
                        // read viewmodel.viewStatus.obserIvRightIconVisiblity.get()
                        viewmodelViewStatusObserIvRightIconVisiblityGet = viewmodelViewStatusObserIvRightIconVisiblity.get();
                    }
                }

                if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.obserIvLeftIconVisiblity
                        viewmodelViewStatusObserIvLeftIconVisiblity = viewmodelViewStatus.obserIvLeftIconVisiblity;
                    }

                    updateRegistration(6, viewmodelViewStatusObserIvLeftIconVisiblity);

                    if (viewmodelViewStatusObserIvLeftIconVisiblity != null) {
                        // read viewmodel.viewStatus.obserIvLeftIconVisiblity.get()
                        viewmodelViewStatusObserIvLeftIconVisiblityGet = viewmodelViewStatusObserIvLeftIconVisiblity.get();
                    }
                }

                if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.obserTvCenterContentVisiblity
                        viewmodelViewStatusObserTvCenterContentVisiblity = viewmodelViewStatus.obserTvCenterContentVisiblity;
                    }

                    updateRegistration(7, viewmodelViewStatusObserTvCenterContentVisiblity);

                    if (viewmodelViewStatusObserTvCenterContentVisiblity != null) {
                        // read viewmodel.viewStatus.obserTvCenterContentVisiblity.get()
                        viewmodelViewStatusObserTvCenterContentVisiblityGet = viewmodelViewStatusObserTvCenterContentVisiblity.get();
                    }
                }

                // 0xd00 is 0x800 | 0x400 | 0x100, which is why it is not of the 0xcNN form used by
                // the other fields.
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.obserVisiblitySwipDeleted
                        viewmodelViewStatusObserVisiblitySwipDeleted = viewmodelViewStatus.obserVisiblitySwipDeleted;
                    }

                    updateRegistration(8, viewmodelViewStatusObserVisiblitySwipDeleted);

                    if (viewmodelViewStatusObserVisiblitySwipDeleted != null) {
                        // read viewmodel.viewStatus.obserVisiblitySwipDeleted.get()
                        viewmodelViewStatusObserVisiblitySwipDeletedGet = viewmodelViewStatusObserVisiblitySwipDeleted.get();
                    }
                }

                // 0xe00 is 0x800 | 0x400 | 0x200.
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.obserCanLeftSwip
                        viewmodelViewStatusObserCanLeftSwip = viewmodelViewStatus.obserCanLeftSwip;
                    }

                    updateRegistration(9, viewmodelViewStatusObserCanLeftSwip);

                    if (viewmodelViewStatusObserCanLeftSwip != null) {
                        // read viewmodel.viewStatus.obserCanLeftSwip.get()
                        viewmodelViewStatusObserCanLeftSwipeGet = viewmodelViewStatusObserCanLeftSwip.get();
                    }
                }
            }
        }

        // Drawable and checked state are applied together because both come from the same boolean.
        // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs, so
        // a value just written back by checkboxListener does not fire it again.
        if ((dirtyFlags & 0xc08L) != 0) {
            checkBox.setButtonDrawable(viewmodelViewStatusObserCheckboxRightCheckedJavaLangObjectNullCheckBoxAndroidAppCompatResourcesGetDrawableCheckBoxGetContextViewmodelViewStatusObserCheckboxRightCheckedGetBooleanTrueIcSelectOnIcSelectOff);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewmodelViewStatusObserCheckboxRightCheckedGet);
        }

        if ((dirtyFlags & 0xc10L) != 0) {
            // The observable's int goes straight to setVisibility, so it must hold a View
            // visibility constant.
            checkBox.setVisibility(viewmodelViewStatusObserCheckboxRightIconVisiblityGet);
        }

        // Runs only on a full rebind, in practice from the constructor and from later
        // invalidateAll calls. The adapter installs a new OnCheckedChangeListener that calls
        // checkboxListener, replacing any listener set on the checkbox before.
        if ((dirtyFlags & 0x800L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkboxListener);
        }

        if ((dirtyFlags & 0xc04L) != 0) {
            // A missing view model or field passes resource 0 to
            // BindingAdapters.setImageViewResource.
            BindingAdapters.setImageViewResource(this.ivLeftIcon, dataObserIvLeftIconResGet);
        }

        if ((dirtyFlags & 0xc40L) != 0) {
            this.ivLeftIcon.setVisibility(viewmodelViewStatusObserIvLeftIconVisiblityGet);
        }

        if ((dirtyFlags & 0xc02L) != 0) {
            BindingAdapters.setImageViewResource(this.ivRightIcon, dataObserIvRightIconResGet);
        }

        if ((dirtyFlags & 0xc20L) != 0) {
            this.ivRightIcon.setVisibility(viewmodelViewStatusObserIvRightIconVisiblityGet);
        }

        if ((dirtyFlags & 0xe00L) != 0) {
            // A missing view model or field yields false here.
            this.mboundView0.setCanLeftSwipe(viewmodelViewStatusObserCanLeftSwipeGet);
        }

        if ((dirtyFlags & 0xd00L) != 0) {
            // Visibility of the delete view inside the swipe menu comes from
            // obserVisiblitySwipDeleted.
            this.swipDelete.setVisibility(viewmodelViewStatusObserVisiblitySwipDeletedGet);
        }

        if ((dirtyFlags & 0xc80L) != 0) {
            this.tvCenterContent.setVisibility(viewmodelViewStatusObserTvCenterContentVisiblityGet);
        }

        if ((dirtyFlags & 0xc01L) != 0) {
            // The text is applied last, after its visibility; a missing field passes null to
            // BindingAdapters.setText.
            BindingAdapters.setText(this.tvCenterContent, dataObserTvCenterContentGet);
        }
    }
}

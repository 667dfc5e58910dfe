/*
 * Binds one top-level row of the wireless channel switch list to a GroupItemViewModel: a name
 * text, a detail text and an expand/collapse icon. Setters and observable-field callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits
 * and updates only the views whose inputs changed. Bit 0x1 means the level name field changed, 0x2
 * the detail name field changed, 0x4 a new data object was set, and 0x8 a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.pairchannel.GroupItemViewModel;

public class LayoutWirelessChannelSwitchLevel0BindingImpl extends LayoutWirelessChannelSwitchLevel0Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutWirelessChannelSwitchLevel0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, which the private constructor casts by index: 0 is the
        // root container, 1 the name text, 2 the detail name text and 3 the expand button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWirelessChannelSwitchLevel0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, matching local ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.expandButton.setTag(null);
        this.detailNameText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every view already assigned. It also replaces the
        // all-ones starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x8 bit alone satisfies every mask tested
                // in executeBindings (0xd, 0xe and 0xc), so all three views are refreshed.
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
        // Only variable id 7 is accepted, the same id that setData passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // applied here.
        if (7 == variableId) {
            setData((GroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GroupItemViewModel Data) {
        // No observer is registered on the data object itself. Only replacing it or calling
        // invalidateAll refreshes values that are not observable fields, such as isExpanded.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataObserLevelDetailName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the name dirty. Any other id is ignored and
     * returns false, so no rebind is triggered.
     */
    private boolean onChangeDataObserLevelName(ObservableField<String> DataObserLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelDetailName(ObservableField<String> DataObserLevelDetailName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String levelName = null;
        String levelDetailName = null;
        GroupItemViewModel data = this.data;
        boolean dataIsExpanded = false;
        ObservableField<String> levelNameField = null;
        ObservableField<String> levelDetailNameField = null;
        Drawable expandButtonDrawable = null;


        if ((dirtyFlags & 0xfL) != 0) {

            // The icon depends only on data, through a plain isExpanded() call that is not
            // observed. When data is null, the value stays false and the collapsed drawable is
            // shown.
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.isExpanded
                    dataIsExpanded = data.isExpanded();
                }
                if(dataIsExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // data.isExpanded ? ic_expanded : ic_collapsed
                expandButtonDrawable = dataIsExpanded ? AppCompatResources.getDrawable(expandButton.getContext(), R.drawable.ic_expanded) : AppCompatResources.getDrawable(expandButton.getContext(), R.drawable.ic_collapsed);
            }

                if ((dirtyFlags & 0xdL) != 0) {
                        if (data != null) {
                            // read data.observableLevelName
                            levelNameField = data.title;
                        }
                        // Registers local id 0 on whichever field the current data holds. After
                        // setData, the old object's field stops driving this view and the new
                        // one's takes over.
                        updateRegistration(0, levelNameField);
                        if (levelNameField != null) {
                            // read data.observableLevelName.get()
                            levelName = levelNameField.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (data != null) {
                            // read data.observableLevelDetailName
                            levelDetailNameField = data.selectedChannel;
                        }
                        updateRegistration(1, levelDetailNameField);
                        if (levelDetailNameField != null) {
                            // read data.observableLevelDetailName.get()
                            levelDetailName = levelDetailNameField.get();
                        }
                }
        }
        // Example: if only the detail field fires, the bits are 0x2. 0x2 & 0xd is 0, so the name
        // is left alone; 0x2 & 0xe is non-zero, so the detail text is set; 0x2 & 0xc is 0, so the
        // icon is untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, levelName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.detailNameText, levelDetailName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.expandButton, expandButtonDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

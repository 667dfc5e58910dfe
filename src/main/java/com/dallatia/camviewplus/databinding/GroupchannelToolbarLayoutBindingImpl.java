package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

/**
 * groupchannel_toolbar_layout: the title shows viewModel.groupName; back, title and save call the
 * clickListener's onClickLeft, onClickTitle and onClickRight, refresh calls viewModel.refresh().
 */
public class GroupchannelToolbarLayoutBindingImpl extends GroupchannelToolbarLayoutBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_container, 1);
        sViewsWithIds.put(R.id.right_container, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.refresh_icon, 4);
        sViewsWithIds.put(R.id.save_icon, 5);
        sViewsWithIds.put(R.id.actions_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title_text, 8);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;

    // state
    private long mDirtyFlags = -1;

    public GroupchannelToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GroupchannelToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (Toolbar) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (29 == variableId) {
            setViewModel((EditGroupViewModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((ChannelSpinnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditGroupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable ChannelSpinnerItem ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(ObservableField<String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditGroupViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelGroupName = null;
        String viewModelGroupNameGet = null;

        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.groupName;
                }
                updateRegistration(0, viewModelGroupName);
                if (viewModelGroupName != null) {
                    // read viewModel.groupName.get()
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.backIcon.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
            this.saveIcon.setOnClickListener(mCallback3);
            this.refreshIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGroupNameGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ChannelSpinnerItem clickListener = this.clickListener;
        EditGroupViewModel viewModel = this.viewModel;
        switch(sourceId) {
            case 1: {
                // clickListener.onClickLeft()
                if (clickListener != null) {
                    clickListener.onClickLeft();
                }
                break;
            }
            case 2: {
                // clickListener.onClickTitle()
                if (clickListener != null) {
                    clickListener.onClickTitle();
                }
                break;
            }
            case 3: {
                // clickListener.onClickRight()
                if (clickListener != null) {
                    clickListener.onClickRight();
                }
                break;
            }
            case 4: {
                // viewModel.refresh()
                if (viewModel != null) {
                    viewModel.refresh();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.groupName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

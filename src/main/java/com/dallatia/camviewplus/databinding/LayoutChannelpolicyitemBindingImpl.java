/*
 * Binds a ChannelPolicyItemModel (variable 7): the channel name on the left, the policy label on
 * the right, each with its visibility; a tap on the row calls the row's onItemClick.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;

public class LayoutChannelpolicyitemBindingImpl extends LayoutChannelpolicyitemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.value_text, 2);
    }

    public LayoutChannelpolicyitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutChannelpolicyitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setData((ChannelPolicyItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ChannelPolicyItemModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelPolicyItemModel data = mData;
        if (dirtyFlags != 0 && data != null) {
            nameText.setText(data.viewStatus.tvLeftTextContent.get());
            nameText.setVisibility(data.viewStatus.tvLeftVisibility.get());
            valueText.setText(data.viewStatus.tvRightTextContent.get());
            valueText.setVisibility(data.viewStatus.tvRightVisibility.get());
            mboundView0.setOnClickListener(v -> data.onItemClick());
        }
    }
}

/*
 * Binds an AlbumFileItemViewModel (variable 7): the picture decoded from the item's path, and the
 * check box with its visibility and checked state. Clicks are wired by the adapter (item_parent,
 * albumfileitem_checkbox).
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel;

public class LayoutAlbumfileitemBindingImpl extends LayoutAlbumfileitemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.albumfile_image, 1);
        sViewsWithIds.put(R.id.albumfileitem_checkbox, 2);
    }

    public LayoutAlbumfileitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutAlbumfileitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CheckBox) bindings[2]);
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
            setData((AlbumFileItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable AlbumFileItemViewModel data) {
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
        AlbumFileItemViewModel data = mData;
        if (dirtyFlags != 0 && data != null) {
            String path = data.obserThumbPath.get();
            albumfileImage.setImageBitmap(TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path));
            albumfileitemCheckbox.setChecked(data.obserCheck.get());
            albumfileitemCheckbox.setVisibility(data.viewStatus.obserVisiblityCheckBox.get());
        }
    }
}

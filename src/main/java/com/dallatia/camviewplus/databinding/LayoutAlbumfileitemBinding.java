/*
 * Data-binding base for layout_albumfileitem: one album picture with its check box, bound to an
 * AlbumFileItemViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel;

public abstract class LayoutAlbumfileitemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView albumfileImage;
    @NonNull
    public final CheckBox albumfileitemCheckbox;

    @Bindable
    protected AlbumFileItemViewModel mData;

    protected LayoutAlbumfileitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView albumfileImage, CheckBox albumfileitemCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumfileImage = albumfileImage;
        this.albumfileitemCheckbox = albumfileitemCheckbox;
    }

    public abstract void setData(@Nullable AlbumFileItemViewModel data);
}

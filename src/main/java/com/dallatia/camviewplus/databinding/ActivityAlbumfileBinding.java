/*
 * Data-binding base for activity_albumfile: the album grid and the included toolbar, with an
 * AlbumFileViewModel slot.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileViewModel;

public abstract class ActivityAlbumfileBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView albumfileRecycler;
    @NonNull
    public final ToolbarLayoutBinding albumfileToolbar;

    @Bindable
    protected AlbumFileViewModel mViewModel;

    protected ActivityAlbumfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView albumfileRecycler, ToolbarLayoutBinding albumfileToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumfileRecycler = albumfileRecycler;
        this.albumfileToolbar = albumfileToolbar;
    }

    public abstract void setViewModel(@Nullable AlbumFileViewModel viewModel);

    @Nullable
    public AlbumFileViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Data-binding base for activity_facelist: the group's face grid, its toolbar and the container the
 * face editor is shown in, plus the FaceListViewModel the layout reads.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel;

public abstract class ActivityFacelistBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout facelistContainer;

    @NonNull
    public final RecyclerView facelistRecycler;

    @NonNull
    public final RSToolbar facelistToolbar;

    @Bindable
    protected FaceListViewModel mViewModel;

    protected ActivityFacelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout facelistContainer, RecyclerView facelistRecycler, RSToolbar facelistToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facelistContainer = facelistContainer;
        this.facelistRecycler = facelistRecycler;
        this.facelistToolbar = facelistToolbar;
    }

    public abstract void setViewModel(@Nullable FaceListViewModel viewModel);

    @Nullable
    public FaceListViewModel getViewModel() {
        return mViewModel;
    }
}

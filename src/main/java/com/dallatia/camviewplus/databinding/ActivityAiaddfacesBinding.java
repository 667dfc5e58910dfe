/*
 * Data-binding base for activity_aiaddfaces: toolbar, the image pager (request code 1287), the
 * list of the new member's fields and the add button, with the AIAddFacesViewModel they show.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel;

public abstract class ActivityAiaddfacesBinding extends ViewDataBinding {
    @NonNull
    public final RSToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button btnAdd;

    @Bindable
    protected AIAddFacesViewModel mViewModel;

    protected ActivityAiaddfacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RSToolbar toolbar, ViewPager viewPager, RecyclerView recyclerView, Button btnAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.btnAdd = btnAdd;
    }

    public abstract void setViewModel(@Nullable AIAddFacesViewModel viewModel);
}

/*
 * Base for setting sub-menus that show a view model's list of SettingSection rows and send row
 * taps to the subclass's onItemClick. onCreate makes this fragment the click listener, and
 * onCreateView inflates the layout and runs the bindViewModel hook. onViewCreated then asks the
 * subclass for its view model, pushes its title to a host TitleChangeListener and builds the list.
 * Subclasses must override getViewModel, because the default returns null and leaves the list
 * without an adapter.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentSettingSubContentsBinding;
import com.dallatia.camviewplus.remotesetting.nat.menu.TitleChangeListener;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.BaseSettingSubContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.SettingSubContentsItemDecoration;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.BaseSettingViewModel;

import java.util.List;

public abstract class BaseSettingSubContentsFragment<VM extends BaseSettingViewModel>
        extends BaseSettingFragment
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Set only when the host implements TitleChangeListener, and cleared on detach.
     */
    protected TitleChangeListener mToolBarCallback;
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;
    protected BaseSettingSubContentsAdapter mSettingAdapter;
    protected FragmentSettingSubContentsBinding mDataBinding;
    protected VM mViewModel;


    protected VM getViewModel() {
        return null;
    }

    /**
     * Skips updates until initRecyclerView has created the adapter.
     */
    private void updateSettingItems(List list) {
        if (mSettingAdapter != null) {
            mSettingAdapter.setNewData(list);
        }
    }

    protected void initRecyclerView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mDataBinding.recyclerView.addItemDecoration(new SettingSubContentsItemDecoration());
        if (mViewModel != null) {
            // Later list values replace the adapter's data, while the list present now seeds the
            // adapter directly below.
            mViewModel.getSubSettingItemList().observe(getViewLifecycleOwner(), this::updateSettingItems);
            mSettingAdapter = new BaseSettingSubContentsAdapter(R.layout.layout_sub_setting_item, R.layout.layout_sub_setting_item_header, (List) mViewModel.getSubSettingItemList().getValue());
            // mItemClickListener is this fragment, set in onCreate, which runs before the view is
            // created.
            mSettingAdapter.setOnItemClickListener(mItemClickListener);
            mDataBinding.recyclerView.setAdapter(mSettingAdapter);
        }
    }

    protected void bindViewModel() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TitleChangeListener) {
            mToolBarCallback = (TitleChangeListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mItemClickListener = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_sub_contents, container, false);
        bindViewModel();
        return mDataBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mToolBarCallback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must be set here, before initRecyclerView reads it.
        mViewModel = getViewModel();
        if (mToolBarCallback != null && mViewModel != null) {
            mToolBarCallback.changeTitle(mViewModel.getFragmentTitle());
        }
        initRecyclerView();
    }
}

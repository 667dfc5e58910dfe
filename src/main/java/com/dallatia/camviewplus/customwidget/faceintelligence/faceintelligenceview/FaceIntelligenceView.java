/*
 * Rule panel view that builds its own FaceIntelligenceViewModel and binds it to the inflated
 * layout. It shows the view model's item adapter in a vertical list with line dividers. Toolbar
 * tabs are not built in the constructor. They are added only when attachToLiveVideoView runs, one
 * custom tab per entry in toolbarItemViewModelList, and each tab selection is passed to
 * selectToolbarItem by position. attachLoadInterface and videoViewSelected forward straight to the
 * view model.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBinding;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBinding;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

public class FaceIntelligenceView extends FrameLayout {
    private final ViewFaceintelligenceBinding mViewBinding;
    private Context mContext;
    private FaceIntelligenceViewModel faceIntelligenceViewModel;


    /**
     * Only this single-argument constructor exists, so the view is created in code. Inflating from
     * layout XML needs a (Context, AttributeSet) constructor.
     */
    public FaceIntelligenceView(@NonNull Context context) {
        super(context);
        mContext = context;
        faceIntelligenceViewModel = new FaceIntelligenceViewModel(getContext());

        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_faceintelligence, this, true);

        mViewBinding.setViewmodel(faceIntelligenceViewModel);
        initItemRecyclerView();
    }


    private void initItemRecyclerView() {
        mViewBinding.faceintelligenceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_line));
        mViewBinding.faceintelligenceRecycler.addItemDecoration(divider);
        // The adapter is the view model's own instance, so the view model updates the list
        // directly.
        mViewBinding.faceintelligenceRecycler.setAdapter(faceIntelligenceViewModel.mItemAdapter);
    }

    private void initTools() {
        // The tab list is read once at this point, so entries added to toolbarItemViewModelList
        // later get no tab.
        int size = faceIntelligenceViewModel.toolbarItemViewModelList.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = mViewBinding.faceintelligenceTab.newTab();
            LayoutFaceintelligenceToolbarBinding mBinding = DataBindingUtil.
                    inflate(LayoutInflater.from(getContext()), R.layout.layout_faceintelligence_toolbar, null, false);
            mBinding.setData(faceIntelligenceViewModel.toolbarItemViewModelList.get(i));
            tab.setCustomView(mBinding.getRoot());
            mViewBinding.faceintelligenceTab.addTab(tab);
        }
        // TabLayout selects the first tab added when it is empty, and this listener is registered
        // only after the tabs exist. So that first selection never reaches selectToolbarItem.
        mViewBinding.faceintelligenceTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                faceIntelligenceViewModel.selectToolbarItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void attachLoadInterface(LoadInterface loadInterface) {
        if (faceIntelligenceViewModel == null) return;
        faceIntelligenceViewModel.attachLoadInterface(loadInterface);
    }

    public void attachToLiveVideoView(LiveVideoViewViewModel liveVideoViewViewModel) {
        if (faceIntelligenceViewModel == null)
            return;
        faceIntelligenceViewModel.attachToLiveVideoView(liveVideoViewViewModel);
        // Tabs are built after the view model is attached. Each call to this method adds another
        // full set of tabs and another selection listener.
        initTools();
    }

    public FaceIntelligenceViewModel getFaceIntelligenceViewModel() {
        return faceIntelligenceViewModel;
    }

    public void videoViewSelected(LiveVideoViewViewModel videoViewSelected) {
        if (faceIntelligenceViewModel == null)
            return;
        faceIntelligenceViewModel.videoViewSelected(videoViewSelected);
    }
}

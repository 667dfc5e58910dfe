/*
 * Shows the list of face groups for a channel and passes user and lifecycle events to
 * FaceGroupsViewModel, which owns the list adapter and does the work. onCreate styles the status
 * bar, wires the toolbar, then attaches the view model's adapter to the recycler view. The back
 * button closes the screen and the two right-hand icons ask the view model to add a group or
 * reload the list. The overrides at the end give the base class the layout, the view-model class
 * and a factory built with this activity.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class FaceGroupsActivity extends BaseFaceActivity<ActivityFacegroupsBinding, FaceGroupsViewModel> {
    private static final String TAG = "FaceGroupsActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar gets the same shape drawable background as the rest of this screen,
        // resolved against the current theme.
        StatusBarUtils.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()),  true);

        initToolbar();
        // This uses mViewModel.mAdapter and mDataBinding, so it has to stay after super.onCreate,
        // where those inherited fields must already be set.
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Thin line drawn between rows; the layout manager is also vertical, so the divider
        // orientation has to match it.
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mDataBinding.recyclerView.addItemDecoration(divider);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is not created here: its contents are driven entirely by the view model.
        mDataBinding.recyclerView.setAdapter(mViewModel.mAdapter);
    }

    private void initToolbar() {
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightImage1() {
                // Toolbar clicks are ignored while no view model is attached, instead of throwing.
                if (null != mViewModel) {
                    mViewModel.onAddGroup();
                }
            }

            @Override
            public void onRightImage2() {
                if (null != mViewModel) {
                    mViewModel.onRefresh();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and stop are passed straight through so the view model can follow the screen's
        // visibility.
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<FaceGroupsViewModel> getModelClass() {
        return FaceGroupsViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceGroupsViewModel.FaceGroupsViewModelFactory(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facegroups;
    }
}

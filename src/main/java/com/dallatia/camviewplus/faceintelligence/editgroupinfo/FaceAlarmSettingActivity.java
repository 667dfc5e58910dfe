/*
 * Alarm linkage settings of one face group for the access kind chosen in PolicyConfigsSelected.
 * The rows come from FaceAlarmSettingViewModel; the toolbar's right text saves the group on the
 * device, its menu closes the page.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

public class FaceAlarmSettingActivity extends BaseFaceActivity<FacealarmsettingBinding, FaceAlarmSettingViewModel> {

    @Override
    protected Class<FaceAlarmSettingViewModel> getModelClass() {
        return FaceAlarmSettingViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceAlarmSettingViewModel.Factory(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facealarmsetting;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RSToolbar toolbar = mDataBinding.facealarmsettingToolbar;
        toolbar.setTitle(mViewModel.getTitle());
        toolbar.setRightText1Text(R.string.IDS_SAVE);
        toolbar.setRightText1TextVisibility(View.VISIBLE);
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightText1() {
                mViewModel.save();
            }
        });
        mDataBinding.facealarmsettingRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.facealarmsettingRecycler.setAdapter(mViewModel.mAdapter);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        if (viewEvent != null && "select option".equals(viewEvent.getType())) {
            int row = (Integer) viewEvent.getData();
            new AlertDialog.Builder(this)
                    .setItems(mViewModel.getOptions(row), (dialog, which) -> {
                        mViewModel.selectOption(row, which);
                        mViewModel.mAdapter.notifyDataSetChanged();
                    })
                    .show();
            return true;
        }
        return super.showView(viewEvent);
    }
}

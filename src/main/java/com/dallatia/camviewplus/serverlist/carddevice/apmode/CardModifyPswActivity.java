/*
 * Password change of a card (station) device (activity_card_modify_psw), opened from the device
 * list row's password button with the device's primary key (DevListViewModel.EXTRA_PRIMARY_KEY).
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityCardModifyPswBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevListViewModel;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class CardModifyPswActivity extends BaseActivity {

    private ActivityCardModifyPswBinding mBinding;
    private ApModePasswordViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_card_modify_psw;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra(DevListViewModel.EXTRA_PRIMARY_KEY, -1L));
        if (device == null) {
            finish();
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtils.setDrawable(this, ContextCompat.getDrawable(this, R.drawable.shape_statusbar_bg));
        mViewModel = new ApModePasswordViewModel(this, device);
        mBinding.setViewModel(mViewModel);
        mBinding.toolbarLayout.tvTitle.setText(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TITLE);
        mBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> finish());
        mBinding.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
        mBinding.toolbarLayout.ivExportDevice.setVisibility(View.GONE);
        mBinding.executePendingBindings();
    }

    public ApModePasswordViewModel getViewModel() {
        return mViewModel;
    }
}

package com.dallatia.camviewplus.deviceedit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevListViewModel;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

/**
 * The password change screen of a stored device (extra "primaryKey"); a device that asks for a new
 * password on its first login is sent here from its row.
 */
public class DeviceModifyPswActivity extends BaseActivity {

    private DeviceModifyPswBinding mBinding;
    private DeviceModifyPswViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.device_modify_psw;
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
        mViewModel = new DeviceModifyPswViewModel(this, device);
        mBinding.setViewModel(mViewModel);
        mBinding.toolbarLayout.tvTitle.setText(R.string.SERVERLIST_MODIFY_DEVICE_PASSWORD);
        mBinding.titleText.setText(device.deviceNameObservable.get());
        mBinding.subtitleText.setText(device.getModel().getAddress());
        mBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> finish());
        mBinding.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
        mBinding.toolbarLayout.ivExportDevice.setVisibility(View.GONE);
        mBinding.executePendingBindings();
    }

    public DeviceModifyPswViewModel getViewModel() {
        return mViewModel;
    }
}

package com.dallatia.camviewplus.deviceedit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.DeviceAddActBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevListViewModel;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

/**
 * The add / edit device screen. Extras: "primaryKey" (long) to edit a stored device; otherwise a
 * new device, with "address" (String) as a start value when it comes from a scanned QR code.
 */
public class DeviceAddActivity extends BaseActivity {
    public static final String EXTRA_ADDRESS = "address";

    private DeviceAddActBinding mBinding;
    private DeviceAddViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.device_add_act;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtils.setDrawable(this, ContextCompat.getDrawable(this, R.drawable.shape_statusbar_bg));

        long primaryKey = getIntent().getLongExtra(DevListViewModel.EXTRA_PRIMARY_KEY, -1L);
        RSDevice device = primaryKey == -1L ? null : DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
        mViewModel = new DeviceAddViewModel(this, device, getIntent().getStringExtra(EXTRA_ADDRESS));
        mBinding.setViewmodel(mViewModel);

        mBinding.toolbarLayout.tvTitle.setText(device == null ? R.string.GUIDEPAGE_DEVICELIST_ADDNEWDEVICE : R.string.GUIDEPAGE_DEVICELIST_EDIT);
        mBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> finish());
        mBinding.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
        mBinding.toolbarLayout.ivExportDevice.setVisibility(View.GONE);
        mBinding.executePendingBindings();
    }

    public DeviceAddViewModel getViewModel() {
        return mViewModel;
    }
}

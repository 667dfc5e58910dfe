/*
 * System > Maintenance > Load Default. Lists the device's parameter groups as switch rows; save asks
 * for confirmation, then has the device put the switched-on groups back to their defaults.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;

public class LoadDefaultActivity extends AppCompatActivity {

    private RemoteSettingActivitySystemDefaultBinding mDataBinding;
    public LoadDefaultViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.remote_setting_activity_system_default);
        mViewModel = new ViewModelProvider(this).get(LoadDefaultViewModel.class);
        mViewModel.setRsDevice(DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1)));
        mDataBinding.setLifecycleOwner(this);
        mDataBinding.setState(mViewModel);
        BaseSettingViewModel2 titleVm = new BaseSettingViewModel2() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public int getTitleName() {
                return R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT;
            }
        };
        titleVm.showRefreshBtn.set(false);
        mDataBinding.setTitleVm(titleVm);
        mDataBinding.setClick(v -> finish());
        mDataBinding.titleLayout.backButton.setOnClickListener(v -> titleVm.onBack());
        mDataBinding.titleLayout.saveButton.setOnClickListener(v -> confirmLoadDefault());

        RemoteSettingMultiAdapter adapter = new RemoteSettingMultiAdapter(mViewModel.getDefaultItemList().getValue(), this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.setAdapter(adapter);
        mViewModel.getDefaultItemList().observe(this, adapter::setNewData);
        mViewModel.getAppearQueryException().observe(this, failed -> {
            if (Boolean.TRUE.equals(failed)) {
                SettingsDialogs.showQueryExceptionTipsDialog(this, new SettingsDialogs.QueryErrorCallback() {
                    @Override
                    public void onRefresh() {
                        mViewModel.initData();
                    }

                    @Override
                    public void onExit() {
                        finish();
                    }
                });
            }
        });
        mViewModel.initData();
    }

    /** Nothing goes to the device before the user picked a group and confirmed. */
    public void confirmLoadDefault() {
        if (mViewModel.getCheckedGroups().isEmpty()) {
            ToastUtils.showShort(R.string.IDS_LOAD_DEFAULT_SELECT_TIP);
            return;
        }
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.IDS_WARNING))
            .setMessage(R.string.IDS_LOAD_DEFAULT_CONFIRM)
            .setCancelable(false)
            .addAction(0, R.string.IDS_OK, 0, (dialog, index) -> {
                dialog.dismiss();
                mViewModel.loadDefault();
            }).setLeftAction(R.string.IDS_CANCEL, 2, (dialog, index) -> dialog.dismiss());
        builder.show();
    }
}

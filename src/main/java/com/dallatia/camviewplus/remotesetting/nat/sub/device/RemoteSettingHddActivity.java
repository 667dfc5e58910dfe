/*
 * Device > Storage > Disk. Lists the device's disks; a disk's format button asks for the device
 * password (HddFormatDialog) and shows the format's progress (HddProgressDialog), then reloads the list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteHddAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.HddFormatDialog;
import com.dallatia.camviewplus.customwidget.HddProgressDialog;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.storage.SdCardInfo;

public class RemoteSettingHddActivity extends BaseActivity {

    public RemoteSettingHddViewModel mViewModel;
    private RemoteHddAdapter mAdapter;
    private HddProgressDialog mProgressDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_hdd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(RemoteSettingHddViewModel.class);
        mViewModel.setRsDevice(DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1)));
        ((TextView) findViewById(R.id.title_text)).setText(R.string.REMOTESETTING_DEVICE_HDD);
        findViewById(R.id.save_button).setVisibility(View.GONE);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.refresh_button).setOnClickListener(v -> mViewModel.initData());

        RecyclerView list = findViewById(R.id.hdd_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemoteHddAdapter(R.layout.item_remote_hdd, this);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_format) {
                showFormatDialog(mAdapter.getData().get(position));
            }
        });
        list.setAdapter(mAdapter);

        mViewModel.getDiskList().observe(this, mAdapter::setNewData);
        mViewModel.getFormatProgress().observe(this, progress -> {
            if (mProgressDialog == null) {
                mProgressDialog = new HddProgressDialog(this);
            }
            mProgressDialog.setProgress(progress);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        });
        mViewModel.getFormatResult().observe(this, result -> {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            if (result == RemoteSettingHddViewModel.FORMAT_PASSWORD_WRONG) {
                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
            } else {
                ToastUtils.showShort(result == RemoteSettingHddViewModel.FORMAT_DONE ? R.string.IDS_HDD_FORMAT_SUCCESS : R.string.IDS_HDD_FORMAT_FAILED);
            }
        });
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

    /** Formatting wipes the disk: it goes ahead only with the device password typed in and confirmed. */
    public void showFormatDialog(SdCardInfo card) {
        if (!mViewModel.canFormat(card)) {
            ToastUtils.showShort(R.string.IDS_HDD_FORMAT_NOT_ALLOWED);
            return;
        }
        new HddFormatDialog.Builder(this)
                .setConfirm(R.string.IDS_FORMAT)
                .setCancel(R.string.IDS_CANCEL)
                .setListener(new HddFormatDialog.Builder.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog, String password) {
                        mViewModel.formatDisk(card, password);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                    }
                })
                .show();
    }
}

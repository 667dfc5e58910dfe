/*
 * Device > Storage > Cloud. The rows' LiveData go to RemoteSettingCloudViewModel#setItemData; save sends
 * the edits, back with unsaved edits asks whether to save them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;

import java.util.List;

public class RemoteSettingCloudActivity extends BaseActivity {

    public RemoteSettingCloudViewModel mViewModel;
    private RemoteSettingMultiAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_cloud;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(RemoteSettingCloudViewModel.class);
        mViewModel.setRsDevice(DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1)));
        ((TextView) findViewById(R.id.title_text)).setText(R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE);
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.refresh_button).setOnClickListener(v -> mViewModel.initData());
        findViewById(R.id.save_button).setOnClickListener(v -> mViewModel.saveCloud(false));

        RecyclerView list = findViewById(R.id.cloud_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemoteSettingMultiAdapter(mViewModel.getCloudItemList().getValue(), this);
        list.setAdapter(mAdapter);
        mViewModel.getCloudItemList().observe(this, this::bindItems);
        mViewModel.getClickBackDialogSave().observe(this, ok -> {
            if (Boolean.TRUE.equals(ok)) {
                finish();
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

    private void bindItems(List<MultiItemEntity> items) {
        mAdapter.setNewData(items);
        for (MultiItemEntity entity : items) {
            BaseSettingItem<?> item = (BaseSettingItem<?>) entity;
            if (item instanceof SpinnerItem) {
                ((SpinnerItem) item).getCheckedItem().observe(this, value -> mViewModel.setItemData(item, value));
            } else {
                item.getLabelValue().observe(this, value -> mViewModel.setItemData(item, value));
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mViewModel.checkDataChanged()) {
            SettingsDialogs.showSaveTipsDialog(this, new SettingsDialogs.SaveChangeCallback() {
                @Override
                public void onSave() {
                    mViewModel.saveCloud(true);
                }

                @Override
                public void onUnSave() {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}

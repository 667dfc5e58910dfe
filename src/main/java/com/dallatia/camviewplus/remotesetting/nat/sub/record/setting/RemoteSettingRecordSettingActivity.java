package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.databinding.ChannelLiveSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Record > Record: a channel's record parameters as a list (the layout of the channel Live page:
 * title bar and one list). Edits go to the view model by item id; the copy row opens the parameter
 * copy page. Back with unsaved edits asks to save first.
 */
public class RemoteSettingRecordSettingActivity extends BaseRemoteSettingActivity<ChannelLiveSettingActivityBinding, RemoteSettingRecordSettingViewModel> {
    private static final int REQ_CODE_COPY = 17;
    private RemoteSettingMultiAdapter adapter;

    private final BaseSettingViewModel2 title = new BaseSettingViewModel2() {
        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return R.string.IDS_SETTINGS_REC_RECORD;
        }

        @Override
        public void onBack() {
            onBackPressed();
        }

        @Override
        public void onRefresh() {
            mViewModel.loadData();
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.channel_live_setting_activity;
    }

    @Override
    protected Class<RemoteSettingRecordSettingViewModel> getModelClass() {
        return RemoteSettingRecordSettingViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        adapter = new RemoteSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);

        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (rsDevice == null || rsDevice.getApiLoginInfo() == null) {
            finish();
            return;
        }
        mViewModel.setRepository(new RecordSettingRepository(this, rsDevice));
        mViewModel.getSettingList().observe(this, this::handleSettingList);
        mViewModel.getSaveLiveData().observe(this, resource -> {
            if (resource.isFinished()) {
                dismissProgressDialog();
                ToastUtils.showShort(resource.isSucceeded() ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
            } else {
                showProgressDialog();
            }
        });
        mViewModel.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_COPY && resultCode == RESULT_OK && data != null) {
            ArrayList<String> channels = data.getStringArrayListExtra("Channels");
            mViewModel.copy(data.getStringExtra("CurrentChannel"), channels);
        }
    }

    @Override
    public void onBackPressed() {
        if (mViewModel.getRepository() != null && mViewModel.checkDataChange()) {
            SettingsDialogs.showSaveTipsDialog(this, new SettingsDialogs.SaveChangeCallback() {
                @Override
                public void onSave() {
                    mViewModel.saveData();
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

    private void handleSettingList(Resource<List<BaseSettingItem<?>>> res) {
        if (!res.isFinished()) {
            showProgressDialog();
            return;
        }
        dismissProgressDialog();
        if (!res.isSucceeded()) {
            SettingsDialogs.showQueryExceptionTipsDialog(this, new SettingsDialogs.QueryErrorCallback() {
                @Override
                public void onExit() {
                    finish();
                }

                @Override
                public void onRefresh() {
                    mViewModel.loadData();
                }
            });
            return;
        }
        if (CollectionUtils.isEmpty(res.getData())) {
            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            finish();
            return;
        }
        adapter.replaceData(new ArrayList<>(res.getData()));
        for (BaseSettingItem<?> item : res.getData()) {
            if (item instanceof SpinnerItem) {
                ((SpinnerItem) item).getCheckedPosition().observe(this, position -> mViewModel.setItemData(item.getId(), position));
            } else if (item instanceof SkipItem) {
                ((SkipItem) item).getClickListener().observe(this, skip -> {
                    if (skip.getId() == RecordSettingRepository.ItemId.COPY) {
                        Intent intent = new Intent(this, ParameterCopyActivity.class);
                        intent.putExtra("CurrentChannel", mViewModel.getRecordRepository().getCurChannel());
                        intent.putExtra("Channels", mViewModel.getRecordRepository().getCopyEnableChannel());
                        startActivityForResult(intent, REQ_CODE_COPY);
                    }
                });
            } else {
                item.getLabelValue().observe(this, value -> mViewModel.setItemData(item.getId(), value));
            }
        }
    }
}

/*
 * Channel > Motion: the motion detection settings of the device's channels. The Alarm/Channel menu
 * starts it with the DevicePrimaryKey extra; RemoteSettingChannelMotionViewModel loads the range and
 * the data and builds the rows. Row edits go back to the view model by their label, the area and
 * copy rows open the region and copy pages, and save sends the channels back to the device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingChannelMotionActivity extends BaseActivity {
    private static final int REQ_CODE_REGION = 1;
    private static final int REQ_CODE_COPY = 2;
    /** spinner and switch rows, by label, as the view model's update methods take them */
    private static final int[] SPINNER_LABELS = {R.string.IDS_CHANNEL, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH,
            R.string.IDS_SENSITIVITY, R.string.IDS_SETTINGS_CH_MOTION_TARGET_DETECTION};
    private static final int[] SWITCH_LABELS = {R.string.IDS_ENABLE, R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE};

    private RemoteSettingChannelMotionViewModel mViewModel;
    private RemoteSettingMultiAdapter mAdapter;
    private long deviceKey;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_channel_motion;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemoteSettingMultiAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.refresh_button).setOnClickListener(v -> mViewModel.queryChannelMotionRangeData(true));
        findViewById(R.id.save_button).setOnClickListener(v -> mViewModel.saveChannelMotionData(false));

        mViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(RemoteSettingChannelMotionViewModel.class);
        mViewModel.getChannelMotionParamData().observe(this, this::bindItems);
        mViewModel.getSaveEnable().observe(this, enable -> findViewById(R.id.save_button).setEnabled(enable));
        mViewModel.getClickBackDialogSave().observe(this, exit -> {
            if (exit) finish();
        });
        mViewModel.getNoChannelSupportChannelMotionSet().observe(this, none -> {
            if (none) finish();
        });
        mViewModel.getAppearQueryException().observe(this, failed -> {
            if (failed) {
                SettingsDialogs.showQueryExceptionTipsDialog(this, new SettingsDialogs.QueryErrorCallback() {
                    @Override
                    public void onRefresh() {
                        mViewModel.queryChannelMotionRangeData(false);
                    }

                    @Override
                    public void onExit() {
                        finish();
                    }
                });
            }
        });

        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        mViewModel.setRsDevice(device);
        mViewModel.initData();
    }

    private int labelRes(String label, int[] candidates) {
        for (int res : candidates) {
            if (getString(res).equals(label)) return res;
        }
        return 0;
    }

    private void bindItems(List<MultiItemEntity> items) {
        mAdapter.setNewData(items);
        for (MultiItemEntity entity : items) {
            if (entity instanceof SpinnerItem) {
                SpinnerItem item = (SpinnerItem) entity;
                int res = labelRes(item.getLabelText(), SPINNER_LABELS);
                item.getCheckedPosition().observe(this, position -> mViewModel.updateSpinnerItem(res, position));
            } else if (entity instanceof SwitchItem) {
                SwitchItem item = (SwitchItem) entity;
                int res = labelRes(item.getLabelText(), SWITCH_LABELS);
                item.getLabelValue().observe(this, checked -> mViewModel.updateSwitchItemValue(res, checked));
            } else if (entity instanceof SkipItem) {
                SkipItem item = (SkipItem) entity;
                item.getClickListener().observe(this, skip -> openPage(skip.getLabelText()));
            }
        }
    }

    private void openPage(String label) {
        ChannelMotionResponseBean.ChannelBean channel = mViewModel.getCurrentChannelData();
        if (getString(R.string.IDS_AREA_SETTING).equals(label)) {
            if (channel.getRegionSetting() == null || channel.getMbcol() == null || channel.getMbrow() == null) return;
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("BlockRegion", new ArrayList<>(channel.getRegionSetting()));
            bundle.putInt("ChannelNo", mViewModel.getChannelIndex());
            bundle.putLong("deviceKey", deviceKey);
            bundle.putInt("MbCol", channel.getMbcol());
            bundle.putInt("MbRow", channel.getMbrow());
            startActivityForResult(new Intent(this, RegionSettingActivity.class).putExtra("data", bundle), REQ_CODE_REGION);
        } else if (getString(R.string.IDS_COPY).equals(label)) {
            Intent intent = new Intent(this, ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            intent.putExtra("Channels", new ArrayList<>(mViewModel.getSupportCopyChannels()));
            startActivityForResult(intent, REQ_CODE_COPY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == REQ_CODE_REGION) {
            ArrayList<Integer> regions = data.getIntegerArrayListExtra("BlockRegion");
            mViewModel.getCurrentChannelData().setRegionSetting(regions);
        } else if (requestCode == REQ_CODE_COPY && resultCode == RESULT_OK) {
            mViewModel.copyChannelMotionParams(data.getStringExtra("CurrentChannel"), data.getStringArrayListExtra("Channels"));
        }
    }

    @Override
    public void onBackPressed() {
        if (mViewModel.checkChannelMotionDataChanged()) {
            SettingsDialogs.showSaveTipsDialog(this, new SettingsDialogs.SaveChangeCallback() {
                @Override
                public void onSave() {
                    mViewModel.saveChannelMotionData(true);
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

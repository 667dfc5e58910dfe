package com.dallatia.camviewplus.remotesetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Pairing page of one wireless channel (extras DevicePrimaryKey and ChannelNo): name, firmware
 * version and post-recording of a paired station channel, and the pair / unpair button of
 * ChannelPairViewModel. Back saves a changed name first.
 */
public class RemoteSettingChannelPairDetailActivity extends AppCompatActivity {

    private ActivityRemoteSettingPairChannelDetailBinding mBinding;
    private ChannelPairViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_remote_setting_pair_channel_detail);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1));
        RSChannel channel = device == null ? null
                : device.getChannelByNo(getIntent().getIntExtra(RemoteSettingChannelPairActivity.KEY_CHANNEL_NO, 0));
        if (channel == null) {
            finish();
            return;
        }
        mViewModel = new ChannelPairViewModel(this, channel);
        mBinding.setViewModel(mViewModel);
        mBinding.etChannelName.setText(mViewModel.channelName.get());
        mBinding.rvPairChannelDetail.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPairChannelDetail.setAdapter(mViewModel.adapter);
        mBinding.toolbarLayout.flTitleMenu.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        String name = mBinding.etChannelName.getText().toString();
        if (mViewModel != null && mViewModel.showPostRecording.get() && mViewModel.checkDataChanged(name)) {
            mViewModel.doSave(name);
        }
        super.onBackPressed();
    }
}

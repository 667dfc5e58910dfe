package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Channel > Wireless pairing: the device's channels under its name; a channel opens its pairing
 * page (RemoteSettingChannelPairDetailActivity) with the same device key and the channel number.
 */
public class RemoteSettingChannelPairActivity extends AppCompatActivity {
    public static final String KEY_CHANNEL_NO = "ChannelNo";

    private ActivityRemoteSettingPairChannelBinding mBinding;
    private long devicePrimaryKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_remote_setting_pair_channel);
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        if (device == null) {
            finish();
            return;
        }
        mBinding.setViewModel(new DeviceNameViewModel(device));
        mBinding.ivBack.setOnClickListener(v -> finish());
        BaseQuickAdapter<RSChannel, BaseViewHolder> adapter = new BaseQuickAdapter<RSChannel, BaseViewHolder>(android.R.layout.simple_list_item_1, device.getChannelList()) {
            @Override
            protected void convert(BaseViewHolder holder, RSChannel channel) {
                holder.setText(android.R.id.text1, channel.getModel().getChannelName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, RemoteSettingChannelPairDetailActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            intent.putExtra(KEY_CHANNEL_NO, ((RSChannel) a.getItem(position)).getModel().getChannelNO());
            startActivity(intent);
        });
        mBinding.rvPairChannel.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPairChannel.setAdapter(adapter);
    }
}

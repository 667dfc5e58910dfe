/*
 * Channel settings sub-menu. It lists the rows from ChannelSettingViewModel and opens the settings
 * screen that matches a tapped row's id. The switch only chooses the activity class; one shared
 * step then adds the device primary key under DevicePrimaryKey and starts the activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.ChannelSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;

public class RemoteChannelSettingFragment extends BaseSettingSubContentsFragment<ChannelSettingViewModel> {
    private static final String TAG = "RemoteChannelSettingFragment";

    @Override
    protected ChannelSettingViewModel getViewModel() {
        // Built through the base class's shared factory, so the view model receives this
        // fragment's device.
        return getFragmentViewModel(ChannelSettingViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only delegates; the base class fetches the view model, sets the title and builds the
        // list.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's id, not its position, selects the screen.
        SettingSection section = (SettingSection) adapter.getData().get(position);
        Intent intent;
        // Example: id setting_item_channel_pir selects ChannelPirActivity, which then gets the
        // key, or -1 when no host listener is set.
        switch (section.getId()) {
            case R.id.setting_item_channel_image_control:
                intent = new Intent(getContext(), ImageControlSetActivity.class);
                break;
            case R.id.setting_item_channel_motion:
                intent = new Intent(getContext(), RemoteSettingChannelMotionActivity.class);
                break;
            case R.id.setting_item_channel_deterrence:
                intent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                break;
            case R.id.setting_item_channel_pir:
                intent = new Intent(getContext(), ChannelPirActivity.class);
                break;
            case R.id.setting_item_channel_video_cover:
                intent = new Intent(getContext(), VideoCoverActivity.class);
                break;
            case R.id.setting_item_channel_pair:
                intent = new Intent(getContext(), RemoteSettingChannelPairActivity.class);
                break;
            case R.id.setting_item_channel_live:
                intent = new Intent(getContext(), LiveSettingActivity.class);
                break;
            default:
                // Unmatched ids return before the shared step, since no intent was built.
                return;
        }
        intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        requireContext().startActivity(intent);
    }
}

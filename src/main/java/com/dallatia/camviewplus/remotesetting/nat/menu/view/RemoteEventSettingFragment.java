/*
 * Routes taps in the event settings list to remote screens. The alarm screens cover motion, PIR
 * and I/O, and the per-channel screens cover motion, PIR, deterrence, image control and pairing.
 * Each tapped SettingSection id picks one activity class, and every launched screen receives the
 * device primary key under "DevicePrimaryKey". The view model is an EventSettingViewModel obtained
 * through getFragmentViewModel.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.EventSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;

public class RemoteEventSettingFragment extends BaseSettingSubContentsFragment<EventSettingViewModel> {
    private static final String TAG = "RemoteEventSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected EventSettingViewModel getViewModel() {
        return getFragmentViewModel(EventSettingViewModel.class);
    }

    /**
     * The row at the tapped position is cast to SettingSection, so the list may hold only that
     * type.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SettingSection item = (SettingSection) adapter.getData().get(position);
        Intent intent = null;
        switch (item.getId()) {
            // Each of the three alarm cases adds the key, starts the screen through getContext()
            // and returns at once. They never reach the shared launch step below, so the extra is
            // written only once.
            case R.id.setting_item_alarm_motion:
                intent = new Intent(getContext(), AlarmMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                return;
            case R.id.setting_item_alarm_pir:
                intent = new Intent(getContext(), AlarmPirActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                return;
            case R.id.setting_item_alarm_io:
                intent = new Intent(getContext(), AlarmIoActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                return;
            // The channel cases only pick the class and break; the key is added and the screen
            // started after the switch.
            case R.id.setting_item_channel_motion:
                intent = new Intent(getContext(), RemoteSettingChannelMotionActivity.class);
                break;
            case R.id.setting_item_channel_pir:
                intent = new Intent(getContext(), ChannelPirActivity.class);
                break;
            case R.id.setting_item_channel_deterrence:
                intent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                break;
            case R.id.setting_item_channel_image_control:
                intent = new Intent(getContext(), ImageControlSetActivity.class);
                break;
            case R.id.setting_item_channel_pair:
                intent = new Intent(getContext(), RemoteSettingChannelPairActivity.class);
                break;
            default:
                break;
        }
        // An id without a case leaves intent null, and the tap is ignored.
        if (intent != null) {
            intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            requireContext().startActivity(intent);
        }
    }
}

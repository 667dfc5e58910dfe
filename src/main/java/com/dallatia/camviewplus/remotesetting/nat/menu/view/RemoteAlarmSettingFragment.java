/*
 * Alarm settings sub-menu. It lists the rows from AlarmSettingViewModel and opens the matching
 * settings screen when a row is tapped. Each screen receives the device primary key under the
 * extra DevicePrimaryKey, so it works on the same device as this menu.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.AlarmSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;

public class RemoteAlarmSettingFragment extends BaseSettingSubContentsFragment<AlarmSettingViewModel> {
    private static final String TAG = "RemoteAlarmSettingFragment";

    @Override
    protected AlarmSettingViewModel getViewModel() {
        // Built through the base class's shared factory, so the view model gets this fragment's
        // device.
        return getFragmentViewModel(AlarmSettingViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row in this list is a SettingSection. Its id, not its position, picks the screen,
        // so reordering rows in the view model keeps the mapping.
        SettingSection section = (SettingSection) adapter.getData().get(position);
        Intent intent;
        // Example: a row with id setting_item_alarm_io starts AlarmIoActivity with the current
        // key, or with -1 when no host listener is set. Ids with no case fall to default and open
        // nothing.
        switch (section.getId()) {
            case R.id.setting_item_alarm_motion:
                intent = new Intent(getContext(), AlarmMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
            case R.id.setting_item_alarm_pir:
                intent = new Intent(getContext(), AlarmPirActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
            case R.id.setting_item_alarm_io:
                intent = new Intent(getContext(), AlarmIoActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
            // The channel motion and deterrence screens are the same activities that the channel
            // menu opens.
            case R.id.setting_item_channel_motion:
                intent = new Intent(getContext(), RemoteSettingChannelMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                break;
            case R.id.setting_item_channel_deterrence:
                intent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                break;
            case R.id.setting_item_alarm_schedule:
                intent = new Intent(getContext(), RemoteSettingAlarmScheduleActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                break;
            default:
                break;
        }
    }
}

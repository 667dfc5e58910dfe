/*
 * Handles taps in the device settings list by opening one of three remote-setting screens: disk,
 * cloud or email. The tapped row's id picks the activity class. The launched screen receives the
 * inherited getDevicePrimaryKey value under the "DevicePrimaryKey" extra. The view model is a
 * DeviceSettingViewModel obtained through getFragmentViewModel.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.DeviceSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;

public class RemoteDeviceSettingFragment extends BaseSettingSubContentsFragment<DeviceSettingViewModel> {
    private static final String TAG = "RemoteDeviceSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected DeviceSettingViewModel getViewModel() {
        return getFragmentViewModel(DeviceSettingViewModel.class);
    }

    /**
     * The row at the tapped position is cast to SettingSection, so every row in this list must be
     * that type. The email row uses the network email id, so it opens the same
     * RemoteSettingEmailActivity that the network list opens.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SettingSection item = (SettingSection) adapter.getData().get(position);
        Intent intent = null;
        switch (item.getId()) {
            case R.id.setting_item_device_disk:
                intent = new Intent(getContext(), RemoteSettingHddActivity.class);
                break;
            case R.id.setting_item_device_cloud:
                intent = new Intent(getContext(), RemoteSettingCloudActivity.class);
                break;
            case R.id.setting_item_network_email_config:
                intent = new Intent(getContext(), RemoteSettingEmailActivity.class);
                break;
            default:
                break;
        }
        // An id with no case leaves intent null, and the tap does nothing. All three targets share
        // this one step that adds the key and starts the screen.
        if (intent != null) {
            intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            requireContext().startActivity(intent);
        }
    }
}

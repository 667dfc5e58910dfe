/*
 * Maps taps in the network settings list to remote screens for general network, PPPoE, port setup,
 * email and email schedule. Each case builds its own intent and adds the device primary key
 * itself. One null-guarded call after the switch then starts whichever screen was chosen.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.NetworkSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailSchedulerActivity;

public class RemoteNetworkSettingFragment extends BaseSettingSubContentsFragment<NetworkSettingViewModel> {

    private static final String TAG = "RemoteNetworkSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected NetworkSettingViewModel getViewModel() {
        return getFragmentViewModel(NetworkSettingViewModel.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is looked up by its adapter position and cast to SettingSection.
        SettingSection item = (SettingSection) adapter.getData().get(position);
        Intent intent = null;
        switch (item.getId()) {
            case R.id.setting_item_network_general:
                intent = new Intent(getContext(), RemoteSettingNetworkActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                break;
            case R.id.setting_item_network_pppoe:
                intent = new Intent(getContext(), RemoteSettingPppoeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                break;
            // Port setup opens the same activity as general network, and the "showport" extra is
            // the only difference between the two intents. For example, a port-config tap sends
            // DevicePrimaryKey plus showport=true, while a general tap sends only the key.
            case R.id.setting_item_network_port_config:
                intent = new Intent(getContext(), RemoteSettingNetworkActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("showport", true);
                break;
            case R.id.setting_item_network_email_config:
                intent = new Intent(getContext(), RemoteSettingEmailActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                break;
            case R.id.setting_item_network_email_schedule:
                intent = new Intent(getContext(), RemoteSettingEmailSchedulerActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                break;
            default:
                break;

        }
        // Unmatched ids leave intent null, and nothing starts. Because every case already added
        // the key, no extra is added here.
        if (intent != null) getContext().startActivity(intent);
    }
}

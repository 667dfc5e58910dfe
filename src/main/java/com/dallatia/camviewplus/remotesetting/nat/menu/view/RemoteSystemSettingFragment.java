/*
 * Maps taps in the system settings list to remote screens for upgrade, accounts, information,
 * general, date and time, NTP, daylight saving, auto reboot and load default. Most cases build,
 * fill and start their intent inside the switch, then return. The date-and-time and NTP cases
 * break instead and share a final step that adds "Dst" false. Every launched intent carries the
 * device primary key. The three DateTimeActivity entries differ only in their "Date and Time" and
 * "Dst" flags.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFTPUpgradesActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.SystemSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.InformationActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserActivity;

public class RemoteSystemSettingFragment extends BaseSettingSubContentsFragment<SystemSettingViewModel> {

    private static final String TAG = "RemoteSystemSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected SystemSettingViewModel getViewModel() {
        return getFragmentViewModel(SystemSettingViewModel.class);
    }

    /**
     * The row at the tapped position is cast to SettingSection before its id is switched on.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = null;
        SettingSection item = (SettingSection) adapter.getData().get(position);
        switch (item.getId()) {
            case R.id.setting_item_system_upgrade:
                intent = new Intent(getContext(), RemoteSettingFTPUpgradesActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                return;
            case R.id.setting_item_system_account:
                intent = new Intent(getContext(), UserActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                return;
            case R.id.setting_item_system_info:
                intent = new Intent(getContext(), InformationActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                return;
            // The general page is also sent "Date and Time" set to true, the same flag value the
            // date-and-time page receives.
            case R.id.setting_item_system_general:
                intent = new Intent(getContext(), GeneralActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time", true);
                getContext().startActivity(intent);
                return;
            // Date and time sends "Date and Time" true here and gets "Dst" false after the switch.
            case R.id.setting_item_system_date_and_time:
                intent = new Intent(getContext(), DateTimeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time", true);
                break;
            // NTP sends "Date and Time" false here and gets "Dst" false after the switch.
            case R.id.setting_item_system_date_ntp:
                intent = new Intent(getContext(), DateTimeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time", false);
                break;
            // Daylight saving sets both flags itself and returns, sending "Date and Time" false
            // and "Dst" true without reaching the shared step below.
            case R.id.setting_item_system_daylight_saving_time:
                intent = new Intent(getContext(), DateTimeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time", false);
                intent.putExtra("Dst", true);
                getContext().startActivity(intent);
                return;
            // Auto reboot starts through requireContext(), unlike the other early-return cases,
            // which use getContext().
            case R.id.setting_item_maintain_reboot:
                intent = new Intent(getContext(), RemoteSettingAutoRebootActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                return;
            case R.id.setting_item_maintain_default:
                intent = new Intent(getContext(), LoadDefaultActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                return;
            default:
                break;
        }
        // Only the date/time and NTP pages get here
        if (intent != null) {
            // Writing "Dst" false here means that all three DateTimeActivity entries send that
            // flag explicitly, each with a definite value.
            intent.putExtra("Dst", false);
            getContext().startActivity(intent);
        }
    }
}

/*
 * Opens the remote record screens from the record settings list: stream encoding, record schedule
 * and record setting. Each case fills an intent with the device primary key. One guarded call
 * after the switch starts it.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.RecordSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordSchedulerActivity;

public class RemoteRecordSettingFragment  extends BaseSettingSubContentsFragment<RecordSettingViewModel> {
    private static final String TAG = "RemoteRecordSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected RecordSettingViewModel getViewModel() {
        return getFragmentViewModel(RecordSettingViewModel.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SettingSection item = (SettingSection) adapter.getData().get(position);
        Intent intent = null;
        switch (item.getId()) {
            // The three stream ids share one activity, and the tapped id itself goes into
            // "ToFragment". A substream tap, for example, sends setting_item_encode_substream, so
            // the three taps differ only in that extra's value.
            case R.id.setting_item_encode_mainstream:
            case R.id.setting_item_encode_substream:
            case R.id.setting_item_encode_mobilestream:
                intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey",getDevicePrimaryKey());
                intent.putExtra("ToFragment",item.getId());
                break;

            case R.id.setting_item_record_schedule:
                intent = new Intent(getContext(), RemoteSettingRecordSchedulerActivity.class);
                intent.putExtra("DevicePrimaryKey",getDevicePrimaryKey());
                break;
            case R.id.setting_item_record_setting:
                intent = new Intent(getContext(), RemoteSettingRecordSettingActivity.class);
                intent.putExtra("DevicePrimaryKey",getDevicePrimaryKey());
                break;
            default:
                break;
        }
        // Unmatched ids leave intent null, and the tap does nothing.
        if (intent != null) {
            requireContext().startActivity(intent);
        }
    }
}

package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAlarmScheduleBinding;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ScheduleSettingActivity;

/**
 * 报警排程(/API/Schedules/Alarm): 由报警设置菜单和推送设置页进入, extra "DevicePrimaryKey".
 * 报警排程的各类型都用同一种颜色(同 CommonScheduleActivity 的 "Alarm" 来源).
 */
public class RemoteSettingAlarmScheduleActivity extends ScheduleSettingActivity<RemoteSettingFragmentAlarmScheduleBinding, RemoteSettingAlarmScheduleViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_alarm_schedule;
    }

    @Override
    protected Views createViews() {
        return new Views(mDataBinding.scheduleView, mDataBinding.tabLayout, mDataBinding.channelSpinner, mDataBinding.channelLayout,
                mDataBinding.copyLayout, mDataBinding.backButton, mDataBinding.refreshButton, mDataBinding.saveButton);
    }

    @Override
    protected Class<RemoteSettingAlarmScheduleViewModel> getModelClass() {
        return RemoteSettingAlarmScheduleViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.copyText.setText(R.string.IDS_COPY);
    }

    @Override
    protected void setUpRepository(RSDevice device) {
        mViewModel.setRepository(new AlarmScheduleRepository(this, device));
    }

    @Override
    protected int getScheduleColor(String scheduleType) {
        return R.color.timebar_time_color_other;
    }
}

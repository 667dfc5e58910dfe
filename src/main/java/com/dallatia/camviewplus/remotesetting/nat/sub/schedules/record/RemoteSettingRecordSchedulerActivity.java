package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAlarmScheduleBinding;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ScheduleSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleUtils;

/**
 * 录像排程(/API/Schedules/Record): 由录像设置菜单进入, extra "DevicePrimaryKey"; 每种录像类型用其颜色显示.
 */
public class RemoteSettingRecordSchedulerActivity extends ScheduleSettingActivity<RemoteSettingFragmentAlarmScheduleBinding, RemoteSettingRecordScheduleViewModel> {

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
    protected Class<RemoteSettingRecordScheduleViewModel> getModelClass() {
        return RemoteSettingRecordScheduleViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.copyText.setText(R.string.IDS_COPY);
    }

    @Override
    protected void setUpRepository(RSDevice device) {
        mViewModel.setRepository(new RecordScheduleRepository(this, device));
    }

    @Override
    protected int getScheduleColor(String scheduleType) {
        return ScheduleUtils.getScheduleTypeColor(scheduleType == null ? "Normal" : scheduleType);
    }
}

package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingEmailScheduleFragmentBinding;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ScheduleSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleUtils;

/**
 * 邮件排程(/API/Schedules/Email): 由网络设置菜单进入, extra "DevicePrimaryKey"; 类型名与颜色用邮件排程的一套(ScheduleUtils.getEmail*).
 */
public class RemoteSettingEmailSchedulerActivity extends ScheduleSettingActivity<RemoteSettingEmailScheduleFragmentBinding, RemoteSettingEmailScheduleViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_email_schedule_fragment;
    }

    @Override
    protected Views createViews() {
        return new Views(mDataBinding.scheduleView, mDataBinding.tabLayout, mDataBinding.channelSpinner, mDataBinding.channelLayout,
                mDataBinding.copyLayout, mDataBinding.backButton, mDataBinding.refreshButton, mDataBinding.saveButton);
    }

    @Override
    protected Class<RemoteSettingEmailScheduleViewModel> getModelClass() {
        return RemoteSettingEmailScheduleViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.labelText.setText(R.string.IDS_COPY);
    }

    @Override
    protected void setUpRepository(RSDevice device) {
        mViewModel.setRepository(new EmailScheduleRepository(this, device));
    }

    @Override
    protected int getScheduleColor(String scheduleType) {
        return ScheduleUtils.getEmailScheduleTypeColor(scheduleType == null ? "Normal" : scheduleType);
    }

    @Override
    protected String getScheduleLabel(String scheduleType) {
        return ScheduleUtils.getEmailSubTypeStr(scheduleType);
    }
}

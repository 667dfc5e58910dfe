package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean;

/**
 * 邮件排程页面的 ViewModel: 读取/保存由 {@link EmailScheduleRepository} 完成.
 */
public class RemoteSettingEmailScheduleViewModel extends BaseSettingViewModel<EmailScheduleRangeBean, EmailScheduleResponseBean> {
}

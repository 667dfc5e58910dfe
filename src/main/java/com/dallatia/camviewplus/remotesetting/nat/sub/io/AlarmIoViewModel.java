/*
 * Binds the shared setting view model to the I/O alarm range and data types; all behaviour comes
 * from BaseSettingViewModel.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;

public class AlarmIoViewModel extends BaseSettingViewModel<IoAlarmRange, IoAlarmBean> {
}

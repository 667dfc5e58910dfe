/*
 * Types BaseSettingViewModel with PirAlarmConfigRange and PirAlarmConfig and adds no behaviour of
 * its own, so all loading, editing and saving come from the base class.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;

public class AlarmPirViewModel extends BaseSettingViewModel<PirAlarmConfigRange, PirAlarmConfig> {

}

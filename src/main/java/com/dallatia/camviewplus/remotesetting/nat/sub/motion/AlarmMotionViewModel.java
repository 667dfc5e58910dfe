/*
 * Takes all its loading, editing and saving behaviour from BaseSettingViewModel, typed to the
 * motion alarm config range and config beans.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;

public class AlarmMotionViewModel extends BaseSettingViewModel<AlarmMotionConfigRange, AlarmMotionConfig> {

}

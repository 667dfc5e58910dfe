package com.dallatia.camviewplus.notification.alarm;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.List;

/**
 * 非DallaTia推送设备的报警推送订阅配置: 读取设备的订阅参数(queryJsonParam/initJsonPushBean),
 * 按报警类型读写每个通道的推送标志(每个Integer存32个通道, 一位一个通道), 再写回设备(subscribe).
 * ChannelFlags: JSON参数/新API设备; DeviceAlarmFlags: 老设备的728参数.
 */
public abstract class AlarmPushConfig {

    public abstract void initJsonPushBean();

    public abstract List<Integer> getADAlarmChnFlags();

    public abstract List<Integer> getCCAlarmChnFlags();

    public abstract List<Integer> getCDAlarmChnFlags();

    public abstract List<Integer> getFDAlarmChnFlags();

    public abstract List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans();

    public abstract List<Integer> getHddAlarmTypes();

    public abstract List<Integer> getHumanVehicleChnFlags();

    public abstract List<Integer> getIOAlarmChnFlags();

    public abstract List<Integer> getLCDAlarmChnFlags();

    public abstract List<Integer> getLPDAlarmChnFlags();

    public abstract List<Integer> getLowPowerChnFlags();

    public abstract List<Integer> getMotionAlarmChnFlags();

    public abstract List<Integer> getPDAlarmChnFlags();

    public abstract List<Integer> getPIDAlarmChnFlags();

    public abstract List<Integer> getPIRAlarmChnFlags();

    public abstract List<Integer> getPersonAlarmChnFlags();

    public abstract MutableLiveData<PushSubscribeBean> getPushSubscribeBean();

    public abstract List<Integer> getQDAlarmChnFlags();

    public abstract List<Integer> getRSDAlarmChnFlags();

    public abstract List<Integer> getSODAlarmChnFlags();

    public abstract List<Integer> getSmartAlarmChnFlags();

    public abstract List<Integer> getVideoLossChnFlags();

    protected abstract String queryJsonParam();

    public abstract RSDefine.RSErrorCode subscribe();

    public abstract void updateADAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateAlarmEnable(int bitIndex, boolean isOpen);

    public abstract void updateCCAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateCDAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateFDAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateFacePushByLevel2(int groupIndex, boolean isOpen, int chnNum);

    public abstract void updateFacePushGrpChnFlags(int groupItemPosition, boolean isOpen, int chnNum);

    public abstract void updatePersonAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateHumanVehicleAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateIOAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateLCDAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateLPDAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateLowPowerAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateMotionAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updatePirAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updatePIDAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updatePDAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateQDAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateRSDAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateSODAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateSmartAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract void updateVideoLossAlarmChnFlags(boolean isEnable, int chnNum);

    public abstract Boolean isSupportHDDAlarm();

    public abstract Boolean isUsedHDDsubAlarm(int i);
}

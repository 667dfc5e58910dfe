/*
 * Loads one device's alarm push settings into an AlarmTypeBean when the object is built, lets
 * callers read and flip per-channel bits and HDD sub-flags in that bean, and sends the whole bean
 * back to the device in subscribe(). The expected order is construct (which queries and parses),
 * then any reads or updates, then subscribe(); updates stay in memory until then. When the query
 * returns nothing or fails to parse, the bean stays null, so flag getters return null, HDD checks
 * return false, updates do nothing and subscribe() fails. Several alarm kinds have no flag list
 * here: their getters return null and their updates are empty.
 */
package com.dallatia.camviewplus.notification.alarm;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.List;

import org.json.JSONObject;

public class DeviceAlarmFlags extends AlarmPushConfig {

    /**
     * May be null; queryJsonParam() and subscribe() both check for that before using it.
     */
    private RSDevice device;

    /**
     * Null until initJsonPushBean() parses a reply, and stays null if it never does; every
     * accessor null-checks it.
     */
    private AlarmTypeBean alarmTypeBean;

    public DeviceAlarmFlags(RSDevice device) {
        this.device = device;
        // Loading here means a new object already holds the device's current settings, or a null
        // bean if the query gave nothing usable.
        initJsonPushBean();
    }

    private AlarmTypeBean getAlarmTypeBean() {
        return alarmTypeBean;
    }

    @Override
    public String queryJsonParam() {
        // A null device yields null, which initJsonPushBean() treats like an empty reply.
        return (device == null) ? null : RSRemoteSetting.getParameter(device, 728, 1000, new JSONObject());
    }

    // Each list entry holds the flags of 32 channels, one bit per channel.
    public static boolean isChannelEnable(List<Integer> list, int channel) {
        int result = 0;
        if (list == null) {
            return false;
        }
        // For example, channel 37 gives index 1 and pos 5, so bit 5 of the second entry is read.
        int index = channel / 32;
        int pos = channel % 32;
        // A channel past the end of the list is reported as disabled instead of throwing.
        if (index < list.size()) {
            result = (list.get(index) >> pos) & 1;
        }
        return result == 1;
    }

    @Override
    public Boolean isSupportHDDAlarm() {
        // Boxed false, not null, is returned when nothing was loaded, so callers can unbox the
        // result.
        return getAlarmTypeBean() == null ? Boolean.FALSE : getAlarmTypeBean().getHddPush() == 1;
    }

    @Override
    public Boolean isUsedHDDsubAlarm(int index) {
        // For example, hddPushSub 40 (binary 101000) with index 3 gives 40 >> 3 = 5, whose low bit
        // is 1, so true.
        return getAlarmTypeBean() == null ? Boolean.FALSE : ((getAlarmTypeBean().getHddPushSub() >> index) & 1) == 1;
    }

    @Override
    public void updateAlarmEnable(int index, boolean isEnable) {
        if (alarmTypeBean != null) {
            int hddPushSub = alarmTypeBean.getHddPushSub();
            if (isEnable) {
                hddPushSub = hddPushSub | (1 << index);
                // Index 3 also switches bits 0, 3 and 5 on together: from 0 the value becomes 8,
                // then 0x29 (41).
                if (index == 3) {
                    hddPushSub = hddPushSub | 1 | 8 | 0x20;
                }
            } else {
                hddPushSub = hddPushSub & ~(1 << index);
                if (index == 3) {
                    // Clearing index 3 also clears bits 0, 3 and 5: 0x2F (47) becomes 0x27, then
                    // 0x06.
                    hddPushSub = hddPushSub & ~1 & ~8 & ~0x20;
                }
            }
            alarmTypeBean.setHddPushSub(hddPushSub);
        }
    }

    @Override
    public RSDefine.RSErrorCode subscribe() {
        // Returns without any device call when the device is missing, disconnected, or the
        // settings were never loaded.
        if (device == null || !device.isConnected.get() || alarmTypeBean == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        // The whole bean is sent, so every edit made since loading goes out in this one call.
        String json = JsonUtils.toJson(alarmTypeBean);
        return RSRemoteSetting.setParameter(device, 728, 2000, json);
    }

    @Override
    public void initJsonPushBean() {
        String json = queryJsonParam();
        // An empty or null reply leaves the current bean untouched.
        if (TextUtils.isEmpty(json))
            return;
        try {
            // A successful parse replaces the bean and drops any edits not yet sent by
            // subscribe().
            alarmTypeBean = JsonUtils.fromJson(json, AlarmTypeBean.class);
        } catch (JsonSyntaxException e) {
            // On bad JSON the previous bean is kept; the error is only logged, not thrown.
            e.printStackTrace();
            Log.e("Error", "************************* JsonSyntaxException!!");
        }
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getVideoLoss();
    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean isEnable, int channel) {
        // The update methods that have a backing list all route through updateChannelStatus, so
        // they share its bit layout and range handling.
        updateChannelStatus(getVideoLossChnFlags(), isEnable, channel);
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getMotionAlarm();
    }

    @Override
    public void updateMotionAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getMotionAlarmChnFlags(), isEnable, channel);
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public void updatePirAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getPIRAlarmChnFlags(), isEnable, channel);
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getIoAlarm();
    }

    @Override
    public void updateIOAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getIOAlarmChnFlags(), isEnable, channel);
    }

    @Override
    public List<Integer> getSODAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public void updateSODAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public List<Integer> getPIDAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public void updatePIDAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public List<Integer> getCDAlarmChnFlags() {
        // Null marks that this device keeps no flag list of this kind; the matching update method
        // does nothing.
        return null;
    }

    @Override
    public void updateCDAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public List<Integer> getADAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateADAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public List<Integer> getFDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateFDAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public List<Integer> getLPDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateLPDAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public List<Integer> getPDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updatePDAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public List<Integer> getQDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateQDAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public List<Integer> getCCAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateCCAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        return null;
    }

    @Override
    public void updateFacePushGrpChnFlags(int group, boolean enable, int channel) {

    }

    @Override
    public void updateFacePushByLevel2(int levelStatus, boolean enable, int channel) {

    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        // Returns the bean's smart alarm list, which updateSmartAlarmChnFlags() edits through the
        // same getter.
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getSmartAlarm();
    }

    @Override
    public void updateSmartAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getSmartAlarmChnFlags(), isEnable, channel);
    }

    @Override
    public List<Integer> getLCDAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public void updateLCDAlarmChnFlags(boolean isEnable, int channel) {
    }

    @Override
    public List<Integer> getPersonAlarmChnFlags() {
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getPersonAlarm();
    }

    @Override
    public void updatePersonAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getPersonAlarmChnFlags(), isEnable, channel);
    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        return null;
    }

    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean isEnable, int channel) {

    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        // Low power flags use the same 32-channels-per-entry layout as the other lists.
        return getAlarmTypeBean() == null ? null : getAlarmTypeBean().getLowPower();
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean isEnable, int channel) {
        updateChannelStatus(getLowPowerChnFlags(), isEnable, channel);
    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        return null;
    }

    @Override
    public List<Integer> getRSDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateRSDAlarmChnFlags(boolean isEnable, int channel) {
    }

    @Override
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        return null;
    }


    /**
     * Edits the given list in place with the same layout isChannelEnable() reads: channel 40 gives
     * index 1, pos 8. A channel beyond the list is ignored, so the list never grows, and a null
     * list is a no-op.
     */
    public void updateChannelStatus(List<Integer> list, boolean isEnable, int channel) {
        if (list == null) {
            return;
        }
        int index = channel / 32;
        int pos = channel % 32;
        if (index < list.size()) {
            int status = list.get(index);
            if (isEnable) {
                // Setting pos 31 makes the entry negative; isChannelEnable() still reads it as 1
                // because it masks with & 1 after shifting.
                status = status | (1 << pos);
            } else {
                status = status & ~(1 << pos);
            }
            // The change is written into the list the getter returned and only reaches the device
            // once subscribe() runs.
            list.set(index, status);
        }
    }
}

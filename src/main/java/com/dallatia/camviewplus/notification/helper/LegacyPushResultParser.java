package com.dallatia.camviewplus.notification.helper;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.alarm.DeviceAlarmFlags;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.utils.ChannelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 老设备(参数728, AlarmTypeBean)的推送订阅结果 -> 列表项; 与JsonPushResultParser同样的层级结构
 */
public class LegacyPushResultParser {

    private static Level0JsonPushItemViewModel generationHddAlarmLevel0Item(Context context, DeviceAlarmFlags flags) {
        if (!flags.isSupportHDDAlarm()) {
            return null;
        }
        Level0JsonPushItemViewModel item = new Level0JsonPushItemViewModel();
        item.setRequestType(R.string.NOTIFICATIONS_PUSH_HDD);
        item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD));
        int[] requestIds = {2, 3, 4};
        int[] names = {R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT, R.string.NOTIFICATIONS_PUSH_HDD_FERROR, R.string.NOTIFICATIONS_PUSH_HDD_FULL};
        for (int i = 0; i < requestIds.length; i++) {
            Level1JsonPushItemViewModel level1 = new Level1JsonPushItemViewModel();
            level1.setRequestType(requestIds[i]);
            level1.obserLevelName.set(context.getString(names[i]));
            level1.obserSelected.set(flags.isUsedHDDsubAlarm(requestIds[i]));
            item.addSubItem(level1);
        }
        item.updateObserSelected();
        return item;
    }

    private static Level0JsonPushItemViewModel generationLevel0Item(RSDevice parentDevice, int requestType, List<Integer> chnFlags, String level0Name, boolean pirOnly) {
        if (chnFlags == null) {
            return null;
        }
        List<RSChannel> channels = ChannelUtils.getChannelListNoZero(parentDevice);
        if (channels == null) {
            return null;
        }
        Level0JsonPushItemViewModel item = new Level0JsonPushItemViewModel();
        item.setRequestType(requestType);
        item.obserLevelName.set(level0Name);
        for (int i = 0; i < channels.size(); i++) {
            RSChannel channel = channels.get(i);
            if (channel == null || channel.getModel() == null || (pirOnly && !channel.isPirSubscribe())) {
                continue;
            }
            Level1JsonPushItemViewModel level1 = new Level1JsonPushItemViewModel();
            level1.setRequestType(requestType);
            level1.setPosition(i);
            level1.obserLevelName.set(channel.getModel().getChannelName());
            level1.obserSelected.set(DeviceAlarmFlags.isChannelEnable(chnFlags, i));
            item.addSubItem(level1);
        }
        item.updateObserSelected();
        return item.hasSubItem() ? item : null;
    }

    private static void addItem(List<Level0JsonPushItemViewModel> list, Level0JsonPushItemViewModel item) {
        if (item != null) {
            list.add(item);
        }
    }

    public static List<Level0JsonPushItemViewModel> parseResult(Context context, RSDevice parentDevice, DeviceAlarmFlags flags) {
        if (context == null || parentDevice == null || flags == null) {
            return null;
        }
        List<Level0JsonPushItemViewModel> list = new ArrayList<>();
        addItem(list, generationHddAlarmLevel0Item(context, flags));
        addItem(list, generationLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_MOTION, flags.getMotionAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_MOTION), false));
        if (parentDevice.isWirelessDevice()) {
            addItem(list, generationLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_LOWPOWER, flags.getLowPowerChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER), false));
            if (parentDevice.isSupportPersonDetection()) {
                addItem(list, generationLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_PERSON, flags.getPersonAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PERSON), false));
            }
        } else {
            addItem(list, generationLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_PIR, flags.getPIRAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR), true));
        }
        addItem(list, generationLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, flags.getVideoLossChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS), false));
        if (parentDevice.isSupportIOAlarm()) {
            addItem(list, generationLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_IO, flags.getIOAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_IO), false));
        }
        if (parentDevice.checkIsSupportIntellect()) {
            addItem(list, generationLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_INTELLECT, flags.getSmartAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT), false));
        }
        return list;
    }
}

/*
 * Builds the tree of push-notification settings rows for one device from its AlarmPushConfig. The
 * tree has up to three levels: a level-0 row per alarm category, level-1 rows per channel, HDD
 * subtype or face group, and for face groups level-2 rows per channel. parseJsonPushDataResult is
 * the only public entry. It builds every category up front into a map keyed by string resource id,
 * then picks which categories to return, and in what order, from the device's wireless flag and
 * capability checks. Each row's selected state comes from a per-category channel-flag list,
 * indexed by the channel's position in ChannelUtils.getChannelListNoZero.
 */
package com.dallatia.camviewplus.notification.helper;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.alarm.AlarmPushConfig;
import com.dallatia.camviewplus.notification.alarm.ChannelFlags;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.utils.ChannelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static helpers and no state, so calls need no setup and may be made in any order.
 */
public class JsonPushResultParser {

    /**
     * Returns true only when the device itself reports face-objects-search support and at least
     * one non-null channel also reports it. A device-level false returns false without fetching
     * channels, and a null or all-null channel list also gives false. parentDevice is dereferenced
     * at once, so it must be non-null; parseJsonPushDataResult checks this before calling.
     */
    private static boolean checkHasChannelSupportFaceObjectsSearch(RSDevice parentDevice) {
        boolean result = false;
        // The loop below stops at the first supporting channel, so later channels are not
        // inspected.
        if (parentDevice.checkIsSupportFaceObjectsSearch()) {
            List<RSChannel> channels = ChannelUtils.getChannelListNoZero(parentDevice);
            if (channels != null) {
                for (int i = 0; i < channels.size(); i++) {
                    RSChannel rsChannel = channels.get(i);
                    if (rsChannel != null) {
                        if (rsChannel.isSupportFaceObjectsSearch()) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Same pattern as the face-objects check but for face-parameter support;
     * parseJsonPushDataResult uses it to gate the face-group category.
     */
    private static boolean checkHasChannelSupportFaceParameter(RSDevice parentDevice) {
        boolean result = false;
        if (parentDevice.checkIsSupportFaceParameter()) {
            List<RSChannel> channels = ChannelUtils.getChannelListNoZero(parentDevice);
            if (channels != null) {
                for (int i = 0; i < channels.size(); i++) {
                    RSChannel rsChannel = channels.get(i);
                    if (rsChannel != null) {
                        if (rsChannel.isSupportFaceParameter()) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Builds the face category: one level-1 row per non-null face group, each holding one level-2
     * row per channel whose model is non-null. A level-2 row is selected when bit j of that
     * group's own chnFlags is enabled, so each group keeps its own channel selection. Returns null
     * for a null device or group list, or a null channel list. An empty group list still yields a
     * non-null level-0 row with no children.
     */
    private static Level0JsonPushItemViewModel generationJsonPushFaceAlarmLevel0Item(RSDevice parentDevice, int requestType, List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groupBeans, String level0Name) {
        Level0JsonPushItemViewModel item = null;
        if (parentDevice == null) {
            return null;
        }
        if (groupBeans == null) {
            return null;
        }
        // Channel index j below is the position in this list, and the same index is passed to
        // ChannelFlags.isChannelEnable, so flags are matched to channels by this list's order.
        List<RSChannel> channels = ChannelUtils.getChannelListNoZero(parentDevice);
        if (channels != null) {
            if (groupBeans != null) {
                item = new Level0JsonPushItemViewModel();
                item.setRequestType(requestType);
                item.obserLevelName.set(level0Name);
                for (int i = 0; i < groupBeans.size(); i++) {
                    AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = groupBeans.get(i);
                    // Null groups are skipped but i still advances, so positions keep the original
                    // list index; groups [A, null, B] give level-1 rows at positions 0 and 2.
                    if (groupBean != null) {
                        Level1JsonPushItemViewModel level1JsonPushItemViewModel = new Level1JsonPushItemViewModel();
                        level1JsonPushItemViewModel.setRequestType(requestType);
                        level1JsonPushItemViewModel.setPosition(i);
                        level1JsonPushItemViewModel.obserLevelName.set(groupBean.getName());
                        // Null channels and channels with a null model get no row, but j keeps
                        // counting, so a level-2 position always equals the channel's list index.
                        for (int j = 0; j < channels.size(); j++) {
                            if (j < channels.size()) {
                                if (channels.get(j) != null) {
                                    if (channels.get(j).getModel() != null) {
                                        Level2JsonPushItemViewModel level2JsonPushItemViewModel = new Level2JsonPushItemViewModel();
                                        level2JsonPushItemViewModel.setPosition(j);
                                        level2JsonPushItemViewModel.setRequestType(requestType);
                                        level2JsonPushItemViewModel.obserLevelName.set(channels.get(j).getModel().getChannelName());
                                        level2JsonPushItemViewModel.obserSelected.set(ChannelFlags.isChannelEnable(groupBean.getChnFlags(), j));
                                        level1JsonPushItemViewModel.addSubItem(level2JsonPushItemViewModel);
                                    }
                                }
                            }
                        }
                        // Runs only after every level-2 child is attached, and the level-0 call
                        // follows after every level-1 row, so the updates go bottom-up over
                        // complete child sets.
                        level1JsonPushItemViewModel.updateObserSelected();
                        item.addSubItem(level1JsonPushItemViewModel);
                    }
                }
                item.updateObserSelected();
            }
        }

        return item;
    }

    /**
     * Builds the HDD category with three fixed subtypes, whose request ids 2, 3 and 4 go with the
     * unformatted, error and full labels. Each subtype's selected state is read from
     * pushConfig.isUsedHDDsubAlarm with that same id. This is the variant parseJsonPushDataResult
     * calls. Returns null when either argument is null.
     */
    private static Level0JsonPushItemViewModel generationJsonPushHddAlarmLevel0Item(Context context, AlarmPushConfig pushConfig) {
        if (context == null) {
            return null;
        }
        if (pushConfig == null) {
            return null;
        }
        Level0JsonPushItemViewModel item;
        Level1JsonPushItemViewModel level1JsonPushItemViewModel1 = new Level1JsonPushItemViewModel();
        // requestId is reassigned before each child. It sets both the child's request type and the
        // config query, so the two must stay paired.
        int requestId = 2;
        level1JsonPushItemViewModel1.setRequestType(requestId);
        level1JsonPushItemViewModel1.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        level1JsonPushItemViewModel1.obserSelected.set(pushConfig.isUsedHDDsubAlarm(requestId));

        Level1JsonPushItemViewModel level1JsonPushItemViewModel2 = new Level1JsonPushItemViewModel();
        requestId = 3;
        level1JsonPushItemViewModel2.setRequestType(requestId);
        level1JsonPushItemViewModel2.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        level1JsonPushItemViewModel2.obserSelected.set(pushConfig.isUsedHDDsubAlarm(requestId));

        Level1JsonPushItemViewModel level1JsonPushItemViewModel3 = new Level1JsonPushItemViewModel();
        requestId = 4;
        level1JsonPushItemViewModel3.setRequestType(requestId);
        level1JsonPushItemViewModel3.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
        level1JsonPushItemViewModel3.obserSelected.set(pushConfig.isUsedHDDsubAlarm(requestId));

        item = new Level0JsonPushItemViewModel();
        // The level-0 request type is the resource id itself, matching the map key
        // parseJsonPushDataResult stores this row under.
        item.setRequestType(R.string.NOTIFICATIONS_PUSH_HDD);
        item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD));

        item.addSubItem(level1JsonPushItemViewModel1);
        item.addSubItem(level1JsonPushItemViewModel2);
        item.addSubItem(level1JsonPushItemViewModel3);
        // Called after all three children are added, so the level-0 state is computed from the
        // full set.
        item.updateObserSelected();

        return item;
    }

    /**
     * Builds the HDD category from the type codes in pushConfig.getHddAlarmTypes() instead of a
     * fixed set. Children follow that list's order, and a code listed twice yields two children.
     * Codes 0, 2, 3, 4 and 5 each set request type, label and selection from the same code. A null
     * type list returns null. An empty list returns a level-0 row with no children.
     */
    private static Level0JsonPushItemViewModel generationJsonPushHddAlarmLevel0Item(Context context, AlarmPushConfig pushConfig, int requestType, String level0Name) {
        if (context == null) {
            return null;
        }
        if (pushConfig == null) {
            return null;
        }
        Level0JsonPushItemViewModel item = null;
        List<Integer> hddAlarmTypes = pushConfig.getHddAlarmTypes();
        if (hddAlarmTypes != null) {
            item = new Level0JsonPushItemViewModel();
            item.setRequestType(requestType);
            item.obserLevelName.set(level0Name);
            for (int i = 0; i < hddAlarmTypes.size(); i++) {
                Level1JsonPushItemViewModel level1JsonPushItemViewModel = new Level1JsonPushItemViewModel();
                // Unboxing here throws NullPointerException if the list holds a null element, so
                // the list's elements must be non-null.
                int alarmType = hddAlarmTypes.get(i);
                switch (alarmType) {
                    case 0x00:
                        // NULL
                        level1JsonPushItemViewModel.setRequestType(0x00);
                        level1JsonPushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
                        level1JsonPushItemViewModel.obserSelected.set(pushConfig.isUsedHDDsubAlarm(0x00));
                        break;
                    case 0x02:
                        // NOT_FORMATTED
                        level1JsonPushItemViewModel.setRequestType(0x02);
                        level1JsonPushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
                        level1JsonPushItemViewModel.obserSelected.set(pushConfig.isUsedHDDsubAlarm(0x02));
                        break;
                    case 0x03:
                        level1JsonPushItemViewModel.setRequestType(0x03);
                        level1JsonPushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
                        level1JsonPushItemViewModel.obserSelected.set(pushConfig.isUsedHDDsubAlarm(0x03));
                        break;
                    case 0x04:
                        // FULL
                        level1JsonPushItemViewModel.setRequestType(0x04);
                        level1JsonPushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
                        level1JsonPushItemViewModel.obserSelected.set(pushConfig.isUsedHDDsubAlarm(0x04));
                        break;
                    case 0x05:
                        // BAD
                        level1JsonPushItemViewModel.setRequestType(0x05);
                        level1JsonPushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_BAD));
                        level1JsonPushItemViewModel.obserSelected.set(pushConfig.isUsedHDDsubAlarm(0x05));
                        break;
                    default:
                        break;
                }

                // The child is added after the switch whichever branch ran, including default.
                item.addSubItem(level1JsonPushItemViewModel);
            }
            item.updateObserSelected();
        }

        return item;
    }

    /**
     * Builds a generic per-channel category: one level-1 row per channel with a non-null model.
     * Each row's position is the channel index and its selection is bit i of chnFlags. A null
     * chnFlags list returns null, which keeps the category out of the result. An empty channel
     * list still yields a non-null level-0 row with no children, and that row is still listed. For
     * channels [c0, null, c2], rows are made at positions 0 and 2, read from flag indices 0 and 2.
     */
    private static Level0JsonPushItemViewModel generationJsonPushLevel0Item(RSDevice parentDevice, int requestType, List<Integer> chnFlags, String level0Name) {
        Level0JsonPushItemViewModel item = null;
        if (parentDevice == null) {
            return null;
        }
        if (chnFlags == null) {
            return null;
        }
        List<RSChannel> channels = ChannelUtils.getChannelListNoZero(parentDevice);
        if (channels != null) {
            item = new Level0JsonPushItemViewModel();
            item.setRequestType(requestType);
            item.obserLevelName.set(level0Name);
            for (int i = 0; i < channels.size(); i++) {
                if (i < channels.size()) {
                    if (channels.get(i) != null) {
                        if (channels.get(i).getModel() != null) {
                            Level1JsonPushItemViewModel level1JsonPushItemViewModel = new Level1JsonPushItemViewModel();
                            level1JsonPushItemViewModel.setRequestType(requestType);
                            level1JsonPushItemViewModel.setPosition(i);
                            level1JsonPushItemViewModel.obserLevelName.set(channels.get(i).getModel().getChannelName());
                            // The same chnFlags list is read for every channel, so its layout must
                            // follow the order of getChannelListNoZero.
                            level1JsonPushItemViewModel.obserSelected.set(ChannelFlags.isChannelEnable(chnFlags, i));
                            item.addSubItem(level1JsonPushItemViewModel);
                        }
                    }
                }
            }
            item.updateObserSelected();
        }

        return item;
    }

    /**
     * Builds the PIR category like the generic builder, but only from channels whose
     * isPirSubscribe is true. On new-API devices a missing PIR capability returns null. Devices
     * that are not new-API skip that capability check and go straight to the channel scan.
     */
    private static Level0JsonPushItemViewModel generationJsonPushPirAlarmLevel0Item(RSDevice parentDevice, int requestType, List<Integer> chnFlags, String level0Name) {
        Level0JsonPushItemViewModel item = null;
        if (parentDevice == null) {
            return null;
        }
        if (chnFlags == null) {
            return null;
        }
        if (parentDevice.isNewApi()) {
            if (!parentDevice.isSupportPIR()) {
                return null;
            }
        }

        List<RSChannel> channels = ChannelUtils.getChannelListNoZero(parentDevice);
        if (channels != null) {
            item = new Level0JsonPushItemViewModel();
            item.setRequestType(requestType);
            item.obserLevelName.set(level0Name);
            for (int i = 0; i < channels.size(); i++) {
                if (channels.get(i) != null) {
                    // Channels that are not subscribed get no row, yet i still advances, so
                    // positions remain channel list indexes.
                    if (channels.get(i).isPirSubscribe()) {
                        if (channels.get(i).getModel() != null) {
                            Level1JsonPushItemViewModel level1JsonPushItemViewModel = new Level1JsonPushItemViewModel();
                            level1JsonPushItemViewModel.setRequestType(requestType);
                            level1JsonPushItemViewModel.setPosition(i);
                            level1JsonPushItemViewModel.obserLevelName.set(channels.get(i).getModel().getChannelName());
                            level1JsonPushItemViewModel.obserSelected.set(ChannelFlags.isChannelEnable(chnFlags, i));
                            item.addSubItem(level1JsonPushItemViewModel);
                        }
                    }
                }
            }
            item.updateObserSelected();
        }
        // Unlike the other builders, a level-0 row without children is dropped here. So the PIR
        // category is hidden when no channel subscribes, even though updateObserSelected has
        // already run.
        if (item != null && !item.hasSubItem()) {
            item = null;
        }

        return item;
    }

    /**
     * Returns null if any argument is null, and otherwise a non-null list that may be empty. Every
     * category is generated first, whether or not it will be shown. The fixed sequence of lookups
     * below then sets both which categories appear and their order.
     */
    public static List<Level0JsonPushItemViewModel> parseJsonPushDataResult(Context context, RSDevice parentDevice, AlarmPushConfig pushConfig) {
        if (context == null) {
            return null;
        }
        if (parentDevice == null) {
            return null;
        }
        if (pushConfig == null) {
            return null;
        }
        List<Level0JsonPushItemViewModel> list = new ArrayList<>();

        // Keys are string resource ids, and each row's request type is set to the same id, so a
        // consumer can tell rows apart by request type.
        HashMap<Integer, Level0JsonPushItemViewModel> hashMap = new HashMap<>();

        // Any builder may return null. HashMap stores the null, and each lookup below skips null
        // rows, so a missing config list simply omits its category.
        Level0JsonPushItemViewModel item = generationJsonPushFaceAlarmLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_FACE, pushConfig.getFaceGroupBeans(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_FACE, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE, pushConfig.getHumanVehicleChnFlags(), context.getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        hashMap.put(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE, item);
        // The two-argument HDD builder is used here, so HDD rows always come from the fixed three
        // subtypes rather than from getHddAlarmTypes.
        item = generationJsonPushHddAlarmLevel0Item(context, pushConfig);
        hashMap.put(R.string.NOTIFICATIONS_PUSH_HDD, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_IO, pushConfig.getIOAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_IO, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_LOWPOWER, pushConfig.getLowPowerChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_LOWPOWER, item);
        item = generationJsonPushPirAlarmLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_PIR, pushConfig.getPIRAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_PIR, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_MOTION, pushConfig.getMotionAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_MOTION, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_LCD, pushConfig.getLCDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LCD));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_LCD, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_PID, pushConfig.getPIDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PID));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_PID, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_SOD, pushConfig.getSODAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_SOD));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_SOD, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI, pushConfig.getPDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_FACE_DETECTION, pushConfig.getFDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_CC, pushConfig.getCCAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_CC));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_CC, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_AD, pushConfig.getADAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_AD));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_AD, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_CD, pushConfig.getCDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_CD));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_CD, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_QD, pushConfig.getQDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_QD));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_QD, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_LPD, pushConfig.getLPDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LPD));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_LPD, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_RSD, pushConfig.getRSDAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_RSD));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_RSD, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_INTELLECT, pushConfig.getSmartAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_INTELLECT, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, pushConfig.getVideoLossChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, item);
        item = generationJsonPushLevel0Item(parentDevice, R.string.NOTIFICATIONS_PUSH_PERSON, pushConfig.getPersonAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        hashMap.put(R.string.NOTIFICATIONS_PUSH_PERSON, item);

        // Wired devices list HDD, motion, PIR, LCD, PID, SOD, human-vehicle AI, face detection,
        // CC, AD, CD, QD, LPD and RSD, in that order. Low-power and person rows are built above
        // but never listed for them.
        if (!parentDevice.isWirelessDevice()) {

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_PIR);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_LCD);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_PID);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_SOD);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_CC);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_AD);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_CD);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_QD);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_LPD);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_RSD);
            if (item != null) {
                list.add(item);
            }
        } else {
            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (item != null) {
                list.add(item);
            }

            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_LOWPOWER);
            if (item != null) {
                list.add(item);
            }

            if (parentDevice.isSupportPersonDetection()) {
                item = hashMap.get(R.string.NOTIFICATIONS_PUSH_PERSON);
                if (item != null) {
                    list.add(item);
                }
            }
        }

        // The lookups from here on apply to both device kinds and append after the branch rows.
        // For a wireless device with IO support, the order is HDD, motion, low power, optional
        // person, video loss, IO, then any of the gated categories below.
        item = hashMap.get(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
        if (item != null) {
            list.add(item);
        }

        // IO, intellect, face groups and human-vehicle are each gated by a device or channel
        // capability check, so a built row is still dropped when the device lacks that capability.
        if (parentDevice.isSupportIOAlarm()) {
            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_IO);
            if (item != null) {
                list.add(item);
            }
        }

        if (parentDevice.checkIsSupportIntellect()) {
            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_INTELLECT);
            if (item != null) {
                list.add(item);
            }
        }

        // The face-parameter check gates the face-group category, and the face-objects-search
        // check below gates the human-vehicle one. Swapping these gates would show each category
        // on the wrong devices.
        if (checkHasChannelSupportFaceParameter(parentDevice)) {
            item = hashMap.get(R.string.NOTIFICATIONS_PUSH_FACE);
            if (item != null) {
                list.add(item);
            }
        }

        if (checkHasChannelSupportFaceObjectsSearch(parentDevice)) {
            item = hashMap.get(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE);
            if (item != null) {
                list.add(item);
            }
        }

        // The list holds only non-null rows, in the order appended above.
        return list;
    }
}

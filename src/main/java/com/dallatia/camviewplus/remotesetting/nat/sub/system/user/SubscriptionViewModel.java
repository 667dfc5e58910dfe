package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows of the user policy page from a user's permissions: one check row per plain
 * permission, one channel row per channel permission. The ids are the ones
 * {@link UserPolicyViewModel#updateEnable} and {@link UserPolicyViewModel#updateChannelEnable} take.
 * A permission gets a row when the user has a value for it and, with a range, the range offers it.
 */
public final class SubscriptionViewModel {

    private SubscriptionViewModel() {
    }

    private static void addCheck(List<CheckItem> items, int id, int label, Boolean value, Object range, boolean hasRange) {
        if (value == null || (hasRange && range == null)) {
            return;
        }
        CheckItem item = new CheckItem(id, StringUtils.getString(label));
        item.getLabelValue().setValue(value);
        items.add(item);
    }

    public static List<CheckItem> generatePolicyItems(UserPermissionInfo info,
                                                     UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems range) {
        List<CheckItem> items = new ArrayList<>();
        boolean r = range != null;
        addCheck(items, 0, R.string.IDS_SETTINGS_SYS_USER_LOG_SEARCH, info.getLogSearch(), r ? range.getLogSearch() : null, r);
        addCheck(items, 1, R.string.IDS_SETTINGS_SYS_USER_PARAMETER, info.getParameter(), r ? range.getParameter() : null, r);
        addCheck(items, 2, R.string.IDS_SETTINGS_SYS_USER_AUTO_REBOOT, info.getAutoReboot(), r ? range.getAutoReboot() : null, r);
        addCheck(items, 3, R.string.IDS_SETTINGS_SYS_USER_MANUAL_RECORD, info.getManualRecord(), r ? range.getManualRecord() : null, r);
        addCheck(items, 4, R.string.IDS_SETTINGS_SYS_USER_DISK, info.getDisk(), r ? range.getDisk() : null, r);
        addCheck(items, 5, R.string.IDS_SETTINGS_SYS_USER_REMOTE_LOGIN, info.getRemoteLogin(), r ? range.getRemoteLogin() : null, r);
        addCheck(items, 6, R.string.IDS_SETTINGS_SYS_USER_SEQ_CONTROL, info.getSeqControl(), r ? range.getSeqControl() : null, r);
        addCheck(items, 7, R.string.IDS_SETTINGS_SYS_USER_MANUAL_CAPTURE, info.getManualCapture(), r ? range.getManualCapture() : null, r);
        addCheck(items, 8, R.string.IDS_SETTINGS_SYS_USER_AUDIO, info.getAudio(), r ? range.getAudio() : null, r);
        addCheck(items, 13, R.string.IDS_SETTINGS_SYS_USER_RTSP, info.getRtspRight(), r ? range.getRtspRight() : null, r);
        addCheck(items, 18, R.string.IDS_SETTINGS_SYS_USER_FACE_SEARCH, info.getFaceSearch(), r ? range.getFaceSearch() : null, r);
        addCheck(items, 19, R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE, info.getLicensePlate(), r ? range.getLicensePlate() : null, r);
        addCheck(items, 20, R.string.IDS_SETTINGS_SYS_USER_CHANGE_PASSWORD, info.getChangePassword(), r ? range.getChangePassword() : null, r);
        return items;
    }

    /**
     * The channel list of a channel row: "all" first, then "1".."n" for the range's channels, each
     * selected when the user's list names that channel.
     */
    private static void addChannels(List<PolicyChannelItem> items, int id, int label, Boolean enable, List<String> selected,
                                    UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems.ChannelRange range) {
        if (range == null || range.getItems() == null || range.getItems().getItems() == null) {
            return;
        }
        List<String> channels = range.getItems().getItems();
        List<RecordChannelBean> beans = new ArrayList<>();
        boolean all = !channels.isEmpty();
        for (int i = 0; i < channels.size(); i++) {
            boolean on = selected != null && selected.contains(channels.get(i));
            all &= on;
            beans.add(new RecordChannelBean(String.valueOf(i + 1), on));
        }
        beans.add(0, new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL), all));
        PolicyChannelItem item = new PolicyChannelItem(id, StringUtils.getString(label));
        item.getSelected().setValue(Boolean.TRUE.equals(enable));
        item.getLabelValue().setValue(beans);
        items.add(item);
    }

    public static List<PolicyChannelItem> generatePolicyChannelItems(UserPermissionInfo info,
                                                                   UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems range) {
        List<PolicyChannelItem> items = new ArrayList<>();
        addChannels(items, 10, R.string.IDS_SETTINGS_SYS_USER_LIVE, info.getLiveEnable(), info.getLiveChannel(), range.getLiveChannel());
        addChannels(items, 11, R.string.IDS_SETTINGS_SYS_USER_PLAYBACK, info.getPlaybackEnable(), info.getPlaybackChannel(), range.getPlaybackChannel());
        addChannels(items, 9, R.string.IDS_SETTINGS_SYS_USER_BACKUP, info.getBackupEnable(), info.getBackupChannel(), range.getBackupChannel());
        addChannels(items, 12, R.string.IDS_SETTINGS_SYS_USER_PTZ, info.getPtzEnable(), info.getPtzChannel(), range.getPtzChannel());
        return items;
    }
}

/*
 * Maps remote-setting page keys to the ids of their menu entries and to localized title string
 * resources. Two static tables are filled once in the static block and only read afterwards.
 * pageIds gives one view id per page key, while pageItems may hold several titled entries per key,
 * in insertion order. getSettingItemIdByPage looks up the id; getSettingItemTitleByPage first
 * tries an exact page-and-title match and then any entry for the page. Both return -1 when nothing
 * matches, so callers must check for it before using the result as a resource id.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

import android.util.ArrayMap;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingItem2;

import java.util.ArrayList;
import java.util.List;

public class SettingPageRegistry {

    /**
     * One id per page key; put replaces, so a repeated key would keep only its last id.
     */
    private static final ArrayMap<String, Integer> pageIds = new ArrayMap<>();
    /**
     * A list rather than a map because one page may appear under several titles. Order matters,
     * since the title fallback takes the earliest entry for a page.
     */
    private static final List<SettingItem2> pageItems = new ArrayList<>();

    static {
        pageIds.put("chn_osd", R.id.setting_item_channel_live);
        pageItems.add(new SettingItem2("chn_osd", "Live", R.string.REMOTESETTING_DEVICE_LIVE));

        pageIds.put("chn_videoCover", R.id.setting_item_channel_video_cover);
        pageItems.add(new SettingItem2("chn_videoCover", "Video Cover", R.string.REMOTESETTING_VIDEO_COVER));

        pageIds.put("chn_motion", R.id.setting_item_channel_motion);
        pageItems.add(new SettingItem2("chn_motion", "AlarmMotion", R.string.REMOTESETTING_DEVICE_MOTION));

        pageIds.put("chn_pir", R.id.setting_item_channel_pir);
        pageItems.add(new SettingItem2("chn_pir", "PIR", R.string.REMOTESETTING_DEVICE_PIR));

        pageIds.put("chn_floodlight", R.id.setting_item_channel_deterrence);
        pageItems.add(new SettingItem2("chn_floodlight", "FloodLight", R.string.REMOTESETTING_DEVICE_FLOODLIGTH));

        pageIds.put("chn_wireChn", R.id.setting_item_channel_pair);
        pageItems.add(new SettingItem2("chn_wireChn", "Wireless Camera", R.string.LIVE_WIRELESS_PAIR));

        pageIds.put("chn_imgCtrl", R.id.setting_item_channel_image_control);
        pageItems.add(new SettingItem2("chn_imgCtrl", "Image Control", R.string.IDS_CHANNNEL_IMAGE_CONTROL));

        pageIds.put("rec_param", R.id.setting_item_record_setting);
        pageItems.add(new SettingItem2("rec_param", "Record", R.string.IDS_SETTINGS_REC_RECORD));

        pageIds.put("schedules_rec", R.id.setting_item_record_schedule);
        pageItems.add(new SettingItem2("schedules_rec", "Record Schedule", R.string.IDS_SCHEDULE));

        pageIds.put("stm_main", R.id.setting_item_encode_mainstream);
        pageItems.add(new SettingItem2("stm_main", "Mainstream", R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM));

        pageIds.put("stm_sub", R.id.setting_item_encode_substream);
        pageItems.add(new SettingItem2("stm_sub", "Substream", R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM));

        pageIds.put("stm_mob", R.id.setting_item_encode_mobilestream);
        pageItems.add(new SettingItem2("stm_mob", "Mobilestream", R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM));

        pageIds.put("alarm_motion", R.id.setting_item_alarm_motion);
        // the alarm motion page is listed under two titles
        pageItems.add(new SettingItem2("alarm_motion", "Settings", R.string.IDS_SETTING));
        // Order counts here: an unknown title for alarm_motion falls back to this page's first
        // entry, "Settings", so the result is IDS_SETTING rather than the motion string.
        pageItems.add(new SettingItem2("alarm_motion", "Motion", R.string.REMOTESETTING_DEVICE_MOTION));

        pageIds.put("alarm_io", R.id.setting_item_alarm_io);
        pageItems.add(new SettingItem2("alarm_io", "IO", R.string.REMOTESETTING_DEVICE_IO_CONTROL));

        pageIds.put("alarm_pir", R.id.setting_item_alarm_pir);
        // chn_pir and alarm_pir share the title "PIR", so a title alone never identifies a page;
        // both lookups match the page key as well.
        pageItems.add(new SettingItem2("alarm_pir", "PIR", R.string.REMOTESETTING_DEVICE_PIR));

        pageIds.put("schedules_alarm", R.id.setting_item_alarm_schedule);
        pageItems.add(new SettingItem2("schedules_alarm", "Alarm Schedule", R.string.FACE_GROUP_EDIT_ALARMSCHEDULE));

        pageIds.put("net_general", R.id.setting_item_network_general);
        pageItems.add(new SettingItem2("net_general", "General", R.string.IDS_GENERAL));

        pageIds.put("net_port_conf", R.id.setting_item_network_port_config);
        pageItems.add(new SettingItem2("net_port_conf", "Port Configuration", R.string.IDS_PORT));

        pageIds.put("net_email", R.id.setting_item_network_email_config);
        pageItems.add(new SettingItem2("net_email", "Email Configuration", R.string.REMOTESETTING_DEVICE_EMAIL_SETTING));

        pageIds.put("net_pppoe", R.id.setting_item_network_pppoe);
        pageItems.add(new SettingItem2("net_pppoe", "Pppoe", R.string.IDS_PPPOE));

        pageIds.put("schedules_email", R.id.setting_item_network_email_schedule);
        pageItems.add(new SettingItem2("schedules_email", "Email Schedule", R.string.REMOTESETTING_DEVICE_EMAIL_SCHEDULES));

        pageIds.put("storage_disk", R.id.setting_item_device_disk);
        pageItems.add(new SettingItem2("storage_disk", "Disk", R.string.REMOTESETTING_DEVICE_HDD));

        pageIds.put("storage_cloud", R.id.setting_item_device_cloud);
        pageItems.add(new SettingItem2("storage_cloud", "Cloud", R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE));

        pageIds.put("sys_general", R.id.setting_item_system_general);
        pageItems.add(new SettingItem2("sys_general", "General", R.string.IDS_GENERAL));

        pageIds.put("sys_date_time", R.id.setting_item_system_date_and_time);
        pageItems.add(new SettingItem2("sys_date_time", "Date and Time", R.string.REMOTESETTING_DEVICE_DATE_TIME));

        // sys_date_ntp has its own menu id but shares the title and string resource of
        // sys_date_time.
        pageIds.put("sys_date_ntp", R.id.setting_item_system_date_ntp);
        pageItems.add(new SettingItem2("sys_date_ntp", "Date and Time", R.string.REMOTESETTING_DEVICE_DATE_TIME));

        pageIds.put("sys_dst", R.id.setting_item_system_daylight_saving_time);
        pageItems.add(new SettingItem2("sys_dst", "Daylight Saving Time", R.string.IDS_SETTINGS_SYS_DAYTIME_SAVING_TIME));

        pageIds.put("sys_user", R.id.setting_item_system_account);
        pageItems.add(new SettingItem2("sys_user", "Multi-User",  R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER));

        pageIds.put("sysInfo_base", R.id.setting_item_system_info);
        pageItems.add(new SettingItem2("sysInfo_base", "Information", R.string.REMOTESETTING_DEVICE_INFO));

        pageIds.put("sys_load_default", R.id.setting_item_maintain_default);
        pageItems.add(new SettingItem2("sys_load_default", "Sys Load Default", R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT));

        pageIds.put("sys_auto_reboot", R.id.setting_item_maintain_reboot);
        pageItems.add(new SettingItem2("sys_auto_reboot", "Sys Auto Reboot", R.string.IDS_SETTINGS_SYS_AUTO_REBOOT));

        pageIds.put("ipc_upgrade", R.id.setting_item_system_upgrade);
        pageItems.add(new SettingItem2("ipc_upgrade", "Upgrade", R.string.REMOTESETTING_DEVICE_FTP_UP_GRADE));
    }

    @IdRes
    public static int getSettingItemIdByPage(String page) {
        // The containsKey check is needed because get returns null for an absent key, and unboxing
        // that null to int would throw.
        if (pageIds.containsKey(page)) {
            return pageIds.get(page);
        }
        return -1;
    }

    @StringRes
    public static int getSettingItemTitleByPage(final String page, final String title) {
        // CollectionUtils.find returns the first list element the predicate accepts, or null if
        // none does.
        SettingItem2 settingItem = CollectionUtils.find(pageItems, new CollectionUtils.Predicate<SettingItem2>() {
            @Override
            public boolean evaluate(SettingItem2 item) {
                // Both strings must match exactly, case included. For example, page "chn_motion"
                // with title "AlarmMotion" yields REMOTESETTING_DEVICE_MOTION.
                return item.getPage().equals(page) && item.getTitle().equals(title);
            }
        });
        if (settingItem != null) {
            return settingItem.getTitleStrId();
        } else {
            // no exact title match: fall back to the first item of the page
            SettingItem2 item = CollectionUtils.find(pageItems, new CollectionUtils.Predicate<SettingItem2>() {
                @Override
                public boolean evaluate(SettingItem2 item) {
                    return item.getPage().equals(page);
                }
            });
            if (item != null) {
                return item.getTitleStrId();
            }
        }

        // Reached only when the page key has no entry at all, e.g. "chn_roi", which
        // SettingConstants defines but the registry never adds.
        return -1;
    }
}

/*
 * Holds the string names shared across the remote-setting screens: page keys, section and category
 * labels, and item titles. The page keys and item titles are the same literals the registry
 * stores, so passing these constants to its lookups matches by value. Only some of the keys are
 * registered there, and the rest get -1 from getSettingItemIdByPage. Several constants with
 * different names carry the same value, so they compare equal wherever strings are compared with
 * equals.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

public class SettingConstants {

    // Fields
    public static final String CHN_OSD_KEY = "chn_osd";
    public static final String CHN_VIDEO_COVER_KEY = "chn_videoCover";
    public static final String CHN_MOTION_KEY = "chn_motion";
    public static final String CHN_PIR_KEY = "chn_pir";
    public static final String CHN_FLOODLIGHT_KEY = "chn_floodlight";
    public static final String CHN_WIRE_CHN_KEY = "chn_wireChn";
    public static final String CHN_IMG_CTRL_KEY = "chn_imgCtrl";

    public static final String REC_PARAM_KEY = "rec_param";
    public static final String SCHEDULES_REC_KEY = "schedules_rec";
    /**
     * stm_capture has no registry entry, unlike the main, sub and mobile stream keys beside it, so
     * the registry returns -1 for it.
     */
    public static final String STM_CAPTURE_KEY = "stm_capture";
    public static final String STM_MAIN_KEY = "stm_main";
    public static final String STM_SUB_KEY = "stm_sub";
    public static final String STM_MOB_KEY = "stm_mob";

    public static final String ALARM_MOTION_KEY = "alarm_motion";
    public static final String ALARM_IO_KEY = "alarm_io";
    public static final String ALARM_PIR_KEY = "alarm_pir";
    public static final String SCHEDULES_ALARM_KEY = "schedules_alarm";

    public static final String NET_GENERAL_KEY = "net_general";
    public static final String NET_PORT_CONF_KEY = "net_port_conf";
    public static final String NET_EMAIL_KEY = "net_email";
    public static final String SCHEDULES_EMAIL_KEY = "schedules_email";
    public static final String NET_PPPOE_KEY = "net_pppoe";

    public static final String STORAGE_CLOUD_KEY = "storage_cloud";
    public static final String STORAGE_DISK_KEY = "storage_disk";

    public static final String SYS_GENERAL_KEY = "sys_general";
    public static final String SYS_DATE_TIME_KEY = "sys_date_time";
    public static final String SYS_DATE_NTP_KEY = "sys_date_ntp";
    public static final String SYS_DST_KEY = "sys_dst";
    public static final String SYS_USER_KEY = "sys_user";
    public static final String SYS_INFO_BASE_KEY = "sysInfo_base";
    /**
     * sys_param_mgt is likewise not in the registry.
     */
    public static final String SYS_PARAM_MGT_KEY = "sys_param_mgt";
    public static final String IPC_UPGRADE_KEY = "ipc_upgrade";

    public static final String SYS_LOAD_DEFAULT_KEY = "sys_load_default";
    public static final String SYS_AUTO_REBOOT_KEY = "sys_auto_reboot";

    /**
     * chn_roi and the keys that follow are not registered, so both registry lookups return -1 for
     * them.
     */
    public static final String CHN_ROI_KEY = "chn_roi";

    public static final String SYS_MAINT_LOG_KEY = "sys_maint_log";
    public static final String ALARM_SOUND_DETECTION_KEY = "alarm_sound_detection";
    public static final String NET_RTSP_KEY = "net_rtsp";
    public static final String NET_FTP_KEY = "net_ftp";
    public static final String NET_HTTPS_KEY = "net_https";
    public static final String NET_DDNS_KEY = "net_ddns";
    public static final String NET_SNMP_KEY = "net_snmp";
    public static final String NET_IP_FILTER_KEY = "net_ipFilter";
    public static final String SCHEDULES_CAPTURE_KEY = "schedules_capture";
    public static final String DEVICE_AUDIO_KEY = "device_audio";
    public static final String CHN_SOUND_DETECTION_KEY = "chn_sound_detection";

    // Section
    public static final String CHANNEL_SECTION = "Channel";
    public static final String RECORD_SECTION = "Record";
    public static final String ALARM_SECTION = "Alarm";
    public static final String NETWORK_SECTION = "Network";
    public static final String STORAGE_SECTION = "Storage";
    public static final String SYSTEM_SECTION = "System";
    public static final String EVENT_SECTION = "Event";
    public static final String DEVICE_SECTION = "Device";
    public static final String DISPLAY_SECTION = "Display";

    // Category
    public static final String ENCODE_CATEGORY = "Encode";
    /**
     * "AlarmPIR" is not a title stored in the registry. getSettingItemTitleByPage("alarm_pir",
     * "AlarmPIR") misses the exact match and falls back to the PIR string.
     */
    public static final String ALARM_PIR_TITLE = "AlarmPIR";

    public static final String SYS_GENERAL_CATEGORY = "Sys General";
    public static final String INFORMATION_CATEGORY = "Information";
    public static final String IP_CAMERA_MAINTAIN_CATEGORY = "IP Camera Maintain";

    /**
     * Same value as MULTI_USER_ITEM, and also the registry title of sys_user.
     */
    public static final String MULTI_USER_CATEGORY = "Multi-User";
    public static final String MAINTENANCE_CATEGORY = "Maintenance";
    public static final String RECORD_CATEGORY = "Record";
    public static final String EMAIL_CATEGORY = "Email";

    // Item
    public static final String LIVE_ITEM = "Live";
    public static final String VIDEO_COVER_ITEM = "Video Cover";
    /**
     * "Settings" is the first alarm_motion entry in the registry, so it is also that page's
     * fallback title.
     */
    public static final String SETTINGS_ITEM = "Settings";
    public static final String MOTION_ITEM = "Motion";
    public static final String IO_ITEM = "IO";
    public static final String PIR_ITEM = "PIR";
    public static final String FLOODLIGHT_ITEM = "FloodLight";
    public static final String WIRELESS_CAMERA_ITEM = "Wireless Camera";
    public static final String IMAGE_CONTROL_ITEM = "Image Control";
    /**
     * Registry title for chn_motion, as opposed to MOTION_ITEM, which pairs with alarm_motion.
     */
    public static final String ALARM_MOTION_ITEM = "AlarmMotion";
    public static final String ALARM_SCHEDULE_ITEM = "Alarm Schedule";

    /**
     * Used for both net_general and sys_general; the page key, not the title, tells them apart.
     */
    public static final String GENERAL_ITEM = "General";
    public static final String PORT_CONFIGURATION_ITEM = "Port Configuration";
    public static final String EMAIL_CONFIGURATION_ITEM = "Email Configuration";
    public static final String PPPOE_ITEM = "Pppoe";
    public static final String DISK_ITEM = "Disk";
    public static final String CLOUD_ITEM = "Cloud";
    /**
     * Shared by sys_date_time and sys_date_ntp, and both resolve to
     * REMOTESETTING_DEVICE_DATE_TIME.
     */
    public static final String DATE_AND_TIME_ITEM = "Date and Time";
    public static final String DAYLIGHT_SAVING_TIME_ITEM = "Daylight Saving Time";
    public static final String MULTI_USER_ITEM = "Multi-User";

    public static final String EMAIL_SCHEDULE_ITEM = "Email Schedule";

    public static final String RECORD_ITEM = "Record";
    public static final String RECORD_SCHEDULE_ITEM = "Record Schedule";
    public static final String MAINSTREAM_ITEM = "Mainstream";
    public static final String SUBSTREAM_ITEM = "Substream";
    public static final String MOBILESTREAM_ITEM = "Mobilestream";

    public static final String INFORMATION_ITEM = "Information";

    public static final String UPGRADE_ITEM = "Upgrade";

    /**
     * "Net General" is not a registry title; paired with net_general it falls back to IDS_GENERAL.
     */
    public static final String NET_GENERAL_TITLE = "Net General";

    public static final String CHANNEL_TITLE = "Channel";
    public static final String ALARM_TITLE = "Alarm";

    public static final String SETUP_TITLE = "Setup";

    /**
     * The *_TITLE constants repeat values of the *_ITEM constants above; for example, LIVE_TITLE
     * and LIVE_ITEM are both "Live".
     */
    public static final String LIVE_TITLE = "Live";
    public static final String VIDEO_COVER_TITLE = "Video Cover";

    public static final String MOTION_TITLE = "Motion";
    public static final String PIR_TITLE = "PIR";
    public static final String FLOODLIGHT_ALT_TITLE = "FloodLight";
    public static final String IMAGE_CONTROL_TITLE = "Image Control";
    public static final String IO_TITLE = "IO";
    public static final String ALARM_SCHEDULE_TITLE = "Alarm Schedule";

    public static final String DISK_TITLE = "Disk";
    public static final String ALARM_MOTION_TITLE = "AlarmMotion";

    public static final String CLOUD_TITLE = "Cloud";

    /**
     * Same value as FLOODLIGHT_ALT_TITLE and FLOODLIGHT_ITEM.
     */
    public static final String FLOODLIGHT_TITLE = "FloodLight";
    /**
     * These two titles match the registry entries for sys_load_default and sys_auto_reboot
     * exactly.
     */
    public static final String SYS_LOAD_DEFAULT_TITLE = "Sys Load Default";
    public static final String SYS_AUTO_REBOOT_TITLE = "Sys Auto Reboot";
}

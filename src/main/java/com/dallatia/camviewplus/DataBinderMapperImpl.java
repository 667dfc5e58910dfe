package com.dallatia.camviewplus;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.databinding.ActivityGeneralBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSettingContentsBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSettingSubContentsBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentGeneralBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityHelpBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingNetWorkBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalConfigBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPairChannelLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemButtonBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTimeBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemRecordChannelBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSeekbarBindingImpl;
import com.dallatia.camviewplus.databinding.LogItemBindingImpl;
import com.dallatia.camviewplus.databinding.MenuItemBindingImpl;
import com.dallatia.camviewplus.faceintelligence.ListBindingImpl;

import com.dallatia.camviewplus.databinding.AboutFragBindingImpl;
import com.dallatia.camviewplus.databinding.AboutItemBindingImpl;
import com.dallatia.camviewplus.about.FeedbackActivityBindingImpl;
import com.dallatia.camviewplus.about.FeedbackDeviceActivityBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowQrBindingImpl;
import com.dallatia.camviewplus.databinding.HelpFragBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalType2BindingImpl;
import com.dallatia.camviewplus.databinding.LocalFragBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ServerListFragBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ItemSharpDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceAddActBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.GroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelGroupItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveEditGroupBindingImpl;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each data-binding layout to its binding class: a layout id to the Impl that binds a view inflated from
 * it, and a processed root tag ("layout/name_0") back to the layout id. DataBindingUtil loads this class by
 * name. One add(...) line per binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private interface Factory {
        ViewDataBinding create(DataBindingComponent bindingComponent, View root);
    }

    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        add(R.layout.activity_general, "activity_general", ActivityGeneralBindingImpl::new);
        add(R.layout.fragment_setting_contents, "fragment_setting_contents", FragmentSettingContentsBindingImpl::new);
        add(R.layout.fragment_setting_sub_contents, "fragment_setting_sub_contents", FragmentSettingSubContentsBindingImpl::new);
        add(R.layout.fragment_general, "fragment_general", FragmentGeneralBindingImpl::new);
        add(R.layout.activity_help, "activity_help", ActivityHelpBindingImpl::new);
        add(R.layout.activity_remote_setting_net_work, "activity_remote_setting_net_work", ActivityRemoteSettingNetWorkBindingImpl::new);
        add(R.layout.fragment_list, "fragment_list", ListBindingImpl::new);
        add(R.layout.item_local, "item_local", ItemLocalBindingImpl::new);
        add(R.layout.item_local_config, "item_local_config", ItemLocalConfigBindingImpl::new);
        add(R.layout.layout_pair_channel_level_1, "layout_pair_channel_level_1", LayoutPairChannelLevel1BindingImpl::new);
        add(R.layout.layout_remote_item_button, "layout_remote_item_button", LayoutRemoteItemButtonBindingImpl::new);
        add(R.layout.layout_remote_item_edit_time, "layout_remote_item_edit_time", LayoutRemoteItemEditTimeBindingImpl::new);
        add(R.layout.layout_remote_item_record_channel, "layout_remote_item_record_channel", LayoutRemoteItemRecordChannelBindingImpl::new);
        add(R.layout.layout_remote_item_select_round, "layout_remote_item_select_round", com.dallatia.camviewplus.databinding.LayoutRemoteItemSelectRoundBindingImpl::new);
        add(R.layout.layout_remote_item_seekbar, "layout_remote_item_seekbar", LayoutRemoteItemSeekbarBindingImpl::new);
        add(R.layout.log_item, "log_item", LogItemBindingImpl::new);
        add(R.layout.menu_item, "menu_item", MenuItemBindingImpl::new);
        add(R.layout.about_frag, "about_frag", AboutFragBindingImpl::new);
        add(R.layout.about_item, "about_item", AboutItemBindingImpl::new);
        add(R.layout.activity_about_feedback, "activity_about_feedback", FeedbackActivityBindingImpl::new);
        add(R.layout.activity_about_feedback_device, "activity_about_feedback_device", FeedbackDeviceActivityBindingImpl::new);
        add(R.layout.activity_show_qr, "activity_show_qr", ActivityShowQrBindingImpl::new);
        add(R.layout.help_frag, "help_frag", HelpFragBindingImpl::new);
        add(R.layout.item_local_type2, "item_local_type2", ItemLocalType2BindingImpl::new);
        add(R.layout.local_frag, "local_frag", LocalFragBindingImpl::new);
        add(R.layout.toolbar_layout, "toolbar_layout", ToolbarLayoutBindingImpl::new);
        add(R.layout.server_list_frag, "server_list_frag", ServerListFragBindingImpl::new);
        add(R.layout.device_list_item, "device_list_item", DeviceListItemBindingImpl::new);
        add(R.layout.item_sharp_device, "item_sharp_device", ItemSharpDeviceBindingImpl::new);
        add(R.layout.device_add_act, "device_add_act", DeviceAddActBindingImpl::new);
        add(R.layout.device_modify_psw, "device_modify_psw", DeviceModifyPswBindingImpl::new);
        add(R.layout.activity_import_device, "activity_import_device", ActivityImportDeviceBindingImpl::new);
        add(R.layout.group_channel_item, "group_channel_item", GroupChannelItemBindingImpl::new);
        add(R.layout.group_device_item, "group_device_item", GroupDeviceItemBindingImpl::new);
        add(R.layout.groupchannel_toolbar_layout, "groupchannel_toolbar_layout", GroupchannelToolbarLayoutBindingImpl::new);
        add(R.layout.live_channel_group_item, "live_channel_group_item", LiveChannelGroupItemBindingImpl::new);
        add(R.layout.live_edit_group, "live_edit_group", LiveEditGroupBindingImpl::new);
        // live page
        add(R.layout.live_frag, "live_frag", com.dallatia.camviewplus.databinding.LiveFragBindingImpl::new);
        add(R.layout.live_frag_land, "live_frag_land", com.dallatia.camviewplus.databinding.LiveFragLandBindingImpl::new);
        add(R.layout.live_tool_land_nav, "live_tool_land_nav", com.dallatia.camviewplus.databinding.LiveToolLandNavBindingImpl::new);
        add(R.layout.dev_channel_layout, "dev_channel_layout", com.dallatia.camviewplus.databinding.DevChannelLayoutBindingImpl::new);
        add(R.layout.toolbar_layout_cast, "toolbar_layout_cast", com.dallatia.camviewplus.databinding.ToolbarLayoutCastBindingImpl::new);
        add(R.layout.talk_view, "talk_view", com.dallatia.camviewplus.databinding.TalkViewBindingImpl::new);
        add(R.layout.set_all_stream, "set_all_stream", com.dallatia.camviewplus.databinding.SetAllStreamBindingImpl::new);
        add(R.layout.fish_eye_view, "fish_eye_view", com.dallatia.camviewplus.databinding.FishEyeViewBindingImpl::new);
        // file page and snapshot viewer
        add(R.layout.file_frag, "file_frag", com.dallatia.camviewplus.databinding.FileFragBindingImpl::new);
        add(R.layout.file_grid_item, "file_grid_item", com.dallatia.camviewplus.databinding.FileGridItemBindingImpl::new);
        add(R.layout.file_list_item, "file_list_item", com.dallatia.camviewplus.databinding.FileListItemBindingImpl::new);
        add(R.layout.snapshotdisplay, "snapshotdisplay", com.dallatia.camviewplus.databinding.SnapshotdisplayBindingImpl::new);
        add(R.layout.activity_playback_setting, "activity_playback_setting", com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBindingImpl::new);
        add(R.layout.activity_remote_play, "activity_remote_play", com.dallatia.camviewplus.databinding.ActivityRemotePlayBindingImpl::new);
        add(R.layout.item_intelligence_type_0, "item_intelligence_type_0", com.dallatia.camviewplus.databinding.ItemIntelligenceType0BindingImpl::new);
        add(R.layout.item_intelligence_type_1, "item_intelligence_type_1", com.dallatia.camviewplus.databinding.ItemIntelligenceType1BindingImpl::new);
        add(R.layout.activity_facegroups, "activity_facegroups", com.dallatia.camviewplus.databinding.ActivityFacegroupsBindingImpl::new);
        add(R.layout.layout_selectionitem, "layout_selectionitem", com.dallatia.camviewplus.databinding.LayoutSelectionitemBindingImpl::new);
        add(R.layout.activity_facegroupselection, "activity_facegroupselection", com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBindingImpl::new);
        add(R.layout.activity_facelist, "activity_facelist", com.dallatia.camviewplus.databinding.ActivityFacelistBindingImpl::new);
        add(R.layout.fragment_faceinfomodify, "fragment_faceinfomodify", com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyBindingImpl::new);
        add(R.layout.activity_event_list, "activity_event_list", com.dallatia.camviewplus.databinding.ActivityEventListBindingImpl::new);
        add(R.layout.item_event, "item_event", com.dallatia.camviewplus.databinding.ItemEventBindingImpl::new);
        add(R.layout.layout_facevideoviewer, "layout_facevideoviewer", com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBindingImpl::new);
        add(R.layout.view_faceintelligence, "view_faceintelligence", com.dallatia.camviewplus.databinding.ViewFaceintelligenceBindingImpl::new);
        add(R.layout.layout_faceintelligence_toolbar, "layout_faceintelligence_toolbar", com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBindingImpl::new);
        add(R.layout.fragment_ai_statistics, "fragment_ai_statistics", com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragmentBindingImpl::new);
        add(R.layout.rv_item_selection, "rv_item_selection", com.dallatia.camviewplus.databinding.RvItemSelectionBindingImpl::new);
        add(R.layout.layout_textviewtype1, "layout_textviewtype1", com.dallatia.camviewplus.databinding.LayoutTextviewtype1BindingImpl::new);
        add(R.layout.activity_policyconfigsselected, "activity_policyconfigsselected", com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBindingImpl::new);
        add(R.layout.activity_aiaddfaces, "activity_aiaddfaces", com.dallatia.camviewplus.databinding.ActivityAiaddfacesBindingImpl::new);
        add(R.layout.activity_channelselection, "activity_channelselection", com.dallatia.camviewplus.databinding.ActivityChannelselectionBindingImpl::new);
        add(R.layout.layout_channelselectionitem, "layout_channelselectionitem", com.dallatia.camviewplus.databinding.LayoutChannelselectionitemBindingImpl::new);
        add(R.layout.activity_facealarmsetting, "activity_facealarmsetting", com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmsettingBindingImpl::new);
        add(R.layout.layout_facegroupselectionitem, "layout_facegroupselectionitem", com.dallatia.camviewplus.databinding.LayoutFacegroupselectionitemBindingImpl::new);
        add(R.layout.activity_channelpolicy, "activity_channelpolicy", com.dallatia.camviewplus.databinding.ActivityChannelpolicyBindingImpl::new);
        add(R.layout.layout_channelpolicyitem, "layout_channelpolicyitem", com.dallatia.camviewplus.databinding.LayoutChannelpolicyitemBindingImpl::new);
        add(R.layout.activity_albumfile, "activity_albumfile", com.dallatia.camviewplus.databinding.ActivityAlbumfileBindingImpl::new);
        add(R.layout.layout_albumfileitem, "layout_albumfileitem", com.dallatia.camviewplus.databinding.LayoutAlbumfileitemBindingImpl::new);
        add(R.layout.activity_facealarmoutsetting, "activity_facealarmoutsetting", com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBindingImpl::new);
        add(R.layout.fragment_facealarmoutsetting, "fragment_facealarmoutsetting", com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmoutsettingBindingImpl::new);
        add(R.layout.layout_facedetectionview, "layout_facedetectionview", com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBindingImpl::new);
        // notifications
        add(R.layout.activity_notificationsetting, "activity_notificationsetting", com.dallatia.camviewplus.databinding.ActivityNotificationsettingBindingImpl::new);
        add(R.layout.layout_notificationsetting, "layout_notificationsetting", com.dallatia.camviewplus.databinding.LayoutNotificationsettingBindingImpl::new);
        add(R.layout.notification_alarm_type_item, "notification_alarm_type_item", com.dallatia.camviewplus.databinding.NotificationAlarmTypeItemBindingImpl::new);
        // schedules
        add(R.layout.layout_remote_title, "layout_remote_title", com.dallatia.camviewplus.databinding.LayoutRemoteTitleBindingImpl::new);
        add(R.layout.activity_common_schedule, "activity_common_schedule", com.dallatia.camviewplus.databinding.ActivityCommonScheduleBindingImpl::new);
        add(R.layout.remote_setting_fragment_common_schedule, "remote_setting_fragment_common_schedule", com.dallatia.camviewplus.databinding.RemoteSettingFragmentCommonScheduleBindingImpl::new);
        add(R.layout.remote_setting_schedules_tab_view, "remote_setting_schedules_tab_view", com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBindingImpl::new);
        add(R.layout.remote_setting_fragment_alarm_schedule, "remote_setting_fragment_alarm_schedule", com.dallatia.camviewplus.databinding.RemoteSettingFragmentAlarmScheduleBindingImpl::new);
        add(R.layout.remote_setting_activity_deterrence_schedule, "remote_setting_activity_deterrence_schedule", com.dallatia.camviewplus.databinding.RemoteSettingActivityDeterrenceScheduleBindingImpl::new);
        add(R.layout.remote_setting_email_schedule_fragment, "remote_setting_email_schedule_fragment", com.dallatia.camviewplus.databinding.RemoteSettingEmailScheduleFragmentBindingImpl::new);
        add(R.layout.toolbar_save_layout, "toolbar_save_layout", com.dallatia.camviewplus.databinding.ToolbarSaveLayoutBindingImpl::new);
        add(R.layout.activity_subscription, "activity_subscription", com.dallatia.camviewplus.databinding.ActivitySubscriptionBindingImpl::new);
        add(R.layout.activity_pushsubscription, "activity_pushsubscription", com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBindingImpl::new);
        add(R.layout.layout_level_0, "layout_level_0", com.dallatia.camviewplus.databinding.LayoutLevel0BindingImpl::new);
        add(R.layout.layout_level_1, "layout_level_1", com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl::new);
        add(R.layout.layout_level_2, "layout_level_2", com.dallatia.camviewplus.databinding.LayoutLevel2BindingImpl::new);
        add(R.layout.layout_jsonpush_level_0, "layout_jsonpush_level_0", com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl::new);
        add(R.layout.layout_jsonpush_level_1, "layout_jsonpush_level_1", com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl::new);
        add(R.layout.layout_jsonpush_level_2, "layout_jsonpush_level_2", com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl::new);
        add(R.layout.remote_setting_layout, "remote_setting_layout", com.dallatia.camviewplus.databinding.RemoteSettingLayoutBindingImpl::new);
        add(R.layout.remote_setting_device_item, "remote_setting_device_item", com.dallatia.camviewplus.databinding.RemoteSettingDeviceItemBindingImpl::new);
        add(R.layout.remote_setting_activity_user, "remote_setting_activity_user", com.dallatia.camviewplus.databinding.RemoteSettingActivityUserBindingImpl::new);
        add(R.layout.remote_setting_fragment_auto_reboot, "remote_setting_fragment_auto_reboot", com.dallatia.camviewplus.databinding.RemoteSettingFragmentAutoRebootBindingImpl::new);
        add(R.layout.dialog_hdd_process, "dialog_hdd_process", com.dallatia.camviewplus.databinding.DialogHddProcessBindingImpl::new);
        add(R.layout.remote_setting_fragment_user_list, "remote_setting_fragment_user_list", com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListFragmentBindingImpl::new);
        add(R.layout.remote_setting_fragment_user_password, "remote_setting_fragment_user_password", com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordFragmentBindingImpl::new);
        add(R.layout.remote_setting_fragment_user_policy, "remote_setting_fragment_user_policy", com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyFragmentBindingImpl::new);
        add(R.layout.live_ptz_tool, "live_ptz_tool", com.dallatia.camviewplus.databinding.LivePtzToolBindingImpl::new);
        add(R.layout.item_ptz_preset, "item_ptz_preset", com.dallatia.camviewplus.databinding.ItemPtzPresetBindingImpl::new);
        add(R.layout.item_ptz_curise, "item_ptz_curise", com.dallatia.camviewplus.databinding.ItemPtzCuriseBindingImpl::new);
        add(R.layout.activity_card_modify_psw, "activity_card_modify_psw", com.dallatia.camviewplus.databinding.ActivityCardModifyPswBindingImpl::new);
        add(R.layout.live_device_item, "live_device_item", com.dallatia.camviewplus.databinding.LiveDeviceItemBindingImpl::new);
        add(R.layout.live_channel_item, "live_channel_item", com.dallatia.camviewplus.databinding.LiveChannelItemBindingImpl::new);
        add(R.layout.fragment_imagecontrol, "fragment_imagecontrol", com.dallatia.camviewplus.databinding.FragmentImagecontrolBindingImpl::new);
        add(R.layout.channel_live_setting_activity, "channel_live_setting_activity", com.dallatia.camviewplus.databinding.ChannelLiveSettingActivityBindingImpl::new);
        add(R.layout.fragment_port, "fragment_port", com.dallatia.camviewplus.databinding.FragmentPortBindingImpl::new);
        add(R.layout.fragment_pppoe, "fragment_pppoe", com.dallatia.camviewplus.databinding.FragmentPppoeBindingImpl::new);
        add(R.layout.fragment_email, "fragment_email", com.dallatia.camviewplus.databinding.FragmentEmailBindingImpl::new);
        add(R.layout.activity_wireless_channel_switch, "activity_wireless_channel_switch", com.dallatia.camviewplus.databinding.ActivityWirelessChannelSwitchBindingImpl::new);
        add(R.layout.toolbar_layout_wireless_channel_switch, "toolbar_layout_wireless_channel_switch", com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBindingImpl::new);
        add(R.layout.layout_wireless_channel_switch_level_0, "layout_wireless_channel_switch_level_0", com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel0BindingImpl::new);
        add(R.layout.layout_wireless_channel_switch_level_1, "layout_wireless_channel_switch_level_1", com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel1BindingImpl::new);
        add(R.layout.usbbackup_layout, "usbbackup_layout", com.dallatia.camviewplus.databinding.UsbbackupLayoutBindingImpl::new);
        add(R.layout.fragment_net_work, "fragment_net_work", com.dallatia.camviewplus.databinding.FragmentNetWorkBindingImpl::new);
        add(R.layout.fragment_video_cover, "fragment_video_cover", com.dallatia.camviewplus.databinding.FragmentVideoCoverBindingImpl::new);
        add(R.layout.activity_remote_setting_pair_channel, "activity_remote_setting_pair_channel", com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelBindingImpl::new);
        add(R.layout.activity_remote_setting_pair_channel_detail, "activity_remote_setting_pair_channel_detail", com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBindingImpl::new);
        add(R.layout.toolbar_layout_channel_pair, "toolbar_layout_channel_pair", com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBindingImpl::new);
        add(R.layout.layout_pair_channel_level_0, "layout_pair_channel_level_0", com.dallatia.camviewplus.databinding.LayoutPairChannelLevel0BindingImpl::new);
        add(R.layout.remote_setting_stream_fragment, "remote_setting_stream_fragment", com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBindingImpl::new);
        add(R.layout.remote_setting_sub_stream_fragment, "remote_setting_sub_stream_fragment", com.dallatia.camviewplus.databinding.RemoteSettingSubStreamFragmentBindingImpl::new);
        add(R.layout.remote_setting_mobile_stream_fragment, "remote_setting_mobile_stream_fragment", com.dallatia.camviewplus.databinding.RemoteSettingMobileStreamFragmentBindingImpl::new);
        add(R.layout.layout_remote_item_edit_double, "layout_remote_item_edit_double", com.dallatia.camviewplus.databinding.LayoutRemoteItemEditDoubleBindingImpl::new);
        add(R.layout.alarm_motion_setting_activity, "alarm_motion_setting_activity", com.dallatia.camviewplus.databinding.AlarmMotionSettingActivityBindingImpl::new);
        add(R.layout.activity_alarm_io, "activity_alarm_io", com.dallatia.camviewplus.databinding.ActivityAlarmIoBindingImpl::new);
        add(R.layout.alarm_pir_setting_activity, "alarm_pir_setting_activity", com.dallatia.camviewplus.databinding.AlarmPirSettingActivityBindingImpl::new);
        add(R.layout.remote_setting_aty_channel_pir, "remote_setting_aty_channel_pir", com.dallatia.camviewplus.databinding.RemoteSettingAtyChannelPirBindingImpl::new);
        add(R.layout.remote_setting_fragment_container, "remote_setting_fragment_container", com.dallatia.camviewplus.databinding.RemoteSettingFragmentContainerBindingImpl::new);
        add(R.layout.remote_setting_disarming_fragment, "remote_setting_disarming_fragment", com.dallatia.camviewplus.databinding.RemoteSettingDisarmingFragmentBindingImpl::new);
        add(R.layout.remote_setting_fragment_deterrence, "remote_setting_fragment_deterrence", com.dallatia.camviewplus.databinding.RemoteSettingFragmentDeterrenceBindingImpl::new);
        add(R.layout.activity_parameter_copy, "activity_parameter_copy", com.dallatia.camviewplus.databinding.ActivityParameterCopyBindingImpl::new);
        add(R.layout.activity_select, "activity_select", com.dallatia.camviewplus.databinding.ActivitySelectBindingImpl::new);
        add(R.layout.layout_time_hms, "layout_time_hms", com.dallatia.camviewplus.databinding.LayoutTimeHmsBindingImpl::new);
        add(R.layout.remoteplayback_frag, "remoteplayback_frag", com.dallatia.camviewplus.databinding.RemoteplaybackFragBindingImpl::new);
        add(R.layout.remoteplayback_frag_land, "remoteplayback_frag_land", com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBindingImpl::new);
        add(R.layout.stream_type, "stream_type", com.dallatia.camviewplus.databinding.StreamTypeBindingImpl::new);
        add(R.layout.remote_dev_channel_layout, "remote_dev_channel_layout", com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBindingImpl::new);
        add(R.layout.recordtype_layout, "recordtype_layout", com.dallatia.camviewplus.databinding.RecordtypeLayoutBindingImpl::new);
        add(R.layout.toolbar_layout_playback, "toolbar_layout_playback", com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBindingImpl::new);
        add(R.layout.record_type_item, "record_type_item", com.dallatia.camviewplus.databinding.RecordTypeItemBindingImpl::new);
        add(R.layout.remoteplayback_device_item, "remoteplayback_device_item", com.dallatia.camviewplus.databinding.RemoteplaybackDeviceItemBindingImpl::new);
        add(R.layout.remoteplayback_channel_item, "remoteplayback_channel_item", com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBindingImpl::new);
        add(R.layout.thumbnail_layout, "thumbnail_layout", com.dallatia.camviewplus.databinding.ThumbnailLayoutBindingImpl::new);
        add(R.layout.thumbnail_item, "thumbnail_item", com.dallatia.camviewplus.databinding.ThumbnailItemBindingImpl::new);
        add(R.layout.record_play_videoviewer, "record_play_videoviewer", com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBindingImpl::new);
        add(R.layout.remote_setting_activity_system_default, "remote_setting_activity_system_default", com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultBindingImpl::new);
        add(R.layout.layout_upgrades_head, "layout_upgrades_head", com.dallatia.camviewplus.databinding.LayoutUpgradesHeadBindingImpl::new);
        add(R.layout.layout_upgrades_item, "layout_upgrades_item", com.dallatia.camviewplus.databinding.LayoutUpgradesItemBindingImpl::new);
        add(R.layout.layout_upgrades_new_head, "layout_upgrades_new_head", com.dallatia.camviewplus.databinding.LayoutUpgradesNewHeadBindingImpl::new);
        add(R.layout.layout_upgrades_new_item, "layout_upgrades_new_item", com.dallatia.camviewplus.databinding.LayoutUpgradesNewItemBindingImpl::new);
        add(R.layout.activity_facethumbnailsplay_land, "activity_facethumbnailsplay_land", com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBindingImpl::new);
        add(R.layout.layout_faceplay_tool_land, "layout_faceplay_tool_land", com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBindingImpl::new);
        add(R.layout.layout_scalabletimebarview, "layout_scalabletimebarview", com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBindingImpl::new);
    }

    private static void add(int layoutId, String layoutName, Factory factory) {
        FACTORIES.put(layoutId, factory);
        LAYOUT_IDS.put(layoutName, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        return factory.create(bindingComponent, view);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout") || tag.indexOf('/') < 0 || tag.lastIndexOf('_') < 0) {
            return 0;
        }
        String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
        Integer layoutId = LAYOUT_IDS.get(name);
        return layoutId == null ? 0 : layoutId;
    }
}

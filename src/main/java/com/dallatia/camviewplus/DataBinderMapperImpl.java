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
        add(R.layout.layout_facegroupselectionitem, "layout_facegroupselectionitem", com.dallatia.camviewplus.databinding.LayoutFacegroupselectionitemBindingImpl::new);
        // notifications (activity_notificationsetting and layout_notificationsetting go in once DeviceNotificationViewModel
        // compiles: it needs remotesetting.RemoteSettingContentActivity and ...schedules.alarm.RemoteSettingAlarmScheduleActivity)
        add(R.layout.toolbar_save_layout, "toolbar_save_layout", com.dallatia.camviewplus.databinding.ToolbarSaveLayoutBindingImpl::new);
        add(R.layout.activity_subscription, "activity_subscription", com.dallatia.camviewplus.databinding.ActivitySubscriptionBindingImpl::new);
        add(R.layout.activity_pushsubscription, "activity_pushsubscription", com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBindingImpl::new);
        add(R.layout.layout_level_0, "layout_level_0", com.dallatia.camviewplus.databinding.LayoutLevel0BindingImpl::new);
        add(R.layout.layout_level_1, "layout_level_1", com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl::new);
        add(R.layout.layout_level_2, "layout_level_2", com.dallatia.camviewplus.databinding.LayoutLevel2BindingImpl::new);
        add(R.layout.layout_jsonpush_level_0, "layout_jsonpush_level_0", com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl::new);
        add(R.layout.layout_jsonpush_level_1, "layout_jsonpush_level_1", com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl::new);
        add(R.layout.layout_jsonpush_level_2, "layout_jsonpush_level_2", com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl::new);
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

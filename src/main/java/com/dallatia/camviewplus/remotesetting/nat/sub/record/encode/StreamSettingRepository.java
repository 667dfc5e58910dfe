/*
 * Turns a device's per-channel stream-encoding ranges and current settings into setting items for
 * a screen, and writes the user's edits back into those settings. initItemData stores both beans
 * and the LiveData, then initData drops offline channels, picks the selected channel and builds
 * the items in a fixed order. Builders also set shared index fields that later builders and
 * setItemData use to pick per-resolution or per-codec sub-lists, so resolution and codec type must
 * be built first. setItemData applies one edit and rebuilds when visible items can change; copy
 * spreads one channel's settings to others within their ranges.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.text.InputType;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.ChannelCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefault;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefaultWithMode;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the mutable state of one settings screen: the loaded beans, the selected channel and the
 * index fields, which the item builders and setItemData all read and write.
 */
@SuppressWarnings({"unchecked", "rawtypes", "ConstantConditions"})
public class StreamSettingRepository {
    // Tag for the LogUtils2 error logs written by resetBitrateDefaultValue and copy.
    private static final String TAG = "RemoteSettingStreamRepository";

    // Bitrate-control value that makes the video quality item appear, for both the main and the
    // ETR stream; equals needs an exact, case-sensitive match.
    private static final String VBR_CONTROL = "VBR";
    // Bitrate-mode value that replaces the predefined bitrate spinner with a numeric edit item,
    // for both the main and the ETR stream.
    private static final String USER_DEFINED_MODE = "UserDefined";
    // A channel whose settings carry this status is left out of channelKeys in initData.
    private static final String OFFLINE_STATUS = "Offline";
    // Same text as OFFLINE_STATUS; getSupportSetUpEncodeChannelList uses this public one.
    public static final String STATUS_OFFLINE = "Offline";
    // Reason text that marks a channel as not configured; getSupportSetUpEncodeChannelList drops
    // such channels, but initData still lists them if they are online.
    public static final String NOT_CONFIGURED_REASON = "This channel not configured!";

    // 存储当前页面列出的通道名称，不含离线通道
    private List<String> channelKeys;
    // 当前选中的通道索引，起始值0
    private int selectedChannelIndex = 0;
    // 当前选中分辨率对应的range坐标
    private int rangeIndex;
    // ETR分辨率对应的range坐标
    private int etrRangeIndex;
    // 当前选中视频编码对应的range坐标
    private int videoCodeIndex;
    // videoCode级别强制选中第一项标志
    private boolean forceFirstLevel = false;
    // 某些项开启disable属性的标志，当enableStream为false时为true
    private boolean disabled = false;

    // 当前通道的可选范围
    private StreamRangeBean.ChannelInfoBean.ChannelItemsBean channelItemsRange;
    // 当前通道的设置数据
    private StreamResponseBean.ChannelInfoBean responseChannelInfo;

    // Ranges per channel key; initData takes channel keys from this map's key set, so a channel
    // absent here is never shown in the channel spinner.
    private StreamRangeBean streamRange;
    // Live settings per channel key; setItemData and copy change the beans in this map, and
    // getResponseData reads them back.
    private StreamResponseBean streamResponse;

    // Baseline set by initItemData and saveData; checkDataChange compares it with streamResponse
    // using equals.
    private StreamResponseBean savedResponse;
    // Receives every rebuilt list; initData publishes an empty list when no channel is online.
    private MutableLiveData<List<BaseSettingItem>> itemsLiveData;
    // Used only to ask ChannelCopyUtils which channels can receive a copy.
    private RSDevice device;

    // Item identifiers: each built item carries one as its type, and setItemData switches on the
    // same values to decide whether its value is a spinner position, text or a Boolean.
    interface ItemType {
        int CHANNEL = 0;
        int RESOLUTION = 1;
        int FPS = 2;
        int VIDEO_CODE_TYPE = 3;
        int BITRATE_CONTROL = 4;
        int BITRATE_MODE = 5;
        int BITRATE = 6;
        int VIDEO_QUALITY = 7;

        // ETRResolution
        int ETR_RESOLUTION = 8;
        int RESOLUTION_MODE = 9;
        int ETR_STREAM_TYPE = 10;
        int ETR_VIDEO_ENCODE_TYPE = 11;
        int ETR_BITRATE_CONTROL = 12;
        int ETR_VIDEO_QUALITY = 13;
        int ETR_BITRATE_MODE = 14;

        // 音频开关
        int AUDIO = 15;
        // ETR开关
        int ETR = 16;
        // ETR帧率
        int ETR_FPS = 17;
        // ETR音频
        int ETR_AUDIO = 18;
        // 本类中未使用
        int RESERVED = 19;
        // ETR码率
        int ETR_BITRATE = 20;
        // 码流类型文本
        int STREAM_TYPE = 21;
        // 复制功能
        int COPY = 22;
        // 视频编码级别
        int VIDEO_ENCODE_LEVEL = 23;
        // I帧间隔
        int FRAME_INTERVAL = 24;
        // 自定义码率
        int CUSTOM_BITRATE = 25;
        // 编码开关
        int ENABLE = 26;
        // ETR自定义码率
        int ETR_CUSTOM_BITRATE = 27;
    }

    // Only stores the device; no items exist until initItemData runs.
    public StreamSettingRepository(RSDevice device) {
        this.device = device;
    }

    // Builds the predefined-bitrate spinner from the first stream-info entry. Returns null when
    // stream info is empty or has no bitrate ranges. Each resolution has its own bitrate list at
    // the same position as in the resolution list, so getResolutionSpinnerData must have set
    // rangeIndex first.
    private SpinnerItem getBitrate() {
        if (!CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems())) {
            if (channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrate() == null) {
                return null;
            }
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges())) {
                return null;
            }
            List<Integer> bitrateRange = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(rangeIndex);
            SpinnerItem item = new SpinnerItem(ItemType.BITRATE, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bitrateRange.size(); i++) {
                list.add(String.valueOf(bitrateRange.get(i)));
            }
            item.setItems(list);
            item.getDisable().setValue(disabled);
            // The lookup uses the Integer list while the spinner shows strings. If the stored
            // bitrate is not listed, the last entry is checked but the stored value is left alone.
            // Example: list [512, 1024, 2048] and bitrate 1536 gives -1, so position 2 (2048) is
            // shown while the settings still hold 1536.
            int position = bitrateRange.indexOf(responseChannelInfo.getBitrate());
            // 找不到当前码率时选中最后一项
            item.getCheckedPosition().setValue(position == -1 ? list.size() - 1 : position);
            return item;
        }
        return null;
    }

    // Builds the bitrate-control spinner from the channel-wide list, or returns null when that
    // list is missing or empty. The checked position is -1 when the stored control is not listed.
    private SpinnerItem getBitrateControl() {
        if (channelItemsRange.getItems() != null && channelItemsRange.getItems().getBitrateControl() != null) {
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getBitrateControl().getItems())) {
                return null;
            }
            List<String> items = channelItemsRange.getItems().getBitrateControl().getItems();
            SpinnerItem item = new SpinnerItem(ItemType.BITRATE_CONTROL, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_CONTROL));
            item.setItems(items);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(items.indexOf(responseChannelInfo.getBitrateControl()));
            return item;
        }
        return null;
    }

    // Builds the bitrate-mode spinner. The stored mode also decides, in initData, whether
    // getEditBitrate or getBitrate supplies the bitrate item.
    private SpinnerItem getBitrateMode() {
        if (channelItemsRange.getItems() != null && channelItemsRange.getItems().getBitrateMode() != null) {
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getBitrateMode().getItems())) {
                return null;
            }
            List<String> videoMode = channelItemsRange.getItems().getBitrateMode().getItems();
            SpinnerItem item = new SpinnerItem(ItemType.BITRATE_MODE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_MODE));
            item.setItems(videoMode);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(videoMode.indexOf(responseChannelInfo.getBitrateMode()));
            return item;
        }
        return null;
    }

    // Builds the numeric edit item shown in UserDefined mode. Its text is the stored custom
    // bitrate, and its bounds are the smallest and largest values of the bitrate list for the
    // current resolution. Returns null when range data or the stored custom bitrate is missing, so
    // that mode then shows no bitrate item.
    private RemoteSettingEditTipsItem getEditBitrate() {
        if (CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems())) {
            return null;
        }
        if (channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrate() == null) {
            return null;
        }
        if (responseChannelInfo.getCustomBitrate() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges())) {
            return null;
        }
        List<Integer> bitrateRange = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(rangeIndex);
        RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(ItemType.CUSTOM_BITRATE, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
        item.getLabelValue().setValue(String.valueOf(responseChannelInfo.getCustomBitrate()));
        // Example: list [512, 1024, 2048] gives min 512 and max 2048, so any whole number between
        // them is accepted, not only the listed ones. An empty sub-list would make Collections.min
        // throw NoSuchElementException.
        int min = Collections.min(bitrateRange);
        int max = Collections.max(bitrateRange);
        item.setMin(min);
        item.setMax(max);
        item.setInputType(InputType.TYPE_CLASS_NUMBER);
        item.setRegexType(12);
        return item;
    }

    // ETR version of getEditBitrate. It reads the ETR bitrate list at etrRangeIndex, which
    // getEtrResolutionSpinnerData sets earlier in the same rebuild.
    private RemoteSettingEditTipsItem getEditEtrBitrate() {
        if (CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems())) {
            return null;
        }
        if (channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate() == null) {
            return null;
        }
        if (responseChannelInfo.getEtrCustomBitrate() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges())) {
            return null;
        }
        List<Integer> bitrateRange = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(etrRangeIndex);
        RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(ItemType.ETR_CUSTOM_BITRATE, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
        item.getLabelValue().setValue(String.valueOf(responseChannelInfo.getEtrCustomBitrate()));
        int min = Collections.min(bitrateRange);
        int max = Collections.max(bitrateRange);
        item.setMin(min);
        item.setMax(max);
        item.setInputType(InputType.TYPE_CLASS_NUMBER);
        item.setRegexType(12);
        return item;
    }

    // ETR version of getBitrate: it takes the list at etrRangeIndex and checks the last entry when
    // the stored ETR bitrate is not listed.
    private SpinnerItem getEtrBitrate() {
        if (!CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems())) {
            if (channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate() == null) {
                return null;
            }
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges())) {
                return null;
            }
            List<Integer> bitrateRange = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(etrRangeIndex);
            SpinnerItem item = new SpinnerItem(ItemType.ETR_BITRATE, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bitrateRange.size(); i++) {
                list.add(String.valueOf(bitrateRange.get(i)));
            }
            item.setItems(list);
            item.getDisable().setValue(disabled);
            int position = bitrateRange.indexOf(responseChannelInfo.getEtrBitrate());
            // 找不到当前码率时选中最后一项
            item.getCheckedPosition().setValue(position == -1 ? list.size() - 1 : position);
            return item;
        }
        return null;
    }

    // Builds the ETR bitrate-control spinner. Its stored value decides whether initData adds the
    // ETR video quality item.
    private SpinnerItem getEtrBitrateControl() {
        if (channelItemsRange.getItems() != null && channelItemsRange.getItems().getEtrBitrateControl() != null) {
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getEtrBitrateControl().getItems())) {
                return null;
            }
            List<String> items = channelItemsRange.getItems().getEtrBitrateControl().getItems();
            SpinnerItem item = new SpinnerItem(ItemType.ETR_BITRATE_CONTROL, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_CONTROL));
            item.setItems(items);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(items.indexOf(responseChannelInfo.getEtrBitrateControl()));
            return item;
        }
        return null;
    }

    // Builds the ETR bitrate-mode spinner. UserDefined here makes initData use getEditEtrBitrate
    // instead of getEtrBitrate.
    private SpinnerItem getEtrBitrateModel() {
        if (channelItemsRange.getItems() != null && channelItemsRange.getItems().getEtrBitrateMode() != null) {
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getEtrBitrateMode().getItems())) {
                return null;
            }
            List<String> videoMode = channelItemsRange.getItems().getEtrBitrateMode().getItems();
            SpinnerItem item = new SpinnerItem(ItemType.ETR_BITRATE_MODE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_MODE));
            item.setItems(videoMode);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(videoMode.indexOf(responseChannelInfo.getEtrBitrateMode()));
            return item;
        }
        return null;
    }

    // Builds the ETR fps spinner from the ETR fps list at etrRangeIndex. The checked position is
    // -1 when the stored ETR fps is not in that list.
    private SpinnerItem getEtrFpsSpinnerData() {
        if (!CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems())) {
            if (channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrFps() == null) {
                return null;
            }
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges())) {
                return null;
            }
            List<Integer> fpsList = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(etrRangeIndex);
            SpinnerItem item = new SpinnerItem(ItemType.ETR_FPS, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_FPS));
            List<String> list = new ArrayList<>();
            for (int i = 0; i < fpsList.size(); i++) {
                list.add(String.valueOf(fpsList.get(i)));
            }
            item.setItems(list);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(fpsList.indexOf(responseChannelInfo.getEtrFps()));
            return item;
        }
        return null;
    }

    // Builds the ETR resolution spinner and, as a side effect, sets etrRangeIndex. The ETR fps,
    // bitrate and custom-bitrate items read their sub-lists at that index, so this must run before
    // them.
    private SpinnerItem getEtrResolutionSpinnerData() {
        if (!CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems())) {
            if (channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution() == null) {
                return null;
            }
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems())) {
                return null;
            }
            List<String> resolutionRange = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems();
            // An unlisted ETR resolution falls back to index 0, and that position is also checked.
            // Example: list [A, B, C] with stored B gives 1; with stored D it gives 0 and shows A,
            // while the settings still hold D.
            etrRangeIndex = resolutionRange.indexOf(responseChannelInfo.getEtrResolution());
            if (etrRangeIndex == -1) {
                etrRangeIndex = 0;
            }
            SpinnerItem item = new SpinnerItem(ItemType.ETR_RESOLUTION, StringUtils.getString(R.string.LIVE_STREAM_RESOLUTION));
            item.setItems(resolutionRange);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(etrRangeIndex);
            return item;
        }
        return null;
    }

    private SpinnerItem getEtrStreamType() {
        if (channelItemsRange.getItems() != null && channelItemsRange.getItems().getEtrStreamType() != null) {
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getEtrStreamType().getItems())) {
                return null;
            }
            List<String> items = channelItemsRange.getItems().getEtrStreamType().getItems();
            SpinnerItem item = new SpinnerItem(ItemType.ETR_STREAM_TYPE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_I_FRAME_INTERVAL));
            item.setItems(items);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(items.indexOf(responseChannelInfo.getEtrStreamType()));
            return item;
        }
        return null;
    }

    // Builds the ETR encode-type spinner. Changing it in setItemData stores the value without a
    // rebuild.
    private SpinnerItem getEtrVideoEncodeType() {
        if (channelItemsRange.getItems() != null && channelItemsRange.getItems().getEtrVideoEncodeType() != null) {
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getEtrVideoEncodeType().getItems())) {
                return null;
            }
            List<String> items = channelItemsRange.getItems().getEtrVideoEncodeType().getItems();
            SpinnerItem item = new SpinnerItem(ItemType.ETR_VIDEO_ENCODE_TYPE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_CODE_TYPE));
            item.setItems(items);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(items.indexOf(responseChannelInfo.getEtrVideoEncodeType()));
            return item;
        }
        return null;
    }

    // Builds the ETR video quality spinner. initData adds it only while the ETR bitrate control is
    // VBR.
    private SpinnerItem getEtrVideoQuality() {
        if (channelItemsRange.getItems() != null && channelItemsRange.getItems().getEtrVideoQuality() != null) {
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getEtrVideoQuality().getItems())) {
                return null;
            }
            List<String> videoQualityList = channelItemsRange.getItems().getEtrVideoQuality().getItems();
            SpinnerItem item = new SpinnerItem(ItemType.ETR_VIDEO_QUALITY, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY));
            item.setItems(videoQualityList);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(videoQualityList.indexOf(responseChannelInfo.getEtrVideoQuality()));
            return item;
        }
        return null;
    }

    // Builds the fps spinner from the fps list at rangeIndex, comparing the stored fps as an
    // Integer. A resolution change does not adjust the stored fps, so the checked position can
    // then be -1.
    private SpinnerItem getFpsSpinnerData() {
        if (!CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems())) {
            if (channelItemsRange.getItems().getStreaminfo().getItems().get(0).getFps() == null) {
                return null;
            }
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getFps().getRanges())) {
                return null;
            }
            List<Integer> fpsList = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(rangeIndex);
            SpinnerItem item = new SpinnerItem(ItemType.FPS, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_FPS));
            List<String> list = new ArrayList<>();
            for (int i = 0; i < fpsList.size(); i++) {
                list.add(String.valueOf(fpsList.get(i)));
            }
            item.setItems(list);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(fpsList.indexOf(responseChannelInfo.getFps()));
            return item;
        }
        return null;
    }

    // Offers I-frame intervals from 1 to fps*4, and returns null without a stored fps. Example:
    // fps 25 gives the 100 entries "1".."100", and a stored interval of 50 is found at position
    // 49. An interval above 100 leaves the position at -1, and a stored fps of 0 gives an empty
    // list.
    private SpinnerItem getFrameInterval() {
        if (responseChannelInfo.getFps() == null) {
            return null;
        }
        SpinnerItem item = new SpinnerItem(ItemType.FRAME_INTERVAL, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_I_FRAME_INTERVAL));
        List<String> list = new ArrayList<>();
        int size = responseChannelInfo.getFps() * 4;
        for (int i = 0; i < size; i++) {
            list.add(String.valueOf(i + 1));
        }
        item.setItems(list);
        item.getDisable().setValue(disabled);
        // The stored interval goes through String.valueOf because the list holds strings.
        item.getCheckedPosition().setValue(list.indexOf(String.valueOf(responseChannelInfo.getFrameInterval())));
        return item;
    }

    private SpinnerItem getResolutionMode() {
        if (channelItemsRange.getItems() != null && channelItemsRange.getItems().getResolutionMode() != null) {
            if (CollectionUtils.isEmpty(channelItemsRange.getItems().getResolutionMode().getItems())) {
                return null;
            }
            List<String> items = channelItemsRange.getItems().getResolutionMode().getItems();
            SpinnerItem item = new SpinnerItem(ItemType.RESOLUTION_MODE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_RESOLUTION_MODE));
            item.setItems(items);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(items.indexOf(responseChannelInfo.getResolutionMode()));
            return item;
        }
        return null;
    }

    // Builds the main resolution spinner and sets rangeIndex. getFpsSpinnerData, getBitrate,
    // getEditBitrate and several setItemData cases use rangeIndex to pick per-resolution lists.
    private SpinnerItem getResolutionSpinnerData() {
        // 判断是否包含Resolution
        if (channelItemsRange.getItems() != null && !CollectionUtils.isEmpty(channelItemsRange.getItems().getStreaminfo().getItems()) && channelItemsRange.getItems().getStreaminfo().getItems().get(0) != null) {
            if (channelItemsRange.getItems().getStreaminfo().getItems().get(0).getResolution() != null) {
                List<String> list = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getResolution().getItems();
                rangeIndex = list.indexOf(responseChannelInfo.getResolution());
                // rangeIndex falls back to 0 for an unlisted resolution so range lookups stay in
                // bounds. The checked position below is the raw index, though. Example: list [A,
                // B] with stored C gives rangeIndex 0 and a checked position of -1.
                rangeIndex = Math.max(rangeIndex, 0);
                final SpinnerItem item = new SpinnerItem(ItemType.RESOLUTION, StringUtils.getString(R.string.LIVE_STREAM_RESOLUTION));
                item.setItems(list);
                item.getDisable().setValue(disabled);
                item.getCheckedPosition().setValue(list.indexOf(responseChannelInfo.getResolution()));
                return item;
            }
        }
        return null;
    }

    // Builds the encode-level spinner from the level list at videoCodeIndex, which
    // getVideoCodeType sets just before it in initData. The item is left out when that list is
    // empty or its first entry is the empty string.
    private SpinnerItem getVideoCodeLevel() {
        if (channelItemsRange.getItems() != null
                && channelItemsRange.getItems().getVideoEncodeLevel() != null) {
            List<String> items = channelItemsRange.getItems().getVideoEncodeLevel().getRanges().get(videoCodeIndex);
            if (items.size() > 0 && !items.get(0).equals("")) {
                SpinnerItem item = new SpinnerItem(ItemType.VIDEO_ENCODE_LEVEL, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_ENCODE_LEVEL));
                item.setItems(items);
                item.getDisable().setValue(disabled);
                int position = items.indexOf(responseChannelInfo.getVideoEncodeLevel());
                // After an encode-type change, setItemData sets forceFirstLevel. This rebuild then
                // checks the first level of the new type's list and writes it into the settings.
                // Clearing the flag lets later rebuilds show the stored level again.
                if (forceFirstLevel) {
                    item.getCheckedPosition().setValue(0);
                    responseChannelInfo.setVideoEncodeLevel(items.get(0));
                    forceFirstLevel = false;
                } else {
                    item.getCheckedPosition().setValue(position);
                }
                return item;
            }
        }
        return null;
    }

    // Builds the encode-type spinner and stores the current type's position in videoCodeIndex.
    // getVideoCodeLevel and setItemData use that position to pick this type's level list.
    private SpinnerItem getVideoCodeType() {
        if (channelItemsRange.getItems() != null && !CollectionUtils.isEmpty(channelItemsRange.getItems().getVideoEncodeType().getItems())) {
            List<String> videoEncodeTypeItems = channelItemsRange.getItems().getVideoEncodeType().getItems();
            // 通过已经存储的VideoEncodeType值的索引来计算出视频编码级别的range坐标
            videoCodeIndex = videoEncodeTypeItems.indexOf(responseChannelInfo.getVideoEncodeType());
            SpinnerItem item = new SpinnerItem(ItemType.VIDEO_CODE_TYPE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_CODE_TYPE));
            item.setItems(videoEncodeTypeItems);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(videoEncodeTypeItems.indexOf(responseChannelInfo.getVideoEncodeType()));
            return item;
        }
        return null;
    }

    // Builds the video quality spinner. initData adds it only under VBR control, so switching the
    // control away hides it on the next rebuild.
    private SpinnerItem getVideoQuality() {
        if (channelItemsRange.getItems() != null && !CollectionUtils.isEmpty(channelItemsRange.getItems().getVideoQuality().getItems())) {
            List<String> videoQualityList = channelItemsRange.getItems().getVideoQuality().getItems();
            SpinnerItem item = new SpinnerItem(ItemType.VIDEO_QUALITY, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY));
            item.setItems(videoQualityList);
            item.getDisable().setValue(disabled);
            item.getCheckedPosition().setValue(videoQualityList.indexOf(responseChannelInfo.getVideoQuality()));
            return item;
        }
        return null;
    }

    // Rebuilds the whole item list for the selected channel and publishes it. It does nothing
    // until both beans are set. Builder order matters, because builders set rangeIndex,
    // videoCodeIndex, etrRangeIndex and disabled for the builders after them.
    private void initData() {

        if (streamRange == null || streamResponse == null) {
            return;
        }

        List<BaseSettingItem> items = new ArrayList<>();
        // 获取所有通道信息
        List<String> channelKey = new ArrayList<>(streamRange.getChannelInfo().getItems().keySet());
        channelKeys = new ArrayList<>();
        int index = 0;
        // A channel is kept only if the settings map has an entry for it and that entry's status
        // is not Offline. index follows the loop, so channelKey.get(index) is the same key as key.
        for (String key : channelKey) {
            StreamResponseBean.ChannelInfoBean channelInfoBean = streamResponse.getChannelInfo().get(channelKey.get(index));
            if (channelInfoBean != null && !OFFLINE_STATUS.equals(channelInfoBean.getStatus())) {
                channelKeys.add(key);
            }
            index++;
        }
        // With no online channel an empty list is published, and responseChannelInfo and
        // channelItemsRange keep whatever they held before.
        if (channelKeys.isEmpty()) {
            itemsLiveData.setValue(items);
            return;
        }
        // 当前选中通道的设置数据
        responseChannelInfo = streamResponse.getChannelInfo().get(channelKeys.get(selectedChannelIndex));
        // 获取范围数据
        channelItemsRange = streamRange.getChannelInfo().getItems().get(channelKeys.get(selectedChannelIndex));

        // 如果有可用通道数据，则添加Spinner
        if (channelKeys.size() > 0 && channelItemsRange.getItems() != null) {
            // The channel spinner lists only online channels and does not get the disabled flag.
            SpinnerItem channel = new SpinnerItem(ItemType.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            channel.setItems(channelKeys);
            channel.getCheckedPosition().setValue(selectedChannelIndex);
            items.add(channel);
        }

        // With ETR on, a read-only text item for the main stream type is added here; a second one
        // for the ETR stream type follows further down.
        if (responseChannelInfo.getEtr() != null && responseChannelInfo.getEtr()) {
            // ETR类型，仅用来显示
            items.add(new TextItem(ItemType.STREAM_TYPE, StringUtils.getString(R.string.LIVE_STREAM_STREAM_TYPE), new MutableLiveData<>(responseChannelInfo.getStreamType())));
        }

        // disabled is recomputed only when the settings carry enableStream; otherwise it keeps its
        // value from the previous rebuild. The Enable switch itself does not get the disabled
        // flag.
        if (responseChannelInfo.getEnableStream() != null) {
            BaseSettingItem<Boolean> enable = new SwitchItem(ItemType.ENABLE, StringUtils.getString(R.string.IDS_ENABLE));
            enable.getLabelValue().setValue(responseChannelInfo.getEnableStream());
            // 判断是否需要将disabled属性设置为true
            disabled = !responseChannelInfo.getEnableStream();
            items.add(enable);
        }

        // Must come before fps and bitrate, because it sets rangeIndex for them.
        SpinnerItem resolutionItem = getResolutionSpinnerData();
        if (resolutionItem != null) {
            items.add(resolutionItem);
        }

        // 根据回显数据添加Views
        SpinnerItem videoCodeTypeItem = getVideoCodeType();
        if (videoCodeTypeItem != null) {
            items.add(videoCodeTypeItem);
        }

        // Built right after the encode type, which has just set videoCodeIndex for it.
        SpinnerItem levelItem = getVideoCodeLevel();
        if (levelItem != null) {
            items.add(levelItem);
        }

        SpinnerItem fpsItem = getFpsSpinnerData();
        if (fpsItem != null) {
            items.add(fpsItem);
        }

        SpinnerItem bitrateControlItem = getBitrateControl();
        if (bitrateControlItem != null) {
            items.add(bitrateControlItem);
        }

        // A missing or non-VBR control leaves the video quality item out.
        if (VBR_CONTROL.equals(responseChannelInfo.getBitrateControl())) {
            SpinnerItem videoQualityItem = getVideoQuality();
            if (videoQualityItem != null) {
                items.add(videoQualityItem);
            }
        }

        SpinnerItem bitrateModeItem = getBitrateMode();
        if (bitrateModeItem != null) {
            items.add(bitrateModeItem);
        }

        BaseSettingItem bitrateItem;
        // UserDefined mode shows a free numeric entry bounded by the bitrate list. Any other mode,
        // including null, shows the predefined spinner.
        if (USER_DEFINED_MODE.equals(responseChannelInfo.getBitrateMode())) {
            bitrateItem = getEditBitrate();
            if (bitrateItem != null) {
                items.add(bitrateItem);
            }
        } else {
            bitrateItem = getBitrate();
            if (bitrateItem != null) {
                items.add(bitrateItem);
            }
        }

        // The frame interval item appears only when the frame-interval range has a key equal to
        // the current encode type.
        if (showFrameInterval()) {
            SpinnerItem intervalItem = getFrameInterval();
            if (intervalItem != null) {
                items.add(intervalItem);
            }
        }

        if (responseChannelInfo.getAudio() != null) {
            BaseSettingItem<Boolean> audioItem = new SwitchItem(ItemType.AUDIO, StringUtils.getString(R.string.IDS_AUDIO));
            audioItem.getLabelValue().setValue(responseChannelInfo.getAudio());
            audioItem.getDisable().setValue(disabled);
            items.add(audioItem);
        }

        // The ETR switch appears whenever the settings carry the flag, and does not get the
        // disabled flag; the ETR block below appears only when the flag is true.
        if (responseChannelInfo.getEtr() != null) {
            BaseSettingItem<Boolean> etrItem = new SwitchItem(ItemType.ETR, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_ETR));
            etrItem.getLabelValue().setValue(responseChannelInfo.getEtr());
            items.add(etrItem);
        }

        // ETR items follow in the same order as the main stream's. ETR resolution is built first
        // because it sets etrRangeIndex for ETR fps and bitrate.
        if (responseChannelInfo.getEtr() != null && responseChannelInfo.getEtr()) {
            TextItem textItem = new TextItem(ItemType.STREAM_TYPE, StringUtils.getString(R.string.LIVE_STREAM_STREAM_TYPE), new MutableLiveData<>(responseChannelInfo.getEtrStreamType()));
            items.add(textItem);
            // ETR相关项
            SpinnerItem etrResolutionItem = getEtrResolutionSpinnerData();
            if (etrResolutionItem != null) {
                items.add(etrResolutionItem);
            }

            SpinnerItem etrVideoCodeTypeItem = getEtrVideoEncodeType();
            if (etrVideoCodeTypeItem != null) {
                items.add(etrVideoCodeTypeItem);
            }

            SpinnerItem etrFpsSpinnerData = getEtrFpsSpinnerData();
            if (etrFpsSpinnerData != null) {
                items.add(etrFpsSpinnerData);
            }

            SpinnerItem etrBitrateControlItem = getEtrBitrateControl();
            if (etrBitrateControlItem != null) {
                items.add(etrBitrateControlItem);
            }

            if (VBR_CONTROL.equals(responseChannelInfo.getEtrBitrateControl())) {
                SpinnerItem etrVideoQualityItem = getEtrVideoQuality();
                if (etrVideoQualityItem != null) {
                    items.add(etrVideoQualityItem);
                }
            }

            SpinnerItem etrBitModeItem = getEtrBitrateModel();
            if (etrBitModeItem != null) {
                items.add(etrBitModeItem);
            }

            BaseSettingItem etrBitrateItem;
            // Same mode rule as the main stream, driven by the ETR bitrate mode.
            if (USER_DEFINED_MODE.equals(responseChannelInfo.getEtrBitrateMode())) {
                etrBitrateItem = getEditEtrBitrate();
                if (etrBitrateItem != null) {
                    items.add(etrBitrateItem);
                }
            } else {
                etrBitrateItem = getEtrBitrate();
                if (etrBitrateItem != null) {
                    items.add(etrBitrateItem);
                }
            }

            if (responseChannelInfo.getEtrAudio() != null) {
                BaseSettingItem<Boolean> audioItem = new SwitchItem(ItemType.ETR_AUDIO, StringUtils.getString(R.string.IDS_AUDIO));
                audioItem.getLabelValue().setValue(responseChannelInfo.getEtrAudio());
                items.add(audioItem);
            }
        }

        // The copy entry needs copy support in the range bean and a copy-channel field on the
        // selected channel.
        if (streamRange.getSupportCopy() != null && streamRange.getSupportCopy() && responseChannelInfo.getCopyCh() != null) {
            items.add(new SkipItem(ItemType.COPY, StringUtils.getString(R.string.IDS_COPY)));
        }

        itemsLiveData.setValue(items);
    }

    // Only in Predefined mode: replaces the stored bitrate with the device default for the current
    // resolution and fps. When only the per-mode table exists, the encode type is also part of the
    // lookup. Any missing table, key or stream-info entry throws; the exception is logged and the
    // bitrate stays as it was.
    private void resetBitrateDefaultValue() {
        try {
            if ("Predefined".equals(responseChannelInfo.getBitrateMode())) {
                BitrateDefault bitrateDefault = this.channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrateDefault();
                BitrateDefaultWithMode bitrateDefaultWithMode = this.channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrateDefaultWithMode();
                // bitrateDefault wins when both tables exist. The fps is turned into a string key,
                // e.g. fps 25 is looked up as "25" in the current resolution's fps map.
                if (bitrateDefault != null) {
                    responseChannelInfo.setBitrate(bitrateDefault.resolutionMap.get(responseChannelInfo.getResolution()).fpsMap.get(String.valueOf(responseChannelInfo.getFps())).defaultValue);
                } else if (bitrateDefaultWithMode != null) {
                    responseChannelInfo.setBitrate(bitrateDefaultWithMode.resolutionMap.get(responseChannelInfo.getResolution()).fpsMap.get(String.valueOf(responseChannelInfo.getFps())).videoModeMap.get(responseChannelInfo.getVideoEncodeType()).defaultValue);
                }
            }
        } catch (Exception e) {
            LogUtils2.e(TAG, e.getMessage());
        }
    }

    // True only when the settings have an encode type and the frame-interval range map has that
    // exact type as a key. A missing map or type gives false.
    private boolean showFrameInterval() {
        // 帧间隔范围的key中包含当前视频编码类型时才显示
        if (responseChannelInfo.getVideoEncodeType() != null) {
            if (channelItemsRange.getItems() != null && channelItemsRange.getItems().getFrameInterval() != null) {
                List<String> frameIntervalValues = new ArrayList<>(channelItemsRange.getItems().getFrameInterval().getItems().keySet());
                for (String item : frameIntervalValues) {
                    if (item.equals(responseChannelInfo.getVideoEncodeType())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Reports unsaved edits: false before initItemData, otherwise the negation of
    // StreamResponseBean.equals between the baseline and the live settings.
    public boolean checkDataChange() {
        return savedResponse != null && streamResponse != null && !savedResponse.equals(streamResponse);
    }

    // Needs initData to have selected a channel; before that responseChannelInfo is null and this
    // throws.
    public boolean checkSupportCopy() {
        return responseChannelInfo.getCopyCh() != null;
    }

    // Applies the source channel's settings to each listed target, skipping the source itself and
    // any target without range or settings data. Resolution, fps, bitrate mode, bitrate and custom
    // bitrate, with their ETR versions, are first set to the target's own values. They are then
    // taken from the source step by step, only while each fits the target's ranges. The list is
    // rebuilt at the end.
    public void copy(String selectedChannelKey, List<String> channels) {
        final StreamResponseBean.ChannelInfoBean selectedChannelInfoBean = streamResponse.getChannelInfo().get(selectedChannelKey);
        for (String channelKey : channels) {
            if (selectedChannelKey.equals(channelKey)) {
                continue;
            }
            StreamRangeBean.ChannelInfoBean.ChannelItemsBean channelItemsRange = this.streamRange.getChannelInfo().getItems().get(channelKey);
            StreamResponseBean.ChannelInfoBean targetChannelInfoBean = streamResponse.getChannelInfo().get(channelKey);

            if (targetChannelInfoBean == null || channelItemsRange == null) {
                continue;
            }
            // Fields not reset below, such as encode type, bitrate control and audio, keep the
            // values from the source bean.
            StreamResponseBean.ChannelInfoBean saveChannelInfoBean = (StreamResponseBean.ChannelInfoBean) DeepCopyUtil.copy(selectedChannelInfoBean);
            // 不匹配copy项重置为目标值
            saveChannelInfoBean.setResolution(targetChannelInfoBean.getResolution());
            saveChannelInfoBean.setFps(targetChannelInfoBean.getFps());
            saveChannelInfoBean.setBitrateMode(targetChannelInfoBean.getBitrateMode());
            saveChannelInfoBean.setCustomBitrate(targetChannelInfoBean.getCustomBitrate());
            saveChannelInfoBean.setBitrate(targetChannelInfoBean.getBitrate());
            saveChannelInfoBean.setEtrResolution(targetChannelInfoBean.getEtrResolution());
            saveChannelInfoBean.setEtrFps(targetChannelInfoBean.getEtrFps());
            saveChannelInfoBean.setEtrBitrateMode(targetChannelInfoBean.getEtrBitrateMode());
            saveChannelInfoBean.setEtrCustomBitrate(targetChannelInfoBean.getEtrCustomBitrate());
            saveChannelInfoBean.setEtrBitrate(targetChannelInfoBean.getEtrBitrate());

            // Each step needs the one before. The resolution must be in the target's list, then
            // the fps in the target's fps list for that resolution, then the mode in the target's
            // mode list, then the bitrate. Example: a source at 30 fps, where the target allows at
            // most 25 at that resolution, keeps the source resolution but the target's fps, mode
            // and bitrate.
            try {
                if (channelItemsRange.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().contains(selectedChannelInfoBean.getResolution())) {
                    saveChannelInfoBean.setResolution(selectedChannelInfoBean.getResolution());
                    int targetRangeIndex = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().indexOf(selectedChannelInfoBean.getResolution());
                    List<Integer> integers = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(targetRangeIndex);
                    if (integers.contains(selectedChannelInfoBean.getFps())) {
                        saveChannelInfoBean.setFps(selectedChannelInfoBean.getFps());
                        String bitrateMode = selectedChannelInfoBean.getBitrateMode();
                        if (channelItemsRange.getItems().getBitrateMode().getItems().contains(bitrateMode)) {
                            saveChannelInfoBean.setBitrateMode(bitrateMode);

                            List<Integer> bitrateRange = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(targetRangeIndex);
                            // A predefined bitrate must be an exact entry of the target's list.
                            // Any other mode accepts a custom bitrate from the list's minimum to
                            // its maximum, e.g. 1500 fits [512, 1024, 2048].
                            if ("Predefined".equals(bitrateMode)) {
                                if (bitrateRange.contains(selectedChannelInfoBean.getBitrate())) {
                                    saveChannelInfoBean.setBitrate(selectedChannelInfoBean.getBitrate());
                                }
                            } else {
                                if (selectedChannelInfoBean.getCustomBitrate()
                                        >= Collections.min(bitrateRange)
                                        && selectedChannelInfoBean.getCustomBitrate() <= Collections.max(bitrateRange)) {
                                    saveChannelInfoBean.setCustomBitrate(selectedChannelInfoBean.getCustomBitrate());
                                }
                            }
                        }
                    }
                }

                // The ETR flag is copied only when both channels carry it. ETR values are copied
                // only when the source has ETR on, following the same resolution, fps, mode and
                // bitrate chain.
                if (targetChannelInfoBean.getEtr() != null) {
                    if (selectedChannelInfoBean.getEtr() != null) {
                        saveChannelInfoBean.setEtr(selectedChannelInfoBean.getEtr());
                        if (selectedChannelInfoBean.getEtr() && channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().contains(selectedChannelInfoBean.getEtrResolution())) {
                            saveChannelInfoBean.setEtrResolution(selectedChannelInfoBean.getEtrResolution());
                            int targetEtrRangeIndex = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().indexOf(selectedChannelInfoBean.getEtrResolution());
                            List<Integer> etrFpsRanges = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(targetEtrRangeIndex);
                            if (etrFpsRanges.contains(selectedChannelInfoBean.getEtrFps())) {
                                saveChannelInfoBean.setEtrFps(selectedChannelInfoBean.getEtrFps());
                                String etrBitrateMode = selectedChannelInfoBean.getEtrBitrateMode();
                                if (channelItemsRange.getItems().getEtrBitrateMode().getItems().contains(etrBitrateMode)) {
                                    saveChannelInfoBean.setEtrBitrateMode(etrBitrateMode);
                                    List<Integer> etrBitrateRange = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(targetEtrRangeIndex);
                                    if ("Predefined".equals(etrBitrateMode)) {
                                        if (etrBitrateRange.contains(selectedChannelInfoBean.getEtrBitrate())) {
                                            saveChannelInfoBean.setEtrBitrate(selectedChannelInfoBean.getEtrBitrate());
                                        }
                                    } else {
                                        if (selectedChannelInfoBean.getEtrCustomBitrate() >= Collections.min(etrBitrateRange) && selectedChannelInfoBean.getEtrCustomBitrate() <= Collections.max(etrBitrateRange)) {
                                            saveChannelInfoBean.setEtrCustomBitrate(selectedChannelInfoBean.getEtrCustomBitrate());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                LogUtils2.e(TAG, "copy err: " + e.getMessage());
            }
            // The new bean replaces the target's entry in the live settings map, so
            // getResponseData and checkDataChange see it.
            streamResponse.getChannelInfo().put(channelKey, saveChannelInfoBean);
        }
        // Rebuild, so the selected channel shows its settings if it was one of the targets.
        initData();
    }

    // Throws if initData has not filled channelKeys or no channel is online.
    public String getCurrentChannel() {
        return channelKeys.get(selectedChannelIndex);
    }

    // Builds a request holding only the online channels in channelKeys. Its entries are the same
    // bean objects as in streamResponse, so later edits to them show in both.
    public StreamResponseBean getResponseData() {
        final Map<String, StreamResponseBean.ChannelInfoBean> channelInfo = new ArrayMap<>();
        for (int i = 0; i < channelKeys.size(); i++) {
            channelInfo.put(channelKeys.get(i), streamResponse.getChannelInfo().get(channelKeys.get(i)));
        }
        StreamResponseBean requestBean = new StreamResponseBean();
        requestBean.setChannelInfo(channelInfo);
        return requestBean;
    }

    // Gives ChannelCopyUtils the device, the selected channel's copy field and the online,
    // configured channel names. The result is cast to ArrayList, so any other List type would
    // throw here.
    public ArrayList<String> getSupportCopyChannel() {
        List<String> supportEncodeChannelList = getSupportSetUpEncodeChannelList();
        return (ArrayList<String>) ChannelCopyUtils.getSupportCopyChannelList(device, responseChannelInfo.getCopyCh(), supportEncodeChannelList);
    }

    /**
     * Channels that are online and configured
     *
     * @return List<String>
     */
    public List<String> getSupportSetUpEncodeChannelList() {
        // Walks the settings map rather than channelKeys, so a channel without range data can
        // appear here, while a not-configured channel is dropped even when it is online.
        List<String> supportEncodeChannelList = new ArrayList<>();
        for (Map.Entry<String, StreamResponseBean.ChannelInfoBean> mapEntry : streamResponse.getChannelInfo().entrySet()) {
            String channelName = mapEntry.getKey();
            StreamResponseBean.ChannelInfoBean channelInfoBean = mapEntry.getValue();
            // The constants are the receivers of equals, so a null status or reason does not
            // exclude a channel.
            if (!STATUS_OFFLINE.equals(channelInfoBean.getStatus()) && !NOT_CONFIGURED_REASON.equals(channelInfoBean.getReason())) {
                supportEncodeChannelList.add(channelName);
            }
        }
        return supportEncodeChannelList;
    }

    // Entry point that must run before any other public method. It stores both beans and the
    // LiveData, sets the baseline for checkDataChange, then builds the first list.
    // selectedChannelIndex is not reset, so a second call keeps the previous channel position.
    public void initItemData(StreamRangeBean streamRange, StreamResponseBean streamResponse, MutableLiveData<List<BaseSettingItem>> itemsLiveData) {
        this.streamRange = streamRange;
        this.streamResponse = streamResponse;
        savedResponse = (StreamResponseBean) DeepCopyUtil.copy(streamResponse);
        this.itemsLiveData = itemsLiveData;
        initData();
    }

    // Makes the current settings the new baseline, so checkDataChange returns false until the next
    // edit.
    public void saveData() {
        savedResponse = (StreamResponseBean) DeepCopyUtil.copy(streamResponse);
    }

    // Applies one item's new value to the selected channel's settings. Spinners pass the checked
    // position, with -1 meaning none and ignored in most cases; edit items pass text and switches
    // pass a Boolean. Cases ending in return only store the value; cases that break reach
    // initData, because the change can add or remove items or change the lists they offer.
    @SuppressWarnings({"EqualsBetweenInconvertibleTypes", "ConstantConditions"})
    public void setItemData(int type, Object value) {
        switch (type) {
            // Text is parsed as an integer and stored only if it lies between the minimum and
            // maximum of the bitrate list at rangeIndex. Example: list [512, 1024, 2048] accepts
            // "1500" and rejects "3000". Text that does not parse leaves 0, which is stored only
            // if the range allows 0. No rebuild follows.
            case ItemType.CUSTOM_BITRATE:
                List<Integer> bitrateRange = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(rangeIndex);
                int minValue = Collections.min(bitrateRange);
                int maxValue = Collections.max(bitrateRange);
                if (StringUtils.isEmpty((CharSequence) value)) {
                    return;
                }
                int customBitRate = 0;
                try {
                    customBitRate = Integer.parseInt((String) value);
                } catch (NumberFormatException e) {
                }
                // 超出范围的输入不保存
                if (customBitRate < minValue || customBitRate > maxValue) {
                    return;
                }
                responseChannelInfo.setCustomBitrate(customBitRate);
                return;
            // Same checks as the main custom bitrate, against the ETR bitrate list at
            // etrRangeIndex.
            case ItemType.ETR_CUSTOM_BITRATE: {
                List<Integer> etrBitrateRange = channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(etrRangeIndex);
                if (StringUtils.isEmpty((CharSequence) value)) {
                    return;
                }
                int etrCustomBitRate = 0;
                try {
                    etrCustomBitRate = Integer.parseInt((String) value);
                } catch (NumberFormatException e) {
                }
                // 超出范围的输入不保存
                if (etrCustomBitRate < Collections.min(etrBitrateRange) || etrCustomBitRate > Collections.max(etrBitrateRange)) {
                    return;
                }
                responseChannelInfo.setEtrCustomBitrate(etrCustomBitRate);
                return;
            }
            case ItemType.ETR_AUDIO:
                responseChannelInfo.setEtrAudio((Boolean) value);
                return;
            case ItemType.AUDIO:
                responseChannelInfo.setAudio((Boolean) value);
                return;
            case ItemType.ETR_STREAM_TYPE:
                if ((int) value == -1) {
                    return;
                }
                responseChannelInfo.setEtrStreamType(channelItemsRange.getItems().getEtrStreamType().getItems().get((int) value));
                return;
            case ItemType.ETR_VIDEO_QUALITY:
                if ((int) value == -1) {
                    return;
                }
                responseChannelInfo.setEtrVideoQuality(channelItemsRange.getItems().getEtrVideoQuality().getItems().get((int) value));
                return;
            // Choosing the control already stored does nothing. Otherwise the rebuild shows or
            // hides ETR video quality to match VBR.
            case ItemType.ETR_BITRATE_CONTROL:
                if ((int) value == -1) {
                    return;
                }
                if (responseChannelInfo.getEtrBitrateControl() != null && responseChannelInfo.getEtrBitrateControl().equals(channelItemsRange.getItems().getEtrBitrateControl().getItems().get((int) value))) {
                    return;
                }
                responseChannelInfo.setEtrBitrateControl(channelItemsRange.getItems().getEtrBitrateControl().getItems().get((int) value));
                break;
            // The position indexes the ETR bitrate list at etrRangeIndex, the list the spinner was
            // built from, and the Integer found there is stored.
            case ItemType.ETR_BITRATE:
                if ((int) value == -1) {
                    return;
                }
                responseChannelInfo.setEtrBitrate(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(etrRangeIndex).get((int) value));
                return;
            // The value is a position in channelKeys. The rebuild reloads responseChannelInfo and
            // channelItemsRange for the new channel, and the builders recompute the index fields
            // from its settings.
            case ItemType.CHANNEL:
                if (!(value instanceof Integer) || selectedChannelIndex == (int) value) {
                    // 未切换通道时无需刷新
                    return;
                }
                selectedChannelIndex = (int) value;
                break;
            // A new resolution resets the predefined bitrate to its default and rebuilds, so
            // rangeIndex and with it the fps and bitrate lists follow the new resolution. The
            // stored fps is not changed here.
            case ItemType.RESOLUTION:
                if ((int) value == -1) {
                    return;
                }
                if (responseChannelInfo.getResolution().equals(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().get((int) value))) {
                    return;
                }
                responseChannelInfo.setResolution(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().get((int) value));
                resetBitrateDefaultValue();
                break;
            case ItemType.RESOLUTION_MODE:
                if ((int) value == -1) {
                    return;
                }
                responseChannelInfo.setResolutionMode(channelItemsRange.getItems().getResolutionMode().getItems().get((int) value));
                return;
            case ItemType.VIDEO_CODE_TYPE:
                // 需要级联改变视频编码级别选项的状态
                if ((int) value == -1) {
                    return;
                }
                if (responseChannelInfo.getVideoEncodeType().equals(channelItemsRange.getItems().getVideoEncodeType().getItems().get((int) value))) {
                    return;
                }
                responseChannelInfo.setVideoEncodeType(channelItemsRange.getItems().getVideoEncodeType().getItems().get((int) value));
                resetBitrateDefaultValue();
                // Besides resetting the predefined bitrate, this sets forceFirstLevel. The rebuilt
                // level spinner, now reading the new type's level list, then selects and stores
                // its first level.
                forceFirstLevel = true;
                break;
            // Reads the level list at videoCodeIndex, the same list the level spinner was built
            // from.
            case ItemType.VIDEO_ENCODE_LEVEL:
                if ((int) value == -1) {
                    return;
                }
                responseChannelInfo.setVideoEncodeLevel(channelItemsRange.getItems().getVideoEncodeLevel().getRanges().get(videoCodeIndex).get((int) value));
                return;
            case ItemType.BITRATE_CONTROL:
                // 需要级联改变视频质量的状态
                if ((int) value == -1) {
                    return;
                }
                if (responseChannelInfo.getBitrateControl().equals(channelItemsRange.getItems().getBitrateControl().getItems().get((int) value))) {
                    return;
                }
                responseChannelInfo.setBitrateControl(channelItemsRange.getItems().getBitrateControl().getItems().get((int) value));
                break;
            case ItemType.VIDEO_QUALITY:
                responseChannelInfo.setVideoQuality(channelItemsRange.getItems().getVideoQuality().getItems().get((int) value));
                return;
            case ItemType.BITRATE_MODE:
                // 码率模式决定显示预定义码率还是自定义码率编辑项
                if ((int) value == -1) {
                    return;
                }
                if (responseChannelInfo.getBitrateMode().equals(channelItemsRange.getItems().getBitrateMode().getItems().get((int) value))) {
                    return;
                }
                responseChannelInfo.setBitrateMode(channelItemsRange.getItems().getBitrateMode().getItems().get((int) value));
                break;
            // Stores the Integer at the chosen position of the bitrate list for the current
            // resolution, with no rebuild.
            case ItemType.BITRATE:
                if ((int) value == -1) {
                    return;
                }
                responseChannelInfo.setBitrate(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(rangeIndex).get((int) value));
                return;
            // A new fps resets the predefined bitrate and rebuilds, because the frame interval
            // list has fps*4 entries. The stored frame interval is not adjusted.
            case ItemType.FPS:
                if ((int) value == -1) {
                    return;
                }
                if (responseChannelInfo.getFps().equals(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(rangeIndex).get((int) value))) {
                    return;
                }
                responseChannelInfo.setFps(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(rangeIndex).get((int) value));
                resetBitrateDefaultValue();
                break;
            // Positions start at 0 and intervals at 1: position 9 stores 10.
            case ItemType.FRAME_INTERVAL:
                responseChannelInfo.setFrameInterval((int) value + 1);
                return;
            // The rebuild recomputes etrRangeIndex, so the ETR fps and bitrate lists follow the
            // new ETR resolution. Unlike the main resolution, no default bitrate is applied.
            case ItemType.ETR_RESOLUTION:
                if ((int) value == -1) {
                    return;
                }
                if (channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().get((int) value).equals(responseChannelInfo.getEtrResolution())) {
                    return;
                }
                responseChannelInfo.setEtrResolution(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().get((int) value));
                break;
            // The ETR encode type is stored without a rebuild or any follow-on change.
            case ItemType.ETR_VIDEO_ENCODE_TYPE:
                if ((int) value == -1) {
                    return;
                }
                responseChannelInfo.setEtrVideoEncodeType(channelItemsRange.getItems().getEtrVideoEncodeType().getItems().get((int) value));
                return;
            // A real change rebuilds so the ETR bitrate item switches between spinner and edit
            // item.
            case ItemType.ETR_BITRATE_MODE:
                if ((int) value == -1) {
                    return;
                }
                if (responseChannelInfo.getEtrBitrateMode().equals(channelItemsRange.getItems().getEtrBitrateMode().getItems().get((int) value))) {
                    return;
                }
                responseChannelInfo.setEtrBitrateMode(channelItemsRange.getItems().getEtrBitrateMode().getItems().get((int) value));
                break;
            // The ETR fps is stored without a rebuild and without a default-bitrate reset.
            case ItemType.ETR_FPS:
                if ((int) value == -1) {
                    return;
                }
                responseChannelInfo.setEtrFps(channelItemsRange.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(etrRangeIndex).get((int) value));
                return;
            // Only a real change is stored and rebuilt. The rebuild recomputes disabled from the
            // stored enableStream, and that value is what the rebuilt items use.
            case ItemType.ENABLE:
                if (!responseChannelInfo.getEnableStream().equals(value)) {
                    responseChannelInfo.setEnableStream((Boolean) value);
                    disabled = (Boolean) value;
                    break;
                }
                return;
            // The rebuild adds or removes the whole ETR block together with the ETR stream-type
            // text items.
            case ItemType.ETR:
                if (responseChannelInfo.getEtr().equals(value)) {
                    return;
                }
                responseChannelInfo.setEtr((Boolean) value);
                break;
            // Types without a case here, such as COPY, are ignored and trigger no rebuild.
            default:
                return;
        }
        initData();
    }
}

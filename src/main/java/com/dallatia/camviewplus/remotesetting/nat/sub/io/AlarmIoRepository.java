/*
 * Loads a device's I/O alarm range and configuration, turns the chosen alarm input's settings into
 * a list of setting rows, writes user edits back into the configuration and saves it. loadData
 * fetches range and config together, and buildLoadedItems stores both, keeps a deep copy as
 * originalConfig and calls genSettingItems. genSettingItems picks the entry at curIndex into
 * alarmDetail and rangeDetail, which setItemData then edits, so it must run before any edit. For
 * DVR and MDVR devices the channel choice is split into analog and IP rows whose selections are
 * merged back into one channel list. copy clones one input's settings onto other inputs with an
 * equal copyCh value.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.remotesetting.common.ChannelCopyUtils;
import com.dallatia.network.api.AlarmIoApi;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses range as the allowed choices and config as the edited values; the inherited fields range,
 * config, originalConfig, device, context and disposables are read and written by the methods
 * here.
 */
public class AlarmIoRepository extends BaseSettingRepository<IoAlarmRange, IoAlarmBean> {

    private static final String TAG = "AlarmIoRepository";

    /**
     * Position of the current alarm input in the key order of config's channel detail map;
     * genSettingItems, getCurChannel and getCopyEnableChannel all rebuild the key list and index
     * it with this value.
     */
    private int curIndex = 0;

    /**
     * Raw channel names from the range, split by prefix: "CH" for analog, "IP" or "WIFI" for IP
     * cameras. An entry's list position plus one is the number shown for it, which setItemData
     * uses to map a tapped number back to its name. Both lists are cleared and refilled on every
     * genSettingItems call.
     */
    private List<String> analogChannels = new ArrayList<>();
    private List<String> ipCameraChannels = new ArrayList<>();

    /**
     * Merged result of the analog and IP selections, analog names first and without duplicates;
     * setItemData copies it into the current input's channel list.
     */
    private List<String> selectedChannels = new ArrayList<>(); //已经被选中的通道列表
    private List<String> selectedAnalogChannels = new ArrayList<>(); //已经被选中的模拟通道列表
    private List<String> selectedIpCameraChannels = new ArrayList<>(); //已经被选中的数字通道列表
    /**
     * Config and range entries of the alarm input at curIndex, set by genSettingItems; setItemData
     * writes edits into alarmDetail and uses rangeDetail to turn spinner positions into raw
     * values.
     */
    private IoAlarmBean.ChannelDetail alarmDetail;
    private IoAlarmRange.ChannelDetail rangeDetail;

    /**
     * Row identifiers: genSettingItems tags each row with one, and setItemData switches on the
     * same value to decide which field of alarmDetail to change.
     */
    public interface ItemType {
        int ITEM_ALARM_IN = 0;
        int ITEM_BUZZER = 1;
        int ITEM_LATCH_TIME = 2;
        int ITEM_POST_RECORDING = 3;
        int ITEM_SEND_EMAIL = 4;
        int ITEM_SHOW_MESSAGE = 5;
        int ITEM_FULL_SCREEN = 6;
        int ITEM_FTP_PICTURE_UPLOAD = 7;
        int ITEM_FTP_VIDEO_UPLOAD = 8;
        int ITEM_CLOUD_PICTURE = 9;
        int ITEM_CLOUD_VIDEO = 10;
        int ITEM_RECORD_ENABLE = 11;
        int ITEM_CHANNEL = 12;
        int ITEM_COPY = 13;
        int ITEM_TRIGGER_ALARM_OUT = 14;
        int ITEM_VOICE_PROMPTS = 15;
        int ITEM_ALARM_TYPE = 16;
        int ITEM_DETERRENCE = 17;
        int ITEM_ANALOG_CHANNEL= 18; // 模拟通道
        int ITEM_IP_CAMERA_CHANNEL= 19; // IP通道
        int ITEM_SCHEDULE = 20;
    }

    public AlarmIoRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Combines the two zipped responses. If either result is not "success" it throws, which sends
     * loadData to its error branch instead of building rows. On success range and config are
     * replaced and originalConfig becomes a deep copy, so later edits to config don't reach it.
     */
    private List<BaseSettingItem<?>> buildLoadedItems(BaseResponse<IoAlarmRange> rangeResponse, BaseResponse<IoAlarmBean> configResponse) throws Exception {
        List<BaseSettingItem<?>> list = null;
        if ("success".equals(rangeResponse.getResult()) && "success".equals(configResponse.getResult())) {
            range = rangeResponse.getData();
            config = configResponse.getData();

            originalConfig = (IoAlarmBean) DeepCopyUtil.copy(config);
            list = genSettingItems();
        } else {
            // A NullPointerException built without arguments has a null message, so the failure
            // resource in loadData receives null as its message.
            throw new NullPointerException();
        }
        return list;
    }

    /**
     * Runs on each save response. Only a "success" result refreshes originalConfig from config,
     * making the saved state the new baseline; any other result is logged and reported as a save
     * failure while config keeps its edits.
     */
    private void onSaveResult(MutableLiveData<Resource<EmptyBody>> result, BaseResponse<EmptyBody> baseResponse) throws Exception {
        if ("success".equals(baseResponse.getResult())) {
            originalConfig = (IoAlarmBean) DeepCopyUtil.copy(config);
            result.setValue(Resource.newSaveSucceed());
        } else {
            LogUtils2.e(TAG, "saveData Failed >>>" + baseResponse.toString());
            result.setValue(Resource.newSaveFail());
        }
    }

    /**
     * Rebuilds the whole row list for the input at curIndex. An empty channel map yields an empty
     * list and leaves alarmDetail and rangeDetail as they were. Rows appear in a fixed order, and
     * each optional row appears only when its config value is non-null or its range list is
     * non-empty, so a setting the device does not report is not shown.
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> list = new ArrayList<>();
        if (config.getChannelDetailMap().isEmpty()) {
            return list;
        }
        // Keys are read in map iteration order and curIndex is a position in this list; e.g. with
        // keys [A, B, C] and curIndex 1, the entry for B is shown.
        List<String> channelNames = new ArrayList<>(config.getChannelDetailMap().keySet());

        // Both entries are looked up by the same key in separate maps; later calls on rangeDetail
        // need the range map to hold every config key.
        alarmDetail = config.getChannelDetailMap().get(channelNames.get(curIndex));
        rangeDetail = range.getChannelInfo().getChannelDetailMap().get(channelNames.get(curIndex));
        // The two channel builders below refill these lists; clearing them first keeps names from
        // the previously shown input out.
        analogChannels.clear();
        ipCameraChannels.clear();
        selectedAnalogChannels.clear();
        selectedIpCameraChannels.clear();

        BaseSettingItem<?> alarmInItem;
        // With several inputs a spinner lets the user switch input, handled by ITEM_ALARM_IN in
        // setItemData; with exactly one input its name is shown as plain text.
        if (channelNames.size() > 1) {
            alarmInItem = new SpinnerItem(ItemType.ITEM_ALARM_IN, StringUtils.getString(R.string.IDS_ALARM_IN));
            ((SpinnerItem) alarmInItem).setItems(channelNames);
            ((SpinnerItem) alarmInItem).getCheckedPosition().setValue(curIndex);
        } else {
            alarmInItem = new TextItem(ItemType.ITEM_ALARM_IN, StringUtils.getString(R.string.IDS_ALARM_IN), new MutableLiveData<>(channelNames.get(0)));
        }
        list.add(alarmInItem);

        SpinnerItem alarmTypeItem = genAlarmTypeItem();
        if (alarmTypeItem != null) {
            list.add(alarmTypeItem);
        }

        SpinnerItem latchTimeItem = genLatchTimeItem();
        if (latchTimeItem != null) {
            list.add(latchTimeItem);
        }

        SpinnerItem buzzerItem = genBuzzerItem();
        if (buzzerItem != null) {
            list.add(buzzerItem);
        }

        SpinnerItem postRecordingItem = genPostRecordingItem();
        if (postRecordingItem != null) {
            list.add(postRecordingItem);
        }

        // Each switch row below appears only when its getter returns non-null, and it starts at
        // the current config value.
        if (alarmDetail.isSendEmail() != null) {
            BaseSettingItem<?> sendEmailItem = new SwitchItem(ItemType.ITEM_SEND_EMAIL, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            ((SwitchItem) sendEmailItem).getLabelValue().setValue(alarmDetail.isSendEmail());
            list.add(sendEmailItem);
        }

        if (alarmDetail.isFtpPictureUpload() != null) {
            BaseSettingItem<?> ftpPictureItem = new SwitchItem(ItemType.ITEM_FTP_PICTURE_UPLOAD, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            ((SwitchItem) ftpPictureItem).getLabelValue().setValue(alarmDetail.isFtpPictureUpload());
            list.add(ftpPictureItem);
        }

        if (alarmDetail.isFtpVideoUpload() != null) {
            BaseSettingItem<?> ftpVideoItem = new SwitchItem(ItemType.ITEM_FTP_VIDEO_UPLOAD, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            ((SwitchItem) ftpVideoItem).getLabelValue().setValue(alarmDetail.isFtpVideoUpload());
            list.add(ftpVideoItem);
        }

        if (alarmDetail.isPictureToCloud() != null) {
            BaseSettingItem<?> cloudPictureItem = new SwitchItem(ItemType.ITEM_CLOUD_PICTURE, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            ((SwitchItem) cloudPictureItem).getLabelValue().setValue(alarmDetail.isPictureToCloud());
            list.add(cloudPictureItem);
        }

        if (alarmDetail.isVideoToCloud() != null) {
            BaseSettingItem<?> cloudVideoItem = new SwitchItem(ItemType.ITEM_CLOUD_VIDEO, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            ((SwitchItem) cloudVideoItem).getLabelValue().setValue(alarmDetail.isVideoToCloud());
            list.add(cloudVideoItem);
        }

        if (alarmDetail.isRecordEnable() != null) {
            BaseSettingItem<?> recordEnableItem = new SwitchItem(ItemType.ITEM_RECORD_ENABLE, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            ((SwitchItem) recordEnableItem).getLabelValue().setValue(alarmDetail.isRecordEnable());
            list.add(recordEnableItem);
        }

        if (alarmDetail.isShowMessage() != null) {
            BaseSettingItem<?> showMessageItem = new SwitchItem(ItemType.ITEM_SHOW_MESSAGE, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            ((SwitchItem) showMessageItem).getLabelValue().setValue(alarmDetail.isShowMessage());
            list.add(showMessageItem);
        }

        if (alarmDetail.isFullScreen() != null) {
            BaseSettingItem<?> fullScreenItem = new SwitchItem(ItemType.ITEM_FULL_SCREEN, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            ((SwitchItem) fullScreenItem).getLabelValue().setValue(alarmDetail.isFullScreen());
            list.add(fullScreenItem);
        }


        if (alarmDetail.getLightLinkage() != null) {
            BaseSettingItem<?> deterrenceItem = new SwitchItem(ItemType.ITEM_DETERRENCE, StringUtils.getString(R.string.IDS_DETERRENCE));
            ((SwitchItem) deterrenceItem).getLabelValue().setValue(alarmDetail.getLightLinkage());
            list.add(deterrenceItem);
        }

        // Channel rows need a channel range. DVR and MDVR get separate analog and IP rows, each
        // added only if at least one name with the matching prefix exists; other device types get
        // one combined row. Each builder must run before its size check because it is the call
        // that fills analogChannels or ipCameraChannels.
        if (rangeDetail.getItems().getChannel() != null) {
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                RecordChannelItem recordChannelItem1 = getRecAnalogChannelItem();
                if (recordChannelItem1 != null) {
                    if (analogChannels.size() > 0) {
                        list.add(recordChannelItem1);
                    }
                }
            }
            RecordChannelItem recordChannelItem2;
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                recordChannelItem2 = getRecIpCameraChannelItem();
                if (recordChannelItem2 != null) {
                    if (ipCameraChannels.size() > 0) {
                        list.add(recordChannelItem2);
                    }
                }
            } else {
                recordChannelItem2 = genRecChannelItem();
                if (recordChannelItem2 != null) {
                    list.add(recordChannelItem2);
                }
            }
        }

        // The copy, alarm-out, voice-prompt and schedule rows are SkipItem rows, added only when
        // their data exists; the voice-prompt row needs all three of its lists to be non-empty.
        if (alarmDetail.getCopyCh() != null) {
            list.add(new SkipItem(ItemType.ITEM_COPY, StringUtils.getString(R.string.IDS_COPY)));
        }

        if (!CollectionUtils.isEmpty(rangeDetail.getItems().getAlarmOut().getItems().getItems())) {
            list.add(new SkipItem(ItemType.ITEM_TRIGGER_ALARM_OUT, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT)));
        }

        if (!CollectionUtils.isEmpty(alarmDetail.getVoicePromptsIndex()) && !CollectionUtils.isEmpty(alarmDetail.getVoicePromptsTime()) && !CollectionUtils.isEmpty(alarmDetail.getVoicePromptsSelect())) {
            list.add(new SkipItem(ItemType.ITEM_VOICE_PROMPTS, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)));
        }
        if (!CollectionUtils.isEmpty(alarmDetail.getScheduleList())) {
            list.add(new SkipItem(ItemType.ITEM_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE)));
        }
        return list;
    }

    /**
     * Labels keep the range's order, so a spinner position is also an index into the raw range
     * list. The three known raw values get localized labels and any other value is shown
     * unchanged.
     */
    private SpinnerItem genAlarmTypeItem() {
        if (TextUtils.isEmpty(alarmDetail.getAlarmType()) || CollectionUtils.isEmpty(rangeDetail.getItems().getAlarmType().getItems())) {
            return null;
        }
        SpinnerItem item = new SpinnerItem(ItemType.ITEM_ALARM_TYPE, StringUtils.getString(R.string.IDS_ALARM_TYPE));
        List<String> list = rangeDetail.getItems().getAlarmType().getItems();
        List<String> strList = new ArrayList<>();
        int resId;
        String alarmType;
        for (String s : list) {
            alarmType = s;
            if ("NormallyOpen".equals(alarmType)) {
                resId = R.string.IDS_NORMAL_OPEN;
                alarmType = StringUtils.getString(resId);
            } else if ("NormallyClose".equals(alarmType)) {
                resId = R.string.IDS_NORMAL_CLOSE;
                alarmType = StringUtils.getString(resId);
            } else if ("Off".equals(alarmType)) {
                resId = R.string.IDS_OFF;
                alarmType = StringUtils.getString(resId);
            }
            strList.add(alarmType);
        }
        item.setItems(strList);
        // The checked position is the index of the raw config value in the range list, or -1 if
        // that value is not in it.
        item.getCheckedPosition().setValue(list.indexOf(alarmDetail.getAlarmType()));
        return item;
    }

    /**
     * Range values are whole seconds as strings: "0" shows the disable label, values under 60 are
     * shown as seconds and larger ones as minutes; e.g. "30" becomes 30 plus the second label and
     * "300" becomes 5 plus the minute label. A non-numeric value makes Integer.parseInt throw.
     */
    private SpinnerItem genLatchTimeItem() {
        if (TextUtils.isEmpty(alarmDetail.getLatchTime()) || CollectionUtils.isEmpty(rangeDetail.getItems().getLatchTime().getItems())) {
            return null;
        }
        SpinnerItem item = new SpinnerItem(ItemType.ITEM_LATCH_TIME, StringUtils.getString(R.string.IDS_LATCH_TIME));
        List<String> list = rangeDetail.getItems().getLatchTime().getItems();
        List<String> strList = new ArrayList<>();
        for (String s : list) {
            int time = Integer.parseInt(s);
            strList.add(time == 0 ? StringUtils.getString(R.string.IDS_DISABLE) : (time < 60 ? s + StringUtils.getString(R.string.IDS_SECOND) : time / 60 + StringUtils.getString(R.string.IDS_MINUTE)));
        }
        item.setItems(strList);
        int checkPosition = list.indexOf(alarmDetail.getLatchTime());
        item.getCheckedPosition().setValue(checkPosition);
        return item;
    }

    /**
     * Uses the same seconds-to-label rules as the latch time spinner, applied to the buzzer range;
     * the checked position is -1 when the config value is not listed.
     */
    private SpinnerItem genBuzzerItem() {
        if (TextUtils.isEmpty(alarmDetail.getBuzzer()) || CollectionUtils.isEmpty(rangeDetail.getItems().getBuzzer().getItems())) {
            return null;
        }
        List<String> list = rangeDetail.getItems().getBuzzer().getItems();
        SpinnerItem item = new SpinnerItem(ItemType.ITEM_BUZZER, StringUtils.getString(R.string.IDS_BUZZER));
        List<String> strList = new ArrayList<>();
        for (String s : list) {
            int time = Integer.parseInt(s);
            strList.add(time == 0 ? StringUtils.getString(R.string.IDS_DISABLE) : (time < 60 ? s + StringUtils.getString(R.string.IDS_SECOND) : time / 60 + StringUtils.getString(R.string.IDS_MINUTE)));
        }
        int checkPosition = list.indexOf(alarmDetail.getBuzzer());
        item.setItems(strList);
        item.getCheckedPosition().setValue(checkPosition);
        return item;
    }

    /**
     * Uses the same seconds-to-label rules as the latch time spinner, applied to the
     * post-recording range.
     */
    private SpinnerItem genPostRecordingItem() {
        if (TextUtils.isEmpty(alarmDetail.getPostRecording()) || CollectionUtils.isEmpty(rangeDetail.getItems().getPostRecording().getItems())) {
            return null;
        }
        SpinnerItem item = new SpinnerItem(ItemType.ITEM_POST_RECORDING, StringUtils.getString(R.string.IDS_POST_RECORD));
        List<String> list = rangeDetail.getItems().getPostRecording().getItems();
        List<String> strList = new ArrayList<>();
        for (String s : list) {
            int time = Integer.parseInt(s);
            strList.add(time == 0 ? StringUtils.getString(R.string.IDS_DISABLE) : (time < 60 ? s + StringUtils.getString(R.string.IDS_SECOND) : time / 60 + StringUtils.getString(R.string.IDS_MINUTE)));
        }
        item.setItems(strList);
        int checkPosition = list.indexOf(alarmDetail.getPostRecording());
        item.getCheckedPosition().setValue(checkPosition);
        return item;
    }

    /**
     * Builds beans with "All" first, then one bean per range channel named by its 1-based
     * position; e.g. range [X, Y, Z] with config channels [Y] gives All off, 1 off, 2 on, 3 off.
     * "All" is on only when every range channel is in the config, and an empty range leaves it on.
     * setItemData subtracts one from a bean name to find the range entry again.
     */
    private RecordChannelItem genRecChannelItem() {
        if (rangeDetail.getItems().getChannel() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(rangeDetail.getItems().getChannel().getItems().getItems())) {
            return null;
        }
        List<String> list = rangeDetail.getItems().getChannel().getItems().getItems();
        RecordChannelItem item = new RecordChannelItem(ItemType.ITEM_CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
        List<RecordChannelBean> channels = new ArrayList<>();
        RecordChannelBean allChannel = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        channels.add(allChannel);
        boolean isAllSelect = true;
        for (int i = 0; i < list.size(); i++) {
            // The config's channel list must be non-null here, since contains is called on it for
            // every range entry.
            boolean isSelect = alarmDetail.getChannel().contains(list.get(i));
            if (!isSelect) {
                isAllSelect = false;
            }
            channels.add(new RecordChannelBean(String.valueOf(i + 1), isSelect));
        }
        allChannel.setSelected(isAllSelect);
        item.getLabelValue().setValue(channels);
        return item;
    }

    /**
     * 模拟通道选择
     *
     * @return item
     */
    private RecordChannelItem getRecAnalogChannelItem() {
        if (rangeDetail.getItems().getChannel() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(rangeDetail.getItems().getChannel().getItems().getItems())) {
            return null;
        }
        List<String> list = rangeDetail.getItems().getChannel().getItems().getItems();
        RecordChannelItem item = new RecordChannelItem(ItemType.ITEM_ANALOG_CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
        List<RecordChannelBean> channels = new ArrayList<>();
        RecordChannelBean allChannel = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));//全选
        channels.add(allChannel);
        boolean isAllSelect = true;
        // Numbers count analog entries only, so range [CH1, IP1, CH2] gives beans All, 1 for CH1
        // and 2 for CH2, while analogChannels becomes [CH1, CH2] and a bean name minus one indexes
        // it.
        int index = 1;
        for (int i = 0; i < list.size(); i++) {
            boolean isSelect = alarmDetail.getChannel().contains(list.get(i));
            if (list.get(i).startsWith("CH")) {
                if (!isSelect) {
                    isAllSelect = false;
                }
                channels.add(new RecordChannelBean(String.valueOf(index++), isSelect));
                // Filled as a side effect; genSettingItems clears these lists before calling this
                // method and checks analogChannels afterwards.
                analogChannels.add(list.get(i));
                if (isSelect) {
                    selectedAnalogChannels.add(list.get(i));
                }
            }
        }
        allChannel.setSelected(isAllSelect);
        item.getLabelValue().setValue(channels);
        return item;
    }

    /**
     * IP通道选择
     *
     * @return item
     */
    private RecordChannelItem getRecIpCameraChannelItem() {
        if (rangeDetail.getItems().getChannel() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(rangeDetail.getItems().getChannel().getItems().getItems())) {
            return null;
        }
        List<String> list = rangeDetail.getItems().getChannel().getItems().getItems();
        RecordChannelItem item = new RecordChannelItem(ItemType.ITEM_IP_CAMERA_CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_IP_CAMERA));
        List<RecordChannelBean> channels = new ArrayList<>();
        RecordChannelBean allChannel = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));//全选
        channels.add(allChannel);
        boolean isAllSelect = true;
        // Numbering restarts at 1 for IP and WIFI entries, independent of the analog numbers, and
        // matches positions in ipCameraChannels.
        int index = 1;
        for (int i = 0; i < list.size(); i++) {
            boolean isSelect = alarmDetail.getChannel().contains(list.get(i));
            if (list.get(i).startsWith("IP") || list.get(i).startsWith("WIFI")) {
                if (!isSelect) {
                    isAllSelect = false;
                }
                channels.add(new RecordChannelBean(String.valueOf(index++), isSelect));
                ipCameraChannels.add(list.get(i));
                if (isSelect) {
                    selectedIpCameraChannels.add(list.get(i));
                }
            }
        }
        allChannel.setSelected(isAllSelect);
        item.getLabelValue().setValue(channels);
        return item;
    }

    /**
     * Requests range and config in parallel and combines them once both have arrived. Rows are
     * posted as success, while a request error or the exception thrown by buildLoadedItems for a
     * non-success result becomes a failure carrying the throwable's message. The subscription is
     * added to disposables.
     */
    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> result) {
        Disposable disposable = Observable.zip(AlarmIoApi.getAlarmIoRange(context, device.getApiLoginInfo()),
                        AlarmIoApi.getAlarmIoConfig(context, device.getApiLoginInfo()),
                        this::buildLoadedItems)
                .subscribe(items -> result.setValue(Resource.newIdleSucceed(items)),
                        throwable -> {
                            LogUtils2.e(TAG, "loadData Failed >>>" + throwable);
                            result.setValue(Resource.newMoreFail(throwable.getMessage()));
                        });

        disposables.add(disposable);
    }

    @Override
    public void saveData(MutableLiveData<Resource<EmptyBody>> result) {
        // Nothing has loaded yet, so there is no configuration to send and the save fails at once.
        if (config == null) {
            result.setValue(Resource.newSaveFail());
            return;
        }
        // The saving state is posted before the request starts; the whole config object is sent in
        // one call.
        result.setValue(Resource.newSaveDoing());

        Disposable disposable = AlarmIoApi.setAlarmIoConfig(context, device.getApiLoginInfo(), config)
                .subscribe(baseResponse -> onSaveResult(result, baseResponse),
                        throwable -> {
                            LogUtils2.e(TAG, "saveData Failed >>>" + throwable);
                            result.setValue(Resource.newSaveFail());
                        });

        disposables.add(disposable);
    }

    /**
     * Applies one row's new value to alarmDetail. Switch rows pass a Boolean, spinner rows pass an
     * Integer position mapped to the raw value at that index of the matching range list, and
     * channel rows pass their full bean list. Most cases return directly; only the analog and IP
     * cases break, so that the merged selection is written at the end.
     */
    @Override
    public void setItemData(int itemType, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> baseResult, MutableLiveData<Boolean> saveResult) {
        switch (itemType) {
            case ItemType.ITEM_ALARM_IN:
                if (data instanceof Integer) {
                    // Switching input rebuilds every row for the new curIndex; choosing the same
                    // input again does nothing.
                    if (curIndex != (Integer) data) {
                        curIndex = (Integer) data;
                        baseResult.setValue(Resource.newIdleSucceed(genSettingItems()));
                    }
                }
                return;
            case ItemType.ITEM_CHANNEL:
                // Bean 0 is "All" and is skipped; each selected bean's 1-based name picks its
                // range channel, e.g. beans 1 and 3 selected with range [X, Y, Z] gives [X, Z].
                List<RecordChannelBean> list = (List<RecordChannelBean>) data;
                List<String> channels = new ArrayList<>();
                List<String> allChannels = rangeDetail.getItems().getChannel().getItems().getItems();
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        channels.add(allChannels.get(Integer.parseInt(list.get(i).getName()) - 1));
                    }
                }
                alarmDetail.setChannel(channels);
                return;
            case ItemType.ITEM_ANALOG_CHANNEL:
                // The analog selection is rebuilt from the beans and then merged with the IP
                // selection kept from earlier; e.g. analog [CH1] with IP [IP2] gives
                // selectedChannels [CH1, IP2].
                selectedChannels.clear(); //清空上一次的操作
                selectedAnalogChannels.clear();
                List<RecordChannelBean> analog = (List<RecordChannelBean>) data;
                for (int i = 1; i < analog.size(); i++) {
                    if (analog.get(i).isSelected()) {
                        // A bean name minus one indexes analogChannels, whose order matches the
                        // numbering built in getRecAnalogChannelItem.
                        selectedAnalogChannels.add(analogChannels.get(Integer.parseInt(analog.get(i).getName()) - 1));
                    } else {
                        if (selectedAnalogChannels.contains(analog.get(i))) {
                            selectedAnalogChannels.remove(analog.get(i));
                        }
                    }
                }
                // Analog names are added first, then IP names, and the contains checks keep each
                // name once.
                for (int j = 0; j < selectedAnalogChannels.size(); j++) {
                    if (!selectedChannels.contains(selectedAnalogChannels.get(j))) {
                        selectedChannels.add(selectedAnalogChannels.get(j));
                    }
                }
                for (int k = 0; k < selectedIpCameraChannels.size(); k++) {
                    if (!selectedChannels.contains(selectedIpCameraChannels.get(k))) {
                        selectedChannels.add(selectedIpCameraChannels.get(k));
                    }
                }
                break;
            case ItemType.ITEM_IP_CAMERA_CHANNEL:
                // Mirrors the analog case: the IP selection is rebuilt and the analog selection
                // from earlier is kept, with analog names still first in the merge.
                selectedChannels.clear(); //清空上一次的操作
                selectedIpCameraChannels.clear();
                List<RecordChannelBean> digital = (List<RecordChannelBean>) data;
                for (int i = 1; i < digital.size(); i++) {
                    if (digital.get(i).isSelected()) {
                        selectedIpCameraChannels.add(ipCameraChannels.get(Integer.parseInt(digital.get(i).getName()) - 1));
                    } else {
                        if (selectedIpCameraChannels.contains(digital.get(i))) {
                            selectedIpCameraChannels.remove(digital.get(i));
                        }
                    }
                }
                for (int j = 0; j < selectedAnalogChannels.size(); j++) {
                    if (!selectedChannels.contains(selectedAnalogChannels.get(j))) {
                        selectedChannels.add(selectedAnalogChannels.get(j));
                    }
                }
                for (int k = 0; k < selectedIpCameraChannels.size(); k++) {
                    if (!selectedChannels.contains(selectedIpCameraChannels.get(k))) {
                        selectedChannels.add(selectedIpCameraChannels.get(k));
                    }
                }
                break;
            case ItemType.ITEM_FTP_PICTURE_UPLOAD:
                alarmDetail.setFtpPictureUpload((Boolean) data);
                return;
            case ItemType.ITEM_FTP_VIDEO_UPLOAD:
                alarmDetail.setFtpVideoUpload((Boolean) data);
                return;
            case ItemType.ITEM_CLOUD_PICTURE:
                alarmDetail.setPictureToCloud((Boolean) data);
                return;
            case ItemType.ITEM_CLOUD_VIDEO:
                alarmDetail.setVideoToCloud((Boolean) data);
                return;
            case ItemType.ITEM_RECORD_ENABLE:
                alarmDetail.setRecordEnable((Boolean) data);
                return;
            case ItemType.ITEM_SHOW_MESSAGE:
                alarmDetail.setShowMessage((Boolean) data);
                return;
            case ItemType.ITEM_FULL_SCREEN:
                alarmDetail.setFullScreen((Boolean) data);
                return;
            case ItemType.ITEM_SEND_EMAIL:
                alarmDetail.setSendEmail((Boolean) data);
                return;
            case ItemType.ITEM_BUZZER:
                // The Integer is a spinner position and indexes the range list directly because
                // the labels were built in the same order; a position outside the list throws.
                alarmDetail.setBuzzer(rangeDetail.getItems().getBuzzer().getItems().get((Integer) data));
                return;
            case ItemType.ITEM_POST_RECORDING:
                alarmDetail.setPostRecording(rangeDetail.getItems().getPostRecording().getItems().get((Integer) data));
                return;
            case ItemType.ITEM_LATCH_TIME:
                alarmDetail.setLatchTime(rangeDetail.getItems().getLatchTime().getItems().get((Integer) data));
                return;
            case ItemType.ITEM_ALARM_TYPE:
                alarmDetail.setAlarmType(rangeDetail.getItems().getAlarmType().getItems().get((Integer) data));
                return;
            case ItemType.ITEM_DETERRENCE:
                alarmDetail.setLightLinkage((Boolean) data);
                return;
            default:
                return;
        }
        // Reached only by the analog and IP cases; passing a new list means later changes to
        // selectedChannels don't alter the list handed to setChannel.
        alarmDetail.setChannel(new ArrayList<>(selectedChannels)); //每次操作改变过通道选择的都保存到配置中
    }

    /**
     * Returns the key at curIndex in the same key order as genSettingItems; config must be loaded
     * and hold at least curIndex + 1 entries.
     */
    public String getCurChannel() {
        ArrayList<String> channelNames = new ArrayList<>(config.getChannelDetailMap().keySet());
        return channelNames.get(curIndex);
    }

    /**
     * Return the entries picked by the last genSettingItems run; both stay null until it has run
     * on a non-empty map.
     */
    public IoAlarmBean.ChannelDetail getCurChannelInfo() {
        return alarmDetail;
    }

    public IoAlarmRange.ChannelDetail getCurChannelRange() {
        return rangeDetail;
    }

    /**
     * Passes the device, the current input's copyCh value and all input names to ChannelCopyUtils
     * and casts the result to ArrayList, so that helper must return one.
     */
    public ArrayList<String> getCopyEnableChannel() {
        ArrayList<String> channelNames = new ArrayList<>(config.getChannelDetailMap().keySet());
        return (ArrayList<String>) ChannelCopyUtils.getSupportCopyChannelList(device, alarmDetail.getCopyCh(), channelNames);
    }

    /**
     * Copies the source input's settings to each other selected input that exists and has an equal
     * copyCh value; an unknown source returns without posting anything. Each target gets its own
     * deep copy but keeps its own channel list and videoToCloud flag, e.g. copying A to B gives B
     * all of A's settings except those two. Rows are then rebuilt so the shown input reflects any
     * copied values.
     */
    @Override
    public void copy(String selectedChannel, List<String> selectedChannels, MutableLiveData<Resource<List<BaseSettingItem<?>>>> resultLiveData) {
        IoAlarmBean.ChannelDetail srcChannel = config.getChannelDetailMap().get(selectedChannel);
        if (srcChannel == null) return;
        for (String channel : selectedChannels) {
            // The source itself is skipped even if it is among the selected inputs.
            if (channel.equals(selectedChannel)) continue;

            IoAlarmBean.ChannelDetail channelDetail = config.getChannelDetailMap().get(channel);
            if (channelDetail == null || !channelDetail.getCopyCh().equals(srcChannel.getCopyCh()))
                continue;

            IoAlarmBean.ChannelDetail destDetail = (IoAlarmBean.ChannelDetail) DeepCopyUtil.copy(srcChannel);
            destDetail.setChannel(channelDetail.getChannel());
            destDetail.setVideoToCloud(channelDetail.isVideoToCloud());
            config.getChannelDetailMap().put(channel, destDetail);
        }
        resultLiveData.setValue(Resource.newIdleSucceed(genSettingItems()));
    }
}

/*
 * Loads a device's PIR alarm settings and their allowed ranges, turns the selected channel's
 * settings into a list of setting rows, writes row edits back into the loaded config, and saves
 * that config to the device. loadData fetches range and config together, drops channels that
 * report an error reason, keeps a deep copy as a baseline, and builds rows with genSettingItems.
 * setItemData then edits the current channel's entry inside the config map in place, and saveData
 * sends the whole config. The current channel index, that channel's config and range objects, and
 * the record channel name and selection lists are shared state. genSettingItems refreshes that
 * state and setItemData reads it, so rows must be built before edits are applied.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.ChannelCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.network.api.PirConfigApi;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The range type (allowed values) is the first type argument and the editable config type is the
 * second; the range, config and originalConfig fields and the disposables container come from the
 * base class.
 */
public class AlarmPirRepository extends BaseSettingRepository<PirAlarmConfigRange, PirAlarmConfig> {
    private static final String TAG = "AlarmPirRepository";
    /**
     * Position of the shown channel in the key order of the config's channel map. genSettingItems,
     * getCurChannel and the CHANNEL case all read it against that same key list, so it stays valid
     * only while the key set is unchanged.
     */
    private int curChannelIndex = 0;
    /**
     * The entry object held in the config map for the current channel, not a copy, so setters
     * called on it in setItemData change config directly and are what saveData sends.
     */
    private PirAlarmConfig.ChannelInfo curChannelInfo;
    /**
     * Allowed values for the current channel, looked up in the range data under the same channel
     * name as the config entry.
     */
    private PirAlarmConfigRange.ChannelInfo.Info curChannelRange;
    /**
     * Record channel names shown in the analog and IP rows, in row order, so checkbox label k maps
     * to entry k-1; each is refilled whenever its row is built.
     */
    private List<String> analogChannelNames = new ArrayList<>();
    private List<String> ipChannelNames = new ArrayList<>();
    /**
     * Scratch list used to merge the analog and IP selections into one record channel list.
     */
    private List<String> selectedChannels = new ArrayList<>();
    /**
     * Analog and IP selections are kept apart so that editing one row can be merged with the other
     * row's last known choice.
     */
    private List<String> selectedAnalogChannels = new ArrayList<>();
    private List<String> selectedIpChannels = new ArrayList<>();

    public AlarmPirRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Both requests run together through zip, so rows are built only after both arrive. If either
     * request fails, or combineResults returns null because a result was not success, RxJava 2
     * reports the null zipper result as an error and the failure branch posts a fail state with
     * the message.
     */
    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> loadDataState) {
        Disposable disposable = Observable.zip(PirConfigApi.getPirAlarmConfigRange(context, device.getApiLoginInfo()), getPirConfigAndFilter(),
                this::combineResults)
                .subscribe(dataList -> {
                    loadDataState.setValue(Resource.newIdleSucceed(dataList));
                }, throwable -> {
                    LogUtils2.e(TAG, "loadData Failed >>>" + throwable);
                    loadDataState.setValue(Resource.newMoreFail(throwable.getMessage()));
                });
        // Kept in the shared container so the base class can dispose of pending requests.
        disposables.add(disposable);
    }

    /**
     * Stores range and config, takes a deep copy of config as the unchanged baseline, then builds
     * rows. The copy must be taken before any edit, because later edits change config in place.
     */
    private List combineResults(BaseResponse<PirAlarmConfigRange> range, BaseResponse<PirAlarmConfig> config) throws Exception {
        if ("success".equals(range.getResult()) && "success".equals(config.getResult())) {
            this.range = range.getData();
            AlarmPirRepository.this.config = config.getData();
            originalConfig = DeepCopyUtil.copy(this.config);
            return genSettingItems();
        }
        return null;
    }

    /**
     * Fetches the config and removes from the response's own channel map each channel whose reason
     * is set, so those channels never get a row, an index or a save entry.
     */
    private Observable<BaseResponse<PirAlarmConfig>> getPirConfigAndFilter() {
        return PirConfigApi.getPirAlarmConfig(context, device.getApiLoginInfo())
                .map(baseResponse -> {
                    if (baseResponse.getData() != null) {
                        // Drop channels that come back with an error reason
                        for (Iterator<Map.Entry<String, PirAlarmConfig.ChannelInfo>> iterator = baseResponse.getData().getInfoMap().entrySet().iterator(); iterator.hasNext();) {
                            PirAlarmConfig.ChannelInfo channelInfo = iterator.next().getValue();
                            if (channelInfo.getReason() != null) {
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while the entry set is being
                                // walked.
                                iterator.remove();
                            }
                        }
                    }
                    return baseResponse;
                });
    }

    /**
     * Fails at once when nothing was loaded; otherwise posts a doing state and sends the whole
     * config, including every channel edited in place through setItemData and copy.
     */
    @Override
    public void saveData(MutableLiveData<Resource<EmptyBody>> saveDataState) {
        if (config == null) {
            saveDataState.setValue(Resource.newSaveFail());
            return;
        }
        saveDataState.setValue(Resource.newSaveDoing());

        Disposable subscribe = PirConfigApi.setPirAlarmConfig(context, device.getApiLoginInfo(), config).subscribe(configRsBaseResponse -> onSaveResult(saveDataState, configRsBaseResponse), (throwable) -> {
            LogUtils2.e(TAG, "saveData Failed >>>" + throwable);
            saveDataState.setValue(Resource.newSaveFail());
        });
        disposables.add(subscribe);
    }

    /**
     * On a success result the baseline is replaced by a deep copy of what was just saved, so it
     * matches the device. Any other result, like a thrown error, posts a save failure and leaves
     * the baseline as it was.
     */
    private void onSaveResult(MutableLiveData<Resource<EmptyBody>> saveDataState, BaseResponse<EmptyBody> response) throws Exception {
        if ("success".equals(response.getResult())) {
            originalConfig = DeepCopyUtil.copy(config);
            saveDataState.setValue(Resource.newSaveSucceed());
        } else {
            LogUtils2.e(TAG, "saveData Failed >>>" + response.toString());
            saveDataState.setValue(Resource.newSaveFail());
        }
    }

    /**
     * Copies the settings of channel curChl onto each listed channel that exists in the config and
     * has the same non-null copy group value; curChl itself and unknown names are skipped.
     * Example: source A with group X and targets B (X) and C (Y) changes only B. If curChl is not
     * in the map, nothing is posted at all.
     */
    @Override
    public void copy(String curChl, List<String> chlList, MutableLiveData<Resource<List<BaseSettingItem<?>>>> dataListLiveData) {
        PirAlarmConfig.ChannelInfo channelInfo = config.getInfoMap().get(curChl);
        if (channelInfo == null) {
            return;
        }
        for (String chlName : chlList) {
            if (curChl.equals(chlName)) {
                continue;
            }
            PirAlarmConfig.ChannelInfo channelInfo2 = config.getInfoMap().get(chlName);
            if (channelInfo2 == null) {
                continue;
            }
            // Copy channel
            if (channelInfo.getCopyCh() != null && channelInfo.getCopyCh().equals(channelInfo2.getCopyCh())) {
                // A deep copy is stored for each target, so targets never share one object with
                // the source or with each other, and later edits to one channel stay local.
                PirAlarmConfig.ChannelInfo chlInfoCopy = DeepCopyUtil.copy(channelInfo);
                // Keep its own settings unchanged
                // Record channel
                chlInfoCopy.setRecordChannel(channelInfo2.getRecordChannel());
                // cloud video
                chlInfoCopy.setVideoToCloud(channelInfo2.isVideoToCloud());
                // The key already exists, so put only replaces its value and the key set and
                // curChannelIndex stay valid. If the current channel was a target, curChannelInfo
                // still points to the old object until the rebuild below refreshes it.
                config.getInfoMap().put(chlName, chlInfoCopy);
            }
        }
        dataListLiveData.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    /**
     * Builds the rows for the channel at curChannelIndex and refreshes curChannelInfo and
     * curChannelRange as a side effect. Most rows are added only when the matching config value or
     * range list is present, so a field the device omits gets no row.
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> dataList = new ArrayList<>();
        // Returning here keeps get(curChannelIndex) from running on an empty key list.
        if (config.getInfoMap().isEmpty()) {
            return dataList;
        }
        BaseSettingItem<?> channelItem;
        // Channel names follow the map's key order; getCurChannel and getCopyEnableChannel use the
        // same order, so the index means the same channel everywhere.
        List<String> channelNames = new ArrayList<>(config.getInfoMap().keySet());
        curChannelInfo = config.getInfoMap().get(channelNames.get(curChannelIndex));
        // Range and config are matched by channel name; a channel that is in config but missing
        // from the range map gives a null range here.
        curChannelRange = range.getChannelInfo().getInfoMap().get(channelNames.get(curChannelIndex));
        // channel
        if (channelNames.size() > 1) {
            // More than one channel gets a spinner whose checked position is the current index; a
            // single channel gets a text row showing its name.
            channelItem = new SpinnerItem(ItemType.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            ((SpinnerItem) channelItem).setItems(channelNames);
            ((SpinnerItem) channelItem).getCheckedPosition().setValue(curChannelIndex);
        } else {
            channelItem = new TextItem(ItemType.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channelNames.get(0)));
        }
        dataList.add(channelItem);

        // Buzzer
        SpinnerItem buzzerItem = genBuzzerItem();
        if (buzzerItem != null) {
            dataList.add(buzzerItem);
        }

        // Latch time
        SpinnerItem latchTimeItem = genLatchTimeItem();
        if (latchTimeItem != null) {
            dataList.add(latchTimeItem);
        }

        // Post recording
        SpinnerItem postRecordingItem = genPostRecordingItem();
        if (postRecordingItem != null) {
            dataList.add(postRecordingItem);
        }

        // Send E-mail
        if (curChannelInfo.isSendEmail() != null) {
            // Each switch row from here on appears only when the device reported that Boolean; a
            // null value hides the row.
            BaseSettingItem<Boolean> sendEmailItem = new SwitchItem(ItemType.SEND_EMAIL, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            sendEmailItem.getLabelValue().setValue(curChannelInfo.isSendEmail());
            dataList.add(sendEmailItem);
        }

        // Show Message
        if (curChannelInfo.isShowMessage() != null) {
            BaseSettingItem<Boolean> showMessageItem = new SwitchItem(ItemType.SHOW_MESSAGE, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            showMessageItem.getLabelValue().setValue(curChannelInfo.isShowMessage());
            dataList.add(showMessageItem);
        }

        // Full Screen
        if (curChannelInfo.isFullScreen() != null) {
            BaseSettingItem<Boolean> fullScreenItem = new SwitchItem(ItemType.FULL_SCREEN, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            fullScreenItem.getLabelValue().setValue(curChannelInfo.isFullScreen());
            dataList.add(fullScreenItem);
        }

        // Upload to FTP(P)
        if (curChannelInfo.isFtpPictureUpload() != null) {
            BaseSettingItem<Boolean> ftpPictureUploadItem = new SwitchItem(ItemType.FTP_PICTURE_UPLOAD, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            ftpPictureUploadItem.getLabelValue().setValue(curChannelInfo.isFtpPictureUpload());
            dataList.add(ftpPictureUploadItem);
        }

        // Upload to FTP(V)
        if (curChannelInfo.isFtpVideoUpload() != null) {
            BaseSettingItem<Boolean> ftpVideoUploadItem = new SwitchItem(ItemType.FTP_VIDEO_UPLOAD, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            ftpVideoUploadItem.getLabelValue().setValue(curChannelInfo.isFtpVideoUpload());
            dataList.add(ftpVideoUploadItem);
        }

        // Upload to cloud(P)
        if (curChannelInfo.isPictureToCloud() != null) {
            BaseSettingItem<Boolean> pictureToCloudItem = new SwitchItem(ItemType.PICTURE_TO_CLOUD, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            pictureToCloudItem.getLabelValue().setValue(curChannelInfo.isPictureToCloud());
            dataList.add(pictureToCloudItem);
        }

        // Upload to cloud(V)
        if (curChannelInfo.isVideoToCloud() != null) {
            BaseSettingItem<Boolean> videoToCloudItem = new SwitchItem(ItemType.VIDEO_TO_CLOUD, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            videoToCloudItem.getLabelValue().setValue(curChannelInfo.isVideoToCloud());
            dataList.add(videoToCloudItem);
        }

        // Record Enable
        if (curChannelInfo.isRecordEnable() != null) {
            BaseSettingItem<Boolean> recordEnableItem = new SwitchItem(ItemType.RECORD_ENABLE, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            recordEnableItem.getLabelValue().setValue(curChannelInfo.isRecordEnable());
            dataList.add(recordEnableItem);
        }


        // Record channel
        if (curChannelRange.getItems().getRecordChannel() != null) {
            // DVR and MDVR devices split record channels into an analog row and an IP row; other
            // device types get one row over the full range list.
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                RecordChannelItem analogRecChannelItem = genRecAnalogChannelItem();
                // The generator call must come first because it fills analogChannelNames; a row
                // with no analog names is left out even though it was built.
                if (analogRecChannelItem != null && analogChannelNames.size() > 0) {
                    dataList.add(analogRecChannelItem);
                }
                RecordChannelItem ipCameraRecChannelItem = genRecIpCameraChannelItem();
                // ipChannelNames is likewise filled by the IP generator just above, so a range
                // list with only analog names shows no IP row.
                if (ipCameraRecChannelItem != null && ipChannelNames.size() > 0) {
                    dataList.add(ipCameraRecChannelItem);
                }
            } else {
                RecordChannelItem recChannelItem = genRecChannelItem();
                if (recChannelItem != null) {
                    dataList.add(recChannelItem);
                }
            }
        }

        // Skip Copy
        if (curChannelInfo.getCopyCh() != null) {
            // Shown only when the channel has a copy group, the value copy uses to match channels.
            SkipItem copyItem = new SkipItem(ItemType.COPY, StringUtils.getString(R.string.IDS_COPY));
            dataList.add(copyItem);
        }

        // Skip Trigger Alarm Out
        if (NullCheckUtils.isNotNull(curChannelRange.getItems().getAlarmOut()) && !CollectionUtils.isEmpty(curChannelRange.getItems().getAlarmOut().getItems().getItems())) {
            // Reached only when the range has an alarm out entry whose item list is non-empty.
            SkipItem skipItem = new SkipItem(ItemType.TRIGGER_ALARM_OUT, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
            dataList.add(skipItem);
        }

        // Skip Voice Prompts
        if (!CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsIndex())
                && !CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsTime())
                && !CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsSelect())) {
            // Reached only when the voice prompt index, time and selection lists are all
            // non-empty; any empty one hides the row.
            SkipItem skipItem = new SkipItem(ItemType.VOICE_PROMPTS, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS));
            dataList.add(skipItem);
        }

        // Skip Schedule
        if (!CollectionUtils.isEmpty(curChannelInfo.getScheduleList())) {
            SkipItem skipItem = new SkipItem(ItemType.SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE));
            dataList.add(skipItem);
        }

        return dataList;
    }

    /**
     * Builds the buzzer spinner from range values read as seconds: 0 is labelled disabled, values
     * under 60 as seconds, and others as whole minutes. For example "0", "10", "120" and "90"
     * become disabled, 10 seconds, 2 minutes and 1 minute, since 90 / 60 is 1 in integer division.
     * Returns null when the current value or the range list is empty.
     */
    private SpinnerItem genBuzzerItem() {
        SpinnerItem buzzerItem = null;
        if (!TextUtils.isEmpty(curChannelInfo.getBuzzer()) && !CollectionUtils.isEmpty(curChannelRange.getItems().getBuzzer().getItems())) {
            List<String> itemLabels;
            List<String> range = curChannelRange.getItems().getBuzzer().getItems();
            buzzerItem = new SpinnerItem(ItemType.BUZZER, StringUtils.getString(R.string.IDS_BUZZER));
            itemLabels = new ArrayList<>();
            for (String s : range) {
                // Integer.parseInt throws NumberFormatException for a non-numeric range entry, and
                // that exception propagates out of genSettingItems.
                int time = Integer.parseInt(s);
                itemLabels.add(time == 0 ? StringUtils.getString(R.string.IDS_DISABLE)
                        : time < 60 ? (s + StringUtils.getString(R.string.IDS_SECOND)) : (time / 60 + StringUtils.getString(R.string.IDS_MINUTE)));

            }
            // The current value's position in the range list; a value not in the list gives -1 as
            // the checked position.
            int i = range.indexOf(curChannelInfo.getBuzzer());

            buzzerItem.setItems(itemLabels);
            buzzerItem.getCheckedPosition().setValue(i);
        }
        return buzzerItem;
    }

    /**
     * Same labelling and selection rules as the buzzer row, applied to the latch time value and
     * its range.
     */
    private SpinnerItem genLatchTimeItem() {
        SpinnerItem latchTimeItem = null;
        if (!TextUtils.isEmpty(curChannelInfo.getLatchTime()) && !CollectionUtils.isEmpty(curChannelRange.getItems().getLatchTime().getItems())) {
            List<String> itemLabels;
            latchTimeItem = new SpinnerItem(ItemType.LATCH_TIME, StringUtils.getString(R.string.IDS_LATCH_TIME));
            List<String> range = curChannelRange.getItems().getLatchTime().getItems();
            itemLabels = new ArrayList<>();
            for (String s : range) {
                int time = Integer.parseInt(s);
                itemLabels.add(time == 0 ? StringUtils.getString(R.string.IDS_DISABLE)
                        : time < 60 ? (s + StringUtils.getString(R.string.IDS_SECOND)) : (time / 60 + StringUtils.getString(R.string.IDS_MINUTE)));
            }

            latchTimeItem.setItems(itemLabels);
            // The checked position indexes the range list, and setItemData maps it back with get
            // on that same list.
            int i = range.indexOf(curChannelInfo.getLatchTime());
            latchTimeItem.getCheckedPosition().setValue(i);
        }
        return latchTimeItem;
    }

    /**
     * Same rules again for post recording; for example a current value of "30" in range
     * ["10","30","60"] checks position 1, labelled 30 seconds.
     */
    private SpinnerItem genPostRecordingItem() {
        SpinnerItem postRecordingItem = null;
        if (!TextUtils.isEmpty(curChannelInfo.getPostRecording()) && !CollectionUtils.isEmpty(curChannelRange.getItems().getPostRecording().getItems())) {
            List<String> itemLabels;
            postRecordingItem = new SpinnerItem(ItemType.POST_RECORDING, StringUtils.getString(R.string.IDS_POST_RECORD));
            List<String> range = curChannelRange.getItems().getPostRecording().getItems();
            itemLabels = new ArrayList<>();
            for (String s : range) {
                int time = Integer.parseInt(s);
                itemLabels.add(time == 0 ? StringUtils.getString(R.string.IDS_DISABLE)
                        : time < 60 ? (s + StringUtils.getString(R.string.IDS_SECOND)) : (time / 60 + StringUtils.getString(R.string.IDS_MINUTE)));
            }
            postRecordingItem.setItems(itemLabels);
            int i = range.indexOf(curChannelInfo.getPostRecording());

            postRecordingItem.getCheckedPosition().setValue(i);
        }
        return postRecordingItem;
    }

    /**
     * Builds one checkbox list: an All entry first, then one entry per range value labelled with
     * its 1-based position. All is marked selected only when every range value appears in the
     * current record channel list.
     */
    private RecordChannelItem genRecChannelItem() {
        RecordChannelItem recordChannelItem = null;
        if (!CollectionUtils.isEmpty(curChannelRange.getItems().getRecordChannel().getItems().getItems())) {
            recordChannelItem = new RecordChannelItem(ItemType.RECORD_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
            List<String> ranges = curChannelRange.getItems().getRecordChannel().getItems().getItems();
            boolean isAllSelected = true;
            List<RecordChannelBean> labelValues = new ArrayList<>();
            RecordChannelBean allChannel = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
            labelValues.add(allChannel);

            for (int i = 0; i < ranges.size(); i++) {
                // Selection is a string match against the config's record channel list; names in
                // that list that are absent from the range are not shown.
                boolean isSelected = curChannelInfo.getRecordChannel().contains(ranges.get(i));
                if (!isSelected) {
                    isAllSelected = false;
                }
                // The label is the position, not the channel name; setItemData turns label k back
                // into range entry k-1.
                RecordChannelBean chlCheckBoxLabel = new RecordChannelBean(String.valueOf(i + 1), isSelected);
                labelValues.add(chlCheckBoxLabel);
            }
            allChannel.setSelected(isAllSelected);
            recordChannelItem.getLabelValue().setValue(labelValues);
        }
        return recordChannelItem;
    }

    /**
     * Lists only range values starting with CH, numbered 1, 2, and so on among those values alone,
     * and rebuilds analogChannelNames and selectedAnalogChannels alongside. Example: range [CH1,
     * IP1, CH2] with CH2 recorded gives labels 1 and 2 for CH1 and CH2, with only 2 selected. Both
     * lists are cleared first even when the range is empty, so names from another channel never
     * remain.
     */
    private RecordChannelItem genRecAnalogChannelItem() {
        RecordChannelItem analogRecordItem = null;
        analogChannelNames.clear();
        selectedAnalogChannels.clear();
        if (!CollectionUtils.isEmpty(curChannelRange.getItems().getRecordChannel().getItems().getItems())) {
            boolean isAllSelected = true;
            List<String> ranges = curChannelRange.getItems().getRecordChannel().getItems().getItems();
            analogRecordItem = new RecordChannelItem(ItemType.ANALOG_RECORD_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" +
                    StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
            List<RecordChannelBean> labelValues = new ArrayList<>();
            RecordChannelBean allChannel = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
            labelValues.add(allChannel);
            int analogCount = 1;

            // Only analog channels ("CH...") are listed here
            for (int i = 0; i < ranges.size(); i++) {
                boolean isSelected = curChannelInfo.getRecordChannel().contains(ranges.get(i));
                if (ranges.get(i).startsWith("CH")) {
                    // All is cleared only by an unselected analog value; non-analog values do not
                    // affect it.
                    if (!isSelected) {
                        isAllSelected = false;
                    }
                    RecordChannelBean chlCheckBoxLabel = new RecordChannelBean(String.valueOf(analogCount), isSelected);
                    labelValues.add(chlCheckBoxLabel);
                    analogChannelNames.add(ranges.get(i));
                    if (isSelected) {
                        selectedAnalogChannels.add(ranges.get(i));
                    }
                    analogCount += 1;
                }
            }
            allChannel.setSelected(isAllSelected);
            analogRecordItem.getLabelValue().setValue(labelValues);
        }
        return analogRecordItem;
    }

    /**
     * Mirrors the analog builder for values starting with IP or WIFI, filling ipChannelNames and
     * selectedIpChannels. Values with none of the CH, IP or WIFI prefixes appear in neither DVR
     * row.
     */
    private RecordChannelItem genRecIpCameraChannelItem() {
        RecordChannelItem ipCameraRecordItem = null;
        ipChannelNames.clear();
        selectedIpChannels.clear();
        if (!CollectionUtils.isEmpty(curChannelRange.getItems().getRecordChannel().getItems().getItems())) {
            List<String> ranges = curChannelRange.getItems().getRecordChannel().getItems().getItems();

            ipCameraRecordItem = new RecordChannelItem(ItemType.IP_RECORD_CHANNEL,
                    StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" +
                            StringUtils.getString(R.string.IDS_IP_CAMERA));

            List<RecordChannelBean> labelValues = new ArrayList<>();
            RecordChannelBean allChannel = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
            labelValues.add(allChannel);
            boolean isAllSelected = true;
            int ipCount = 1;

            // Only IP and WIFI channels are listed here
            for (int i = 0; i < ranges.size(); i++) {
                boolean isSelected = curChannelInfo.getRecordChannel().contains(ranges.get(i));
                if (ranges.get(i).startsWith("IP") || ranges.get(i).startsWith("WIFI")) {
                    if (!isSelected) {
                        isAllSelected = false;
                    }
                    RecordChannelBean chlCheckBoxLabel = new RecordChannelBean(String.valueOf(ipCount), isSelected);
                    labelValues.add(chlCheckBoxLabel);
                    ipChannelNames.add(ranges.get(i));
                    if (isSelected) {
                        selectedIpChannels.add(ranges.get(i));
                    }
                    ipCount += 1;
                }
            }
            allChannel.setSelected(isAllSelected);
            ipCameraRecordItem.getLabelValue().setValue(labelValues);
        }
        return ipCameraRecordItem;
    }


    /**
     * Applies a row edit to curChannelInfo, the live entry in config, so nothing reaches the
     * device until saveData runs. Switch rows pass a Boolean, spinner rows pass an Integer
     * position into the matching range list, and record channel rows pass the whole checkbox list.
     */
    @Override
    public void setItemData(int type, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> dataList, MutableLiveData<Boolean> curChlIsChanged) {
        List<RecordChannelBean> labelValues;
        switch (type) {
            case ItemType.CHANNEL: {
                // Only a changed Integer position switches channel and rebuilds the rows; the
                // rebuild refreshes curChannelInfo, curChannelRange and the record channel name
                // lists for the new channel.
                if (data instanceof Integer && curChannelIndex != (Integer) data) {
                    curChannelIndex = (Integer) data;
                    dataList.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
                break;
            }
            case ItemType.SEND_EMAIL: {
                curChannelInfo.setSendEmail((Boolean) data);
                break;
            }
            case ItemType.SHOW_MESSAGE: {
                curChannelInfo.setShowMessage((Boolean) data);
                break;
            }
            case ItemType.BUZZER: {
                // The position maps back to the raw range value; for example position 2 in
                // ["0","10","60"] stores "60".
                String chlParamsValue = curChannelRange.getItems().getBuzzer().getItems().get((Integer) data);
                curChannelInfo.setBuzzer(chlParamsValue);
                break;
            }
            case ItemType.LATCH_TIME: {
                String chlParamsValue = curChannelRange.getItems().getLatchTime().getItems().get((Integer) data);
                curChannelInfo.setLatchTime(chlParamsValue);
                break;
            }
            case ItemType.POST_RECORDING: {
                String chlParamsValue = curChannelRange.getItems().getPostRecording().getItems().get((Integer) data);
                curChannelInfo.setPostRecording(chlParamsValue);
                break;
            }
            case ItemType.FULL_SCREEN: {
                curChannelInfo.setFullScreen((Boolean) data);
                break;
            }
            case ItemType.FTP_PICTURE_UPLOAD: {
                curChannelInfo.setFtpPictureUpload((Boolean) data);
                break;
            }
            case ItemType.FTP_VIDEO_UPLOAD: {
                curChannelInfo.setFtpVideoUpload((Boolean) data);
                break;
            }
            case ItemType.PICTURE_TO_CLOUD: {
                curChannelInfo.setPictureToCloud((Boolean) data);
                break;
            }
            case ItemType.VIDEO_TO_CLOUD: {
                curChannelInfo.setVideoToCloud((Boolean) data);
                break;
            }
            case ItemType.RECORD_ENABLE: {
                curChannelInfo.setRecordEnable((Boolean) data);
                break;
            }
            case ItemType.RECORD_CHANNEL: {
                labelValues = (List<RecordChannelBean>) data;
                List<String> chlParamsValue = new ArrayList<>();
                List<String> ranges = curChannelRange.getItems().getRecordChannel().getItems().getItems();
                // Index 0 is the All entry and is skipped; each selected label k adds range entry
                // k-1, so label "3" adds the third range value.
                for (int i = 1; i < labelValues.size(); i++) {
                    if (labelValues.get(i).isSelected()) {
                        chlParamsValue.add(ranges.get(Integer.parseInt(labelValues.get(i).getName()) - 1));
                    }
                }
                curChannelInfo.setRecordChannel(chlParamsValue);
                break;
            }
            // Rebuilds the analog selection from the checkbox list, then merges it with the last
            // IP selection into a new record channel list, analog names first and without
            // duplicates. Example: CH1 checked with an IP selection of [IP2] gives [CH1, IP2].
            case ItemType.ANALOG_RECORD_CHANNEL: {
                selectedChannels.clear();
                selectedAnalogChannels.clear();
                labelValues = (List<RecordChannelBean>) data;
                for (int i = 1; i < labelValues.size(); i++) {
                    if (labelValues.get(i).isSelected()) {
                        // Labels index analogChannelNames, which holds only the analog names, so
                        // label k maps to the k-th analog value rather than the k-th range value.
                        selectedAnalogChannels.add(analogChannelNames.get(Integer.parseInt(labelValues.get(i).getName()) - 1));
                    } else {
                        if (selectedAnalogChannels.contains(labelValues.get(i))) {
                            selectedAnalogChannels.remove(labelValues.get(i));
                        }
                    }
                }
                for (int i = 0; i < selectedAnalogChannels.size(); i++) {
                    if (!selectedChannels.contains(selectedAnalogChannels.get(i))) {
                        selectedChannels.add(selectedAnalogChannels.get(i));
                    }
                }
                for (int i = 0; i < selectedIpChannels.size(); i++) {
                    if (!selectedChannels.contains(selectedIpChannels.get(i))) {
                        selectedChannels.add(selectedIpChannels.get(i));
                    }
                }
                // A new list is stored so that later clears of the scratch list do not change the
                // config.
                curChannelInfo.setRecordChannel(new ArrayList<>(selectedChannels));
                break;
            }
            // Same steps as the analog case with the roles swapped; the merged order is still
            // analog names first, then IP names.
            case ItemType.IP_RECORD_CHANNEL: {
                selectedChannels.clear();
                selectedIpChannels.clear();
                labelValues = (List<RecordChannelBean>) data;
                for (int i = 1; i < labelValues.size(); i++) {
                    if (labelValues.get(i).isSelected()) {
                        selectedIpChannels.add(ipChannelNames.get(Integer.parseInt(labelValues.get(i).getName()) - 1));
                    } else {
                        if (selectedIpChannels.contains(labelValues.get(i))) {
                            selectedIpChannels.remove(labelValues.get(i));
                        }
                    }
                }
                for (int i = 0; i < selectedAnalogChannels.size(); i++) {
                    if (!selectedChannels.contains(selectedAnalogChannels.get(i))) {
                        selectedChannels.add(selectedAnalogChannels.get(i));
                    }
                }
                for (int i = 0; i < selectedIpChannels.size(); i++) {
                    if (!selectedChannels.contains(selectedIpChannels.get(i))) {
                        selectedChannels.add(selectedIpChannels.get(i));
                    }
                }
                curChannelInfo.setRecordChannel(new ArrayList<>(selectedChannels));
                break;
            }
            default:
        }
    }

    /**
     * Name of the current channel under the same key order genSettingItems uses; on an empty map
     * get throws IndexOutOfBoundsException.
     */
    public String getCurChannel() {
        List<String> channelNames = new ArrayList<>(config.getInfoMap().keySet());
        return channelNames.get(curChannelIndex);
    }

    /**
     * Passes the current channel's copy group and every channel name to ChannelCopyUtils; the cast
     * succeeds only if that helper returns an ArrayList.
     */
    public ArrayList<String> getCopyEnableChannel() {
        ArrayList<String> channelNames = new ArrayList<>(config.getInfoMap().keySet());
        return (ArrayList<String>) ChannelCopyUtils.getSupportCopyChannelList(device, curChannelInfo.getCopyCh(), channelNames);
    }

    /**
     * Both this getter and the range getter below return null until genSettingItems has run on a
     * non-empty config; the info returned is the live config entry, so a caller changing it
     * changes config.
     */
    public PirAlarmConfig.ChannelInfo getCurChannelInfo() {
        return curChannelInfo;
    }

    public PirAlarmConfigRange.ChannelInfo.Info getCurChannelRange() {
        return curChannelRange;
    }

    /**
     * Row ids shared by the row builders and setItemData. COPY, TRIGGER_ALARM_OUT, VOICE_PROMPTS
     * and SCHEDULE have no case in setItemData, so data sent for them falls to default and changes
     * nothing.
     */
    interface ItemType {
        int CHANNEL = 0;
        int BUZZER = 1;
        int LATCH_TIME = 2;
        int POST_RECORDING = 3;
        int SEND_EMAIL = 4;
        int SHOW_MESSAGE = 5;
        int FULL_SCREEN = 6;
        int FTP_PICTURE_UPLOAD = 7;
        int FTP_VIDEO_UPLOAD = 8;
        int PICTURE_TO_CLOUD = 9;
        int VIDEO_TO_CLOUD = 10;
        int RECORD_ENABLE = 11;
        int RECORD_CHANNEL = 12;
        int COPY = 13;
        int TRIGGER_ALARM_OUT = 14;
        int VOICE_PROMPTS = 15;
        int ANALOG_RECORD_CHANNEL = 16;
        int IP_RECORD_CHANNEL = 17;
        int SCHEDULE = 18;
    }
}

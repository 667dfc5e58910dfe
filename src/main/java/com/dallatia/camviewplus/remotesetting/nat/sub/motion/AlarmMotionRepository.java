/*
 * Builds and edits the motion-alarm settings page for one device, turning a per-channel alarm
 * config and its allowed-value range into a list of UI setting items. loadData fetches the range
 * and the config together, drops channels that carry a reason, keeps a deep-copied snapshot and
 * generates the items for the channel at selectedIndex. setItemData writes each user change back
 * into currentChannel, which points into the live config map, so saveData sends all edits at once.
 * genSettingItems must run before setItemData or the getters, because it is what sets
 * currentChannel and currentRange.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSChannel;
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
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.AlarmMotionApi;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The first type argument is the range (allowed values per channel) and the second is the editable
 * config; the base class holds them as range, config and originalConfig.
 */
public class AlarmMotionRepository extends BaseSettingRepository<AlarmMotionConfigRange, AlarmMotionConfig> {
    private static final String TAG = "AlarmMotionRepository";

    /**
     * Position in the key list of config's info map, not a channel id; it is kept across
     * regenerations and copies, so it must stay within the key count.
     */
    private int selectedIndex = 0;
    /**
     * Points at the map entry itself, not a copy, so setters called on it change config directly.
     */
    private AlarmMotionConfig.ChannelInfo currentChannel;
    private AlarmMotionConfigRange.ChannelInfo.Info currentRange;
    /**
     * Filled in range order by getRecAnalogChannelItem; entry i-1 is the id behind the bean named
     * "i" in the analog record-channel item.
     */
    private List<String> analogChannelIds = new ArrayList<>();
    /**
     * Same mapping as analogChannelIds, for ids starting with "IP" or "WIFI".
     */
    private List<String> ipChannelIds = new ArrayList<>();
    /**
     * Merged record-channel list rebuilt on every analog or IP change, analog selections first,
     * then IP, without duplicates.
     */
    private List<String> channels = new ArrayList<>();
    /**
     * Analog ids currently selected; seeded from the device config when items are generated and
     * rebuilt from the bean list on each analog change.
     */
    private List<String> sa = new ArrayList<>();
    /**
     * IP and WIFI ids currently selected; seeded and rebuilt the same way as sa, so a change in
     * one group keeps the other group's picks.
     */
    private List<String> sip = new ArrayList<>();

    public AlarmMotionRepository(Context context, RSDevice device) {
        super(context, device);
    }

    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> items = new ArrayList<>();
        // With no channels the list is empty and currentChannel and currentRange keep their old
        // values.
        if (config.getInfoMap().isEmpty()) return items;

        // The key-set order fixes what selectedIndex means; getCurChannel and getCopyEnableChannel
        // rebuild the same list, so they agree with the spinner.
        List<String> ids = new ArrayList<>(config.getInfoMap().keySet());

        currentChannel = config.getInfoMap().get(ids.get(selectedIndex));
        // The range map must hold the same key as the config map; a missing key leaves
        // currentRange null and the next lines fail.
        currentRange = range.getChannelInfo().getInfoMap().get(ids.get(selectedIndex));

        BaseSettingItem item0;
        // A spinner is only offered when there is more than one channel to pick; with one channel
        // the id is shown as read-only text.
        if (ids.size() > 1) {
            item0 = new SpinnerItem(ItemType.channelItem, StringUtils.getString(R.string.IDS_CHANNEL));
            ((SpinnerItem) item0).setItems(ids);
            ((SpinnerItem) item0).getCheckedPosition().setValue(selectedIndex);
        } else {
            item0 = new TextItem(ItemType.channelItem, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(ids.get(0)));
        }
        items.add(item0);

        // Each field is shown only when the range declares it; the spinner builders can still
        // return null when the channel value or the choice list is empty.
        if (currentRange.getItems().getBuzzer() != null) {
            SpinnerItem item = genBuzzerItem();
            if (item != null) items.add(item);
        }
        if (currentRange.getItems().getLatchTime() != null) {
            SpinnerItem item = genLatchTimeItem();
            if (item != null) items.add(item);
        }
        if (currentRange.getItems().getPostRecording() != null) {
            SpinnerItem item = genPostRecordingItem();
            if (item != null) items.add(item);
        }
        if (currentRange.getItems().getSendEmail() != null) {
            SwitchItem item = new SwitchItem(ItemType.sendEmailItem, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            item.getLabelValue().setValue(currentChannel.isSendEmail());
            items.add(item);
        }
        if (currentRange.getItems().getShowMessage() != null) {
            SwitchItem item = new SwitchItem(ItemType.showMessageItem, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            item.getLabelValue().setValue(currentChannel.isShowMessage());
            items.add(item);
        }
        if (currentRange.getItems().getFullScreen() != null) {
            SwitchItem item = new SwitchItem(ItemType.fullScreenItem, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            item.getLabelValue().setValue(currentChannel.isFullScreen());
            items.add(item);
        }
        //FTP图片上传
        if(currentRange.getItems().getFtpPictureUpload() != null){
            SwitchItem item = new SwitchItem(ItemType.ftpPictureUploadItem, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            item.getLabelValue().setValue(currentChannel.isFtpPictureUpload());
            items.add(item);
        }
        //FTP视频上传
        if(currentRange.getItems().getFtpVideoUpload()!=null){
            SwitchItem item = new SwitchItem(ItemType.ftpVideoUploadItem, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            item.getLabelValue().setValue(currentChannel.isFtpVideoUpload());
            items.add(item);
        }
        //云上传图片
        if (currentRange.getItems().getPictureToCloud() != null) {
            SwitchItem item = new SwitchItem(ItemType.pictureToCloudItem, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            item.getLabelValue().setValue(currentChannel.isPictureToCloud());
            items.add(item);
        }
        //云上传视频
        if (currentRange.getItems().getVideoToCloud() != null) {
            SwitchItem item = new SwitchItem(ItemType.videoToCloudItem, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            item.getLabelValue().setValue(currentChannel.isVideoToCloud());
            items.add(item);
        }
        //开启录像
        if(currentRange.getItems().getRecordEnable()!=null){
            SwitchItem item = new SwitchItem(ItemType.recordEnableItem, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            item.getLabelValue().setValue(currentChannel.isRecordEnable());
            items.add(item);
        }
        //警戒
        if(currentRange.getItems().getLightLinkage()!=null){
            SwitchItem item = new SwitchItem(ItemType.deterrenceItem, StringUtils.getString(R.string.IDS_DETERRENCE));
            item.getLabelValue().setValue(currentChannel.isLightLinkage());
            items.add(item);
        }
        //警灯
        if(currentRange.getItems().getEnforcerLightLinkage()!=null){
            SwitchItem item = new SwitchItem(ItemType.warnLightItem,StringUtils.getString(R.string.IDS_WARN_LIGHT));
            item.getLabelValue().setValue(currentChannel.getEnforcerLightLinkage());
            items.add(item);
        }

        if (currentRange.getItems().getRecordChannel() != null) {
            RecordChannelItem item = null;
            // DVR and MDVR devices split record channels into an analog item and an IP item; other
            // devices get one combined item.
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                // The two builders append to these lists, so they are cleared first; otherwise
                // switching channels would stack the previous channel's ids and make the bean
                // numbers point at the wrong ids.
                analogChannelIds.clear();
                ipChannelIds.clear();
                sa.clear();
                sip.clear();
                item = getRecAnalogChannelItem();
                // An item is added only if at least one id matched its prefix; a range holding
                // only "IP1" and "IP2" shows no analog item.
                if (item != null && analogChannelIds.size() > 0) {
                    items.add(item);
                }
                item = getRecIpCameraChannelItem();
                if (item != null && ipChannelIds.size() > 0) {
                    items.add(item);
                }
            } else {
                item = genRecChannelItem();
                if (item != null) {
                    items.add(item);
                }
            }
        }
        // The copy entry appears only when the channel has a copy group value, which copy later
        // compares between channels.
        if (currentChannel.getCopyCh() != null) {
            items.add(new SkipItem(ItemType.copyItem, StringUtils.getString(R.string.IDS_COPY)));
        }
        // Alarm-out needs both the range entry and a non-empty nested choice list.
        if (NullCheckUtils.isNotNull(currentRange.getItems().getAlarmOut()) && !CollectionUtils.isEmpty(currentRange.getItems().getAlarmOut().getItems().getItems())) {
            items.add(new SkipItem(ItemType.alarmOutItem, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT)));
        }
        if(!CollectionUtils.isEmpty(currentChannel.getRegionSetting())){
            items.add(new SkipItem(ItemType.areaSettingItem, StringUtils.getString(R.string.IDS_AREA_SETTING)));
        }
        // Voice prompts are offered only when the index, time and select lists are all non-empty.
        if(!CollectionUtils.isEmpty(currentChannel.getVoicePromptsIndex()) && !CollectionUtils.isEmpty(currentChannel.getVoicePromptsTime()) && !CollectionUtils.isEmpty(currentChannel.getVoicePromptsSelect())){
            items.add(new SkipItem(ItemType.voicePromptsItem,StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)));
        }
        if(!CollectionUtils.isEmpty(currentChannel.getScheduleList())){
            items.add(new SkipItem(ItemType.scheduleItem,StringUtils.getString(R.string.IDS_SCHEDULE)));
        }
        return items;
    }

    /**
     * Returns null when the channel has no buzzer value or the range lists no choices, so the
     * caller adds nothing.
     */
    private SpinnerItem genBuzzerItem() {
        SpinnerItem buzzerItem;
        if (TextUtils.isEmpty(currentChannel.getBuzzer()) || CollectionUtils.isEmpty(currentRange.getItems().getBuzzer().getItems())) {
            return null;
        }
        List<String> buzzerRange = currentRange.getItems().getBuzzer().getItems();
        buzzerItem = new SpinnerItem(ItemType.buzzerItem, StringUtils.getString(R.string.IDS_BUZZER));
        List<String> items = new ArrayList();
        for (String it : buzzerRange) {
            // Range values are seconds as strings; parseInt throws on a non-numeric entry. "0"
            // shows the disable label, "30" shows 30 plus the seconds label, "120" shows 2 plus
            // the minutes label, and "90" shows 1 minute, because integer division drops the
            // remainder.
            int value = Integer.parseInt(it);
            if (value == 0) {
                items.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (value < 60) {
                items.add(it + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                items.add(value / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        // Labels are built in range order, so a range index is also a spinner position; a value
        // not in the range gives -1.
        int v = buzzerRange.indexOf(currentChannel.getBuzzer());
        buzzerItem.setItems(items);
        buzzerItem.getCheckedPosition().setValue(v);
        return buzzerItem;
    }

    /**
     * Same rules as genBuzzerItem, applied to the latch time value and its range list.
     */
    private SpinnerItem genLatchTimeItem() {
        if (TextUtils.isEmpty(currentChannel.getLatchTime()) || CollectionUtils.isEmpty(currentRange.getItems().getLatchTime().getItems())) {
            return null;
        }
        SpinnerItem spinnerItem = new SpinnerItem(ItemType.latchTimeItem, StringUtils.getString(R.string.IDS_LATCH_TIME));

        List<String> datas = currentRange.getItems().getLatchTime().getItems();
        List<String> items = new ArrayList<>();
        for (String it : datas) {
            int value = Integer.parseInt(it);
            if (value == 0) {
                items.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (value < 60) {
                items.add(it + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                items.add(value / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        spinnerItem.setItems(items);
        // Position in the raw range list, which matches the label list built in the same order; -1
        // when the value is absent.
        int selectedPos = datas.indexOf(currentChannel.getLatchTime());
        spinnerItem.getCheckedPosition().setValue(selectedPos);
        return spinnerItem;
    }

    /**
     * Same conversion as the latch-time spinner, for the post-recording value.
     */
    private SpinnerItem genPostRecordingItem() {
        if (TextUtils.isEmpty(currentChannel.getPostRecording()) || CollectionUtils.isEmpty(currentRange.getItems().getPostRecording().getItems())) {
            return null;
        }
        SpinnerItem spinnerItem = new SpinnerItem(ItemType.postRecordingItem, StringUtils.getString(R.string.IDS_POST_RECORD));

        List<String> datas = currentRange.getItems().getPostRecording().getItems();
        List<String> items = new ArrayList<>();
        for (String it : datas) {
            int value = Integer.parseInt(it);
            if (value == 0) {
                items.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (value < 60) {
                items.add(it + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                items.add(value / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        spinnerItem.setItems(items);
        int selectedPos = datas.indexOf(currentChannel.getPostRecording());
        spinnerItem.getCheckedPosition().setValue(selectedPos);
        return spinnerItem;
    }

    /**
     * Used for device types other than DVR and MDVR; one bean per range id, placed after a leading
     * "All" bean.
     */
    private RecordChannelItem genRecChannelItem() {
        if (CollectionUtils.isEmpty(currentRange.getItems().getRecordChannel().getItems().getItems()))
            return null;

        List<String> datas = currentRange.getItems().getRecordChannel().getItems().getItems();

        RecordChannelItem item = new RecordChannelItem(ItemType.recordChannelItem, StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
        List<RecordChannelBean> labels = new ArrayList<>();
        RecordChannelBean allBean = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        labels.add(allBean);

        // Starts true and turns false at the first unselected id, so "All" is checked only when
        // every range id is in the channel's record list.
        boolean isAll = true;
        int curNo = 1;
        for (int i = 0; i < datas.size(); i++) {
            boolean selected = currentChannel.getRecordChannel().contains(datas.get(i));
            if (isAll) isAll = selected;
            // Bean names are 1-based positions in the range list; setItemData turns a name back
            // into an id with name minus 1.
            RecordChannelBean bean = new RecordChannelBean(String.valueOf(curNo++), selected);
            labels.add(bean);
        }
        allBean.setSelected(isAll);

        item.getLabelValue().setValue(labels);

        return item;
    }


    /**
     * Builds the analog half of a DVR/MDVR record-channel list and fills analogChannelIds and sa
     * as a side effect, so it must run after those lists are cleared.
     */
    private RecordChannelItem getRecAnalogChannelItem() {
        if (CollectionUtils.isEmpty(currentRange.getItems().getRecordChannel().getItems().getItems()))
            return null;

        List<String> datas = currentRange.getItems().getRecordChannel().getItems().getItems();
        RecordChannelItem item = new RecordChannelItem(ItemType.recordAnalogItem,
                StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
        List<RecordChannelBean> labels = new ArrayList<>();
        RecordChannelBean allBean = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        labels.add(allBean);

        boolean isAll = true;
        int curNo = 1;
        for (int i = 0; i < datas.size(); i++) {
            boolean selected = currentChannel.getRecordChannel().contains(datas.get(i));
            // Only ids starting with "CH" count; curNo advances only for them, so for range
            // ["CH1","IP1","CH2"] the beans are "1" and "2" and analogChannelIds is ["CH1","CH2"].
            if (datas.get(i).startsWith("CH")) {
                // "All" here only looks at analog ids; unselected IP ids do not clear it.
                if (isAll) isAll = selected;
                RecordChannelBean bean = new RecordChannelBean(String.valueOf(curNo++), selected);
                labels.add(bean);
                analogChannelIds.add(datas.get(i));
                if (selected) sa.add(datas.get(i));
            }
        }
        allBean.setSelected(isAll);

        item.getLabelValue().setValue(labels);

        return item;
    }

    /**
     * Mirror of getRecAnalogChannelItem for ids starting with "IP" or "WIFI", filling ipChannelIds
     * and sip with its own 1-based numbering.
     */
    private RecordChannelItem getRecIpCameraChannelItem() {
        if (CollectionUtils.isEmpty(currentRange.getItems().getRecordChannel().getItems().getItems()))
            return null;

        List<String> datas = currentRange.getItems().getRecordChannel().getItems().getItems();
        RecordChannelItem item = new RecordChannelItem(ItemType.recordIpCameraItem,
                StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_IP_CAMERA));
        List<RecordChannelBean> labels = new ArrayList<>();
        RecordChannelBean allBean = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        labels.add(allBean);

        boolean isAll = true;
        int curNo = 1;
        for (int i = 0; i < datas.size(); i++) {
            boolean selected = currentChannel.getRecordChannel().contains(datas.get(i));
            // Both prefixes go to the same group; for ["CH1","IP1","WIFI1"] the beans are "1" for
            // IP1 and "2" for WIFI1.
            if (datas.get(i).startsWith("IP") || datas.get(i).startsWith("WIFI")) {
                if (isAll) isAll = selected;
                RecordChannelBean bean = new RecordChannelBean(String.valueOf(curNo++), selected);
                labels.add(bean);
                ipChannelIds.add(datas.get(i));
                if (selected) sip.add(datas.get(i));
            }
        }
        allBean.setSelected(isAll);

        item.getLabelValue().setValue(labels);

        return item;
    }

    /**
     * Collects the API channel name of every device channel whose online flag is set, in device
     * list order.
     */
    private ArrayList<String> getSupportChannels() {
        ArrayList<String> supportChannels = new ArrayList<>();
        for (RSChannel rsChannel : device.getChannelList()) {
            if (rsChannel.isOnline.get()) {
                supportChannels.add(rsChannel.getChannelApiInfo().getChannel());
            }
        }
        return supportChannels;
    }

    /**
     * Filtering runs inside the map step, so the zip in loadData only ever sees the reduced
     * channel map.
     */
    private Observable<BaseResponse<AlarmMotionConfig>> getMotionConfigAndFilter() {
        return AlarmMotionApi.getMotionAlarmConfig(context, device.getApiLoginInfo())
                .map(response -> {
                    dropReasonChannels(response);
                    return response;
                });
    }

    /**
     * Drops the channels whose entry carries a reason (not available for this page).
     */
    static void dropReasonChannels(BaseResponse<AlarmMotionConfig> response) {
        // A response without data passes through unchanged; handleLoadResponse then decides by its
        // result string.
        if (response.getData() != null) {
            Iterator<Map.Entry<String, AlarmMotionConfig.ChannelInfo>> iterator =
                    response.getData().getInfoMap().entrySet().iterator();
            // Removing through the iterator is what allows deleting map entries while walking
            // them.
            while (iterator.hasNext()) {
                if (iterator.next().getValue().getReason() != null) {
                    iterator.remove();
                }
            }
        }
    }

    private List<BaseSettingItem<?>> handleLoadResponse(BaseResponse<AlarmMotionConfigRange> responseRange, BaseResponse<AlarmMotionConfig> responseConfig) throws Exception {
        // Both responses must report "success"; anything else raises an exception, which the zip
        // passes to the error callback in loadData.
        if ("success".equals(responseRange.getResult()) && "success".equals(responseConfig.getResult())) {
            this.range = responseRange.getData();
            AlarmMotionConfig data = responseConfig.getData();
            this.config = data;
            // The snapshot is taken before any item is generated, so later edits to config leave
            // it unchanged.
            this.originalConfig = DeepCopyUtil.copy(data);
            return genSettingItems();
        } else {
            throw new NullPointerException("response empty");
        }
    }

    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> loadDataStatus) {
        // Zip waits for both requests and pairs the first result of each; if either fails the
        // whole load fails.
        Disposable disposable = Observable.zip(AlarmMotionApi.getMotionAlarmConfigRange(context,
                        device.getApiLoginInfo()), getMotionConfigAndFilter(),
                (responseRange, responseConfig) -> handleLoadResponse(responseRange, responseConfig))
                .subscribe(items -> loadDataStatus.setValue(Resource.newIdleSucceed(items)), throwable -> {
                    // The failure's message is passed to the view; it can be null when the
                    // throwable has none.
                    LogUtils2.e(TAG, "loadData Failed >>>" + throwable);
                    loadDataStatus.setValue(Resource.newMoreFail(throwable.getMessage()));
                });
        // Added to the shared container so the base class can dispose the subscription.
        disposables.add(disposable);
    }

    @Override
    public void saveData(MutableLiveData<Resource<EmptyBody>> saveDataStatus) {
        // Saving before a load has produced a config reports failure at once, without a request.
        if (config == null) {
            saveDataStatus.setValue(Resource.newSaveFail());
            return;
        }
        // Posting the in-progress state first lets the view show progress while the request runs.
        saveDataStatus.setValue(Resource.newSaveDoing());
        Disposable disposable = AlarmMotionApi.setMotionAlarmConfig(context, device.getApiLoginInfo(), config)
                .subscribe(response -> onSaveResponse(saveDataStatus, response), throwable -> {
                    LogUtils2.e(TAG, "saveData Failed >>>" + throwable);
                    saveDataStatus.setValue(Resource.newSaveFail());
                });
        disposables.add(disposable);
    }

    @Override
    public void setItemData(int itemId, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> rangeItemStatus, MutableLiveData<Boolean> onItemData) {
        switch (itemId) {
            case ItemType.channelItem:
                // Any non-Integer value or the same position is ignored; a new position rebuilds
                // all items for that channel.
                if (data instanceof Integer && selectedIndex != (Integer) data) {
                    selectedIndex = (Integer) data;
                    rangeItemStatus.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
                break;
            case ItemType.buzzerItem:
                // The spinner position indexes the range list directly, since labels were built in
                // the same order.
                currentChannel.setBuzzer(currentRange.getItems().getBuzzer().getItems().get((Integer) data));
                break;
            case ItemType.latchTimeItem:
                currentChannel.setLatchTime(currentRange.getItems().getLatchTime().getItems().get((Integer) data));
                break;
            case ItemType.postRecordingItem:
                currentChannel.setPostRecording(currentRange.getItems().getPostRecording().getItems().get((Integer) data));
                break;
            case ItemType.sendEmailItem:
                currentChannel.setSendEmail((Boolean) data);
                break;
            case ItemType.showMessageItem:
                currentChannel.setShowMessage((Boolean) data);
                break;
            case ItemType.fullScreenItem:
                currentChannel.setFullScreen((Boolean) data);
                break;
            case ItemType.ftpPictureUploadItem:
                currentChannel.setFtpPictureUpload((Boolean)data);
                break;
            case ItemType.ftpVideoUploadItem:
                currentChannel.setFtpVideoUpload((Boolean)data);
                break;
            case ItemType.pictureToCloudItem:
                currentChannel.setPictureToCloud((Boolean) data);
                break;
            case ItemType.videoToCloudItem:
                currentChannel.setVideoToCloud((Boolean) data);
                break;
            case ItemType.recordEnableItem:
                currentChannel.setRecordEnable((Boolean)data);
                break;
            case ItemType.recordChannelItem:
                List<String> checks = new ArrayList<>();
                List<String> ids = currentRange.getItems().getRecordChannel().getItems().getItems();
                // Index 0 is the "All" bean and is skipped; a selected bean named "3" adds the
                // third range id.
                for (int i = 1; i < ((List<RecordChannelBean>) data).size(); i++) {
                    if (((List<RecordChannelBean>) data).get(i).isSelected())
                        checks.add(ids.get(Integer.parseInt(((List<RecordChannelBean>) data).get(i).getName()) - 1));
                }

                currentChannel.setRecordChannel(checks);
                break;
            case ItemType.deterrenceItem:
                currentChannel.setLightLinkage((Boolean)data);
                break;
            case ItemType.warnLightItem:
                currentChannel.setEnforcerLightLinkage((Boolean)data);
                break;
            case ItemType.recordAnalogItem:
                // The merged list and this group's selection are rebuilt from scratch, then
                // combined with sip so IP picks survive an analog change.
                channels.clear();
                sa.clear();
                for (int i = 1; i < ((List<RecordChannelBean>) data).size(); i++) {
                    if (((List<RecordChannelBean>) data).get(i).isSelected()) {
                        // Bean names are 1-based positions in analogChannelIds; with ["CH1","CH2"]
                        // and beans "1" and "2" both checked, sa becomes ["CH1","CH2"].
                        sa.add(analogChannelIds.get(Integer.parseInt(((List<RecordChannelBean>) data).get(i).getName()) - 1));
                    } else {
                        if (sa.contains(((List<RecordChannelBean>) data).get(i))) {
                            sa.remove(((List<RecordChannelBean>) data).get(i));
                        }
                    }
                }
                // Analog ids are added first and then IP ids, skipping ids already present; with
                // sa ["CH1"] and sip ["IP1"] the result is ["CH1","IP1"].
                for (int i = 0; i < sa.size(); i++) {
                    if (!channels.contains(sa.get(i))) {
                        channels.add(sa.get(i));
                    }
                }
                for (int i = 0; i < sip.size(); i++) {
                    if (!channels.contains(sip.get(i))) {
                        channels.add(sip.get(i));
                    }
                }
                break;
            case ItemType.recordIpCameraItem:
                // Same steps as the analog case, rebuilding sip from the IP beans through
                // ipChannelIds.
                channels.clear();
                sip.clear();
                for (int i = 1; i < ((List<RecordChannelBean>) data).size(); i++) {
                    if (((List<RecordChannelBean>) data).get(i).isSelected()) {
                        sip.add(ipChannelIds.get(Integer.parseInt(((List<RecordChannelBean>) data).get(i).getName()) - 1));
                    } else {
                        if (sip.contains(((List<RecordChannelBean>) data).get(i))) {
                            sip.remove(((List<RecordChannelBean>) data).get(i));
                        }
                    }
                }
                for (int i = 0; i < sa.size(); i++) {
                    if (!channels.contains(sa.get(i))) {
                        channels.add(sa.get(i));
                    }
                }
                for (int i = 0; i < sip.size(); i++) {
                    if (!channels.contains(sip.get(i))) {
                        channels.add(sip.get(i));
                    }
                }
                break;
        }
        // A fresh list is stored so later clearing of channels does not change the config's record
        // list.
        if (itemId == ItemType.recordAnalogItem || itemId == ItemType.recordIpCameraItem) {
            currentChannel.setRecordChannel(new ArrayList<>(channels));
        }
    }

    private void onSaveResponse(MutableLiveData<Resource<EmptyBody>> saveDataStatus, BaseResponse<EmptyBody> response) throws Exception {
        if ("success".equals(response.getResult())) {
            // The snapshot is replaced only after the device reports "success", so a failed save
            // keeps the last saved state.
            originalConfig = DeepCopyUtil.copy(config);
            saveDataStatus.setValue(Resource.newSaveSucceed());
        } else {
            LogUtils2.e(TAG, "saveData Failed >>>" + response.toString());
            saveDataStatus.setValue(Resource.newSaveFail());
        }
    }

    public AlarmMotionConfigRange.ChannelInfo.Info getCurChannelRange() {
        return currentRange;
    }

    public AlarmMotionConfig.ChannelInfo getCurChannelInfo() {
        return currentChannel;
    }

    /**
     * Recomputes the id from the key set each time; throws if selectedIndex is past the channel
     * count.
     */
    public String getCurChannel() {
        return new ArrayList<>(config.getInfoMap().keySet()).get(selectedIndex);
    }

    public void setRegionSetting(List<Integer> regionSetting) {
        currentChannel.setRegionSetting(regionSetting);
    }

    /**
     * Packs the current channel's region grid and size for a region editor; "ChannelNo" carries
     * the list position, not the channel id.
     */
    public Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) currentChannel.getRegionSetting());
        bundle.putInt("ChannelNo", selectedIndex);
        bundle.putLong("deviceKey",device.getModel().getPrimaryKey());
        bundle.putInt("MbCol",currentChannel.getMbcol());
        bundle.putInt("MbRow",currentChannel.getMbrow());

        return bundle;
    }

    /**
     * Passes the current channel's copy group and all channel ids to the shared helper that
     * decides which channels are offered as copy targets.
     */
    public ArrayList<String> getCopyEnableChannel() {
        List<String> ids = new ArrayList<>(config.getInfoMap().keySet());
        return (ArrayList<String>) ChannelCopyUtils.getSupportCopyChannelList(device, currentChannel.getCopyCh(), ids);
    }

    @Override
    public void copy(String selectedId, List<String> allChannels, MutableLiveData<Resource<List<BaseSettingItem<?>>>> copyItemStatus) {
        // An unknown source id leaves config and the status untouched.
        AlarmMotionConfig.ChannelInfo chInfo = config.getInfoMap().get(selectedId);
        if (chInfo == null) return;

        for (String it : allChannels) {
            if (selectedId.equals(it)) continue;

            AlarmMotionConfig.ChannelInfo info = config.getInfoMap().get(it);

            // Only channels in the same copy group as the source are overwritten; a source with no
            // group copies to none.
            if (info != null && chInfo.getCopyCh() != null && chInfo.getCopyCh().equals(info.getCopyCh())) {
                // A deep copy per target keeps channels from sharing one object, so later edits to
                // one do not change the others.
                AlarmMotionConfig.ChannelInfo chInfoCopy = DeepCopyUtil.copy(chInfo);
                // The target keeps its own record-channel list and cloud video flag; every other
                // field comes from the source.
                chInfoCopy.setRecordChannel(info.getRecordChannel());
                //云上传
                chInfoCopy.setVideoToCloud(info.isVideoToCloud());
                config.getInfoMap().put(it, chInfoCopy);
            }
        }
        // Items are rebuilt so the view shows the copied values for the current channel if it was
        // a target.
        copyItemStatus.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    /**
     * These ids tag each generated item and come back as itemId in setItemData, so each value must
     * stay unique.
     */
    interface ItemType {
        int channelItem = 0;
        int buzzerItem = 1;
        int latchTimeItem = 2;
        int postRecordingItem = 3;
        int sendEmailItem = 4;
        int showMessageItem = 5;
        int fullScreenItem = 6;
        int ftpPictureUploadItem = 7;
        int ftpVideoUploadItem = 8;
        int pictureToCloudItem = 9;
        int videoToCloudItem = 10;
        int recordEnableItem = 11;
        int recordChannelItem = 12; //录像通道
        int copyItem = 13;          //拷贝
        int alarmOutItem = 14;      //联动报警
        int voicePromptsItem = 15;  //语音提示
        int areaSettingItem = 16;   //区域设置
        int deterrenceItem = 17;    //警戒
        int warnLightItem = 18;     //警灯
        int recordAnalogItem = 19;  //录像通道中的模拟通道选项
        int recordIpCameraItem = 20;//录像通道中的IP通道选项
        int scheduleItem = 21;      //布撤防设置
    }
}

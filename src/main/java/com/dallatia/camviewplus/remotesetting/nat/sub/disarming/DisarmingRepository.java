/*
 * Loads a device's disarming capabilities (range) and current settings (config) together, turns
 * them into setting items for the UI, writes item edits back into the config and sends it to the
 * device. loadData zips the two fetches into handleLoadResponses, which stores both objects and a
 * deep-copied baseline before genSettingItems reads them. setItemData mutates only the in-memory
 * config, and saveData uploads it and refreshes the baseline on success. The schedule methods read
 * and write per-channel schedules inside config, so they depend on a successful load having set
 * config first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ScheduleDataSource;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.common.log.LogUtil;
import com.dallatia.network.api.DisarmingApi;
import com.dallatia.network.dallatia.bean.DisarmingData;
import com.dallatia.network.dallatia.bean.DisarmingRange;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps three inherited pieces of state: range (what the device offers), config (the copy that
 * edits change) and originalConfig (a deep copy of the last loaded or saved config).
 */
public class DisarmingRepository extends BaseSettingRepository<DisarmingRange, DisarmingData> implements ScheduleDataSource {
    private static final String LOG_TAG = "DisarmingRepository";
    
    public DisarmingRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Builds items in a fixed order: switch, actions, analog channels, IP channels, then schedule.
     * Each optional part is dropped when the device data lacks it, so the list can hold from one
     * to five items.
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> itemList = new ArrayList<>();
        // A null flag means the device reports no disarming switch, so no switch row is shown.
        if (config.isDisarming() != null) {
            BaseSettingItem<Boolean> baseSettingItem = new SwitchItem(ItemType.SWITCH_TYPE, R.string.IDS_DISARMING_SWITCH);
            baseSettingItem.getLabelValue().setValue(config.isDisarming());
            itemList.add(baseSettingItem);
        }

        // genActionData returns null when config has no action block, and an empty list when every
        // action flag is null; both cases skip the action row.
        List<SelectionAdapter.SelectionItem> actionList = genActionData();
        if (actionList != null && !actionList.isEmpty()) {
            BaseSettingItem<List<SelectionAdapter.SelectionItem>> item = new SelectionItem(ItemType.ACTION_TYPE, StringUtils.getString(R.string.IDS_DISARMING_ACTION));
            item.getLabelValue().setValue(actionList);
            itemList.add(item);
        }

        RecordChannelItem analogItem = genAnlogChannelItem();
        if (analogItem != null) {
            itemList.add(analogItem);
        }
        RecordChannelItem ipItem = genIPChannelItem();
        if (ipItem != null) {
            itemList.add(ipItem);
        }
        // The schedule entry is added unconditionally because it only links to another screen and
        // carries no value of its own.
        itemList.add(new SkipItem(ItemType.SCHEDULE_TYPE, StringUtils.getString(R.string.IDS_SCHEDULE)));
        return itemList;
    }

    /**
     * Builds the analog channel picker from range names that start with "CH", stripping the
     * prefix: "CH3" splits into ["", "3"], giving name "3". Any exception while walking the range
     * getters, or an empty list, returns null so the item is omitted. "IP_CH" names never start
     * with "CH", so IP channels are excluded here.
     */
    private RecordChannelItem genAnlogChannelItem() {
        List<String> channelList = null;
        try {
            channelList = range.getDisarmingChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }
        if (channelList == null || channelList.isEmpty())
            return null;
        RecordChannelItem item = new RecordChannelItem(ItemType.ANALOG_CHANNEL_TYPE, StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
        List<RecordChannelBean> list = new ArrayList<>();
        RecordChannelBean allBean = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        list.add(allBean);

        // Stays true only while every listed channel is in config; the "All" entry at index 0
        // takes its final value.
        boolean selectAll = true;
        // With no saved channel list, every channel is shown unselected and "All" ends up false.
        boolean isNoneRecord = config.getDisarmingChannel() == null || config.getDisarmingChannel().size() == 0;
        boolean hasData = false;
        for (String item1 : channelList) {
            if (item1.startsWith("CH")) {
                String channl = item1.split("CH")[1];
                if (isNoneRecord) {
                    list.add(new RecordChannelBean(channl, false));
                    selectAll = false;
                    hasData = true;
                } else {
                    // Membership is checked on the full prefixed name. For example, range
                    // ["CH1","CH2","IP_CH1"] with config ["CH1","CH2"] yields All=true, 1=true,
                    // 2=true.
                    boolean isSelect = config.getDisarmingChannel().contains(item1);
                    if (!isSelect) {
                        selectAll = false;
                    }
                    list.add(new RecordChannelBean(channl, isSelect));
                    hasData = true;
                }
            }
        }
        // Range names exist but none are analog (for example only "IP_CH" entries), so the item is
        // dropped instead of showing a lone "All".
        if (!hasData)
            return null;

        allBean.setSelected(selectAll);
        item.getLabelValue().setValue(list);
        return item;
    }

    /**
     * Mirrors the analog builder but keeps names starting with "IP_CH": "IP_CH2" becomes "2".
     * "All" is selected only when every listed IP channel is in config.
     */
    private RecordChannelItem genIPChannelItem() {
        List<String> channelList = null;
        try {
            channelList = range.getDisarmingChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }
        if (channelList == null || channelList.isEmpty())
            return null;
        RecordChannelItem item = new RecordChannelItem(ItemType.IP_CHANNEL_TYPE, StringUtils.getString(R.string.IDS_IP_CAMERA));
        List<RecordChannelBean> list = new ArrayList<>();
        RecordChannelBean allBean = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        list.add(allBean);
        boolean selectAll = true;
        boolean isNoneRecord = config.getDisarmingChannel() == null || config.getDisarmingChannel().size() == 0;
        boolean hasData = false;
        for (String item1 : channelList) {
            if (item1.startsWith("IP_CH")) {
                String channl = item1.split("IP_CH")[1];
                if (isNoneRecord) {
                    list.add(new RecordChannelBean(channl, false));
                    selectAll = false;
                    hasData = true;
                } else {
                    boolean isSelect = config.getDisarmingChannel().contains(item1);
                    if (!isSelect) {
                        selectAll = false;
                    }
                    list.add(new RecordChannelBean(channl, isSelect));
                    hasData = true;
                }
            }
        }
        if (!hasData)
            return null;
        allBean.setSelected(selectAll);
        item.getLabelValue().setValue(list);
        return item;
    }

    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData) {
        // zip waits for both responses and pairs them, so items are built only once range and
        // config are both present. A failure in either request, or the exception thrown by
        // handleLoadResponses, reaches onError as a fail resource.
        Observable.zip(DisarmingApi.getDisarmingRange(context, device.getApiLoginInfo()),
                DisarmingApi.getDisarmingData(context, device.getApiLoginInfo()),
                this::handleLoadResponses).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Registered in the inherited disposables so the pending request can be cancelled
                // with the repository.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> list) {
                liveData.setValue(Resource.newIdleSucceed(list));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtil.e(LOG_TAG, "loadData Failed >>>" + e);
                liveData.setValue(Resource.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Both results must equal "success", or the whole load fails. range and config are assigned
     * before genSettingItems because the generators read them. The deep copy keeps originalConfig
     * unchanged by later setItemData edits.
     */
    private List<BaseSettingItem<?>> handleLoadResponses(BaseResponse rangeResponse, BaseResponse dataResponse) throws Exception {
        if ("success".equals(rangeResponse.getResult()) && "success".equals(dataResponse.getResult())) {
            range = (DisarmingRange) rangeResponse.getData();
            config = (DisarmingData) dataResponse.getData();
            originalConfig = DeepCopyUtil.copy(config);
            return genSettingItems();
        } else {
            throw new Exception("Loading Data Failed");
        }
    }

    @Override
    public void saveData(MutableLiveData<Resource<EmptyBody>> saveLiveData) {
        // A null config means no load has succeeded, so nothing is sent and failure is reported at
        // once.
        if (config == null) {
            saveLiveData.setValue(Resource.newSaveFail());
            return;
        }
        saveLiveData.setValue(Resource.newSaveDoing());
        DisarmingApi.saveDisarmingData(context, device.getApiLoginInfo(), config).subscribe(new Observer<BaseResponse<EmptyBody>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<EmptyBody> response) {
                // Only a "success" result makes the uploaded config the new baseline. Any other
                // result logs and reports failure while keeping the previous originalConfig.
                if ("success".equals(response.getResult())) {
                    originalConfig = DeepCopyUtil.copy(config);
                    saveLiveData.setValue(Resource.newSaveSucceed());
                } else {
                    LogUtil.e(LOG_TAG, "saveData Failed >>>" + response.toString());
                    saveLiveData.setValue(Resource.newSaveFail());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtil.e(LOG_TAG, "saveData Failed >>>" + e);
                saveLiveData.setValue(Resource.newSaveFail());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setItemData(int type, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> loadLiveData1, MutableLiveData<Boolean> dataChangeLiveData) {
        switch (type) {
            case ItemType.SWITCH_TYPE:
                config.setDisarming((Boolean) data);
                break;
            case ItemType.ANALOG_CHANNEL_TYPE:
                List<RecordChannelBean> list = (List<RecordChannelBean>) data;
                List<String> com = new ArrayList<>();
                // index 0 is the "all" entry
                for (int i = 1; i < list.size(); i++) {
                    // Only per-channel flags count; the "All" flag is never read, so it needs no
                    // separate handling.
                    if (list.get(i).isSelected()) {
                        com.add("CH" + list.get(i).getName());
                    }
                }
                // The device stores analog and IP channels in one list, so the IP entries are
                // carried over unchanged. For example, config ["CH1","IP_CH2"] with analog 2 and 3
                // ticked becomes ["CH2","CH3","IP_CH2"].
                List<String> ip = new ArrayList<>();
                if (config.getDisarmingChannel() != null) {
                    for (String item : config.getDisarmingChannel()) {
                        if (item.startsWith("IP")) {
                            ip.add(item);
                        }
                    }
                }
                com.addAll(ip);
                config.setDisarmingChannel(com);

                break;
            case ItemType.IP_CHANNEL_TYPE:
                List<RecordChannelBean> list2 = (List<RecordChannelBean>) data;
                List<String> ip2 = new ArrayList<>();
                // index 0 is the "all" entry
                for (int i = 1; i < list2.size(); i++) {
                    if (list2.get(i).isSelected()) {
                        ip2.add("IP_CH" + list2.get(i).getName());
                    }
                }
                // Keeps the analog entries and appends the new IP picks. For example, config
                // ["CH1","IP_CH2"] with only IP 1 ticked becomes ["CH1","IP_CH1"].
                List<String> com2 = new ArrayList<>();
                if (config.getDisarmingChannel() != null) {
                    for (String item : config.getDisarmingChannel()) {
                        if (item.startsWith("CH")) {
                            com2.add(item);
                        }
                    }
                }
                com2.addAll(ip2);
                config.setDisarmingChannel(com2);
                break;
            case ItemType.ACTION_TYPE:
                List<SelectionAdapter.SelectionItem> list1 = (List<SelectionAdapter.SelectionItem>) data;
                // Each entry is matched by its label resource id, the same ids genActionData uses;
                // ids not listed are ignored. config.getAction() is dereferenced directly, since
                // the action row exists only when the action block was non-null.
                for (SelectionAdapter.SelectionItem item : list1) {
                    switch (item.getLabelResId()) {
                        case R.string.IDS_FULL_SCREEN:
                            config.getAction().setFullScreen(item.isSelected());
                            break;
                        case R.string.IDS_BUZZER:
                            config.getAction().setBuzzer(item.isSelected());
                            break;
                        case R.string.IDS_ALARM_OUT:
                            config.getAction().setAlarmOut(item.isSelected());
                            break;
                        case R.string.IDS_SHOW_MESSAGE:
                            config.getAction().setShowMessage(item.isSelected());
                            break;
                        case R.string.IDS_SEND_EMAIL:
                            config.getAction().setSendEmail(item.isSelected());
                            break;
                        case R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS:
                            config.getAction().setVoicePrompts(item.isSelected());
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Lists action toggles in a fixed order (buzzer, alarm out, show message, send email, full
     * screen, voice prompts), skipping any the device reports as null so unsupported actions are
     * hidden.
     */
    private List<SelectionAdapter.SelectionItem> genActionData() {
        if (config.getAction() == null) {
            return null;
        }
        List<SelectionAdapter.SelectionItem> list = new ArrayList<>();

        if (config.getAction().getBuzzer() != null) {
            list.add(new SelectionAdapter.SelectionItem(R.string.IDS_BUZZER, config.getAction().getBuzzer()));
        }
        if (config.getAction().getAlarmOut() != null) {
            list.add(new SelectionAdapter.SelectionItem(R.string.IDS_ALARM_OUT, config.getAction().getAlarmOut()));
        }
        if (config.getAction().getShowMessage() != null) {
            list.add(new SelectionAdapter.SelectionItem(R.string.IDS_SHOW_MESSAGE, config.getAction().getShowMessage()));
        }
        if (config.getAction().getSendEmail() != null) {
            list.add(new SelectionAdapter.SelectionItem(R.string.IDS_SEND_EMAIL, config.getAction().getSendEmail()));
        }
        if (config.getAction().getFullScreen() != null) {
            list.add(new SelectionAdapter.SelectionItem(R.string.IDS_FULL_SCREEN, config.getAction().getFullScreen()));
        }
        if (config.getAction().getVoicePrompts() != null) {
            list.add(new SelectionAdapter.SelectionItem(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS, config.getAction().getVoicePrompts()));
        }
        return list;
    }

    /**
     * The builders tag items with these ids, and setItemData switches on the same ids, so each
     * value must stay distinct.
     */
    interface ItemType {
        int SWITCH_TYPE = 1;
        int ACTION_TYPE = 2;
        int ANALOG_CHANNEL_TYPE = 3;
        int IP_CHANNEL_TYPE = 4;
        int SCHEDULE_TYPE = 5;
    }

    @Override
    public void setChannelScheduleData(String channelKey, List<ScheduleBean> scheduleBeanList) {
        // Assumes channelKey exists in channelInfo, since the lookup result is dereferenced
        // without a check.
        config.getChannelInfo().get(channelKey).setDisarmingSchedule(scheduleBeanList);
    }

    @Override
    public List<String> getAllScheduleChannelKey() {
        // Copying the key set into a new list lets the caller reorder or trim it without touching
        // the map. Order follows the map's own key iteration.
        return new ArrayList<>(config.getChannelInfo().keySet());
    }

    @Override
    public List<ScheduleBean> getChannelScheduleData(String key) {
        List<ScheduleBean> list = null;
        try {
            // requireNonNull turns a missing channel into an exception; that exception, and any
            // from a null channelInfo, is swallowed so the caller gets null.
            list = Objects.requireNonNull(config.getChannelInfo().get(key)).getDisarmingSchedule();
        } catch (Exception ignored) {
        }
        return list;
    }

    public void copyChannelScheduleParams(String key, List<String> channelList) {
        // Does nothing when the source key is empty or no targets are given. It also returns early
        // if the source channel or its schedule is absent.
        if (!StringUtils.isEmpty(key) && channelList.size() > 0) {
            DisarmingData.ChannelInfoItem item = config.getChannelInfo().get(key);
            if (item == null)
                return;
            List<ScheduleBean> list = item.getDisarmingSchedule();
            if (list == null)
                return;
            for (int i = 0; i < channelList.size(); i++) {
                // Target keys not present in channelInfo are skipped silently.
                DisarmingData.ChannelInfoItem item1 = config.getChannelInfo().get(channelList.get(i));
                if (item1 != null) {
                    // Each target gets its own deep copy, so later edits to one channel's schedule
                    // cannot leak into another channel or the source.
                    item1.setDisarmingSchedule(DeepCopyUtil.copy(list));
                }
            }
        }
    }

    @Override
    public void copy(String srcValue, List<String> targetList, MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData) {

    }
}

/*
 * Drives the deterrence settings screen (floodlight, siren, enforcer light, sensitivity, schedule,
 * area, dual-talk volume) for a device's channels. Loading runs in a fixed order:
 * queryDeterrenceDataRange fetches per-channel parameter ranges into rangeBean, then
 * queryDeterrenceData fetches current per-channel values into cachedValue, then initView turns
 * params plus currentChannelData into adapter items published through paramData. User edits come
 * back through the update* methods, which change currentChannelData and call initView again when
 * other rows' visibility or enabled state depends on the edited value. pendingValue holds a deep
 * copy of the last loaded or saved state, which checkDeterrenceDataChanged compares against, and
 * saveDeterrenceData writes the edited channel back into cachedValue and sends it to the device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import android.app.Application;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.remotesetting.common.SettingsUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.DeterrenceChannelSchedule;
import com.dallatia.camviewplus.utils.FloodLightHelper;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.common.api.Api;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RemoteSettingDeterrenceViewModel extends BaseRemoteSettingViewModel<DeterrenceResponseBean> {
    private static final String LOG_TAG = "DeterrenceViewModel";
    /**
     * Caps the digit count of the numeric duration fields; nine digits reach at most 999999999,
     * which still fits in the int that updateEditTextValue receives.
     */
    private static final int MAX_INPUT_LENGTH = 9;

    // 查询通道灯警系列功能返回的数据
    private DeterrenceResponseBean.ChannelBean currentChannelData;
    // 获取通道灯警系列功能的参数范围
    private DeterrenceRangeBean rangeBean;
    // 当前通道在设备通道列表中的索引
    private int channelIndex;
    /**
     * Range and capability description of the channel currently selected in the spinner, taken
     * from rangeBean by channel key; the null checks on its getters in initView decide which rows
     * appear at all.
     */
    private DeterrenceRangeBean.ChannelInfoBean.ChannelBean.ParamsBean params;
    /**
     * Channel keys from the value response that are neither "Offline" nor carrying a reason;
     * spinner positions and currentChannelPosition index into this list, and it is rebuilt on
     * every successful value query.
     */
    private List<String> setUpChannelList = new ArrayList<>();
    // 从spinner获取的用户想要选择的通道位置
    private int currentChannelPosition = 0;
    /**
     * Event-style holder for the item list; initView posts a complete new list each time rather
     * than patching single rows.
     */
    private final MutableLiveData<List<MultiItemEntity>> paramData = new SingleLiveEvent<>();
    /**
     * Set true when no channel is configurable or when checkDeterrenceDataChanged finds nothing
     * loaded, and false when a query yields at least one usable channel.
     */
    private final MutableLiveData<Boolean> noChannelSupport = new SingleLiveEvent<>();

    public RemoteSettingDeterrenceViewModel(@NonNull Application application) {
        super(application);
    }

    /* 检查灯光模式是否为频闪 */
    private boolean checkFloodLightModeIsStrobe() {
        // A null current mode counts as not strobe; otherwise strobe is recognised by equality
        // with the second entry (index 1) of the range's mode list, so the comparison depends on
        // the order the device lists its modes.
        if (currentChannelData.getFloodLightMode() == null) {
            return false;
        }
        return currentChannelData.getFloodLightMode().equals(params.getFloodLightMode().getItems().get(1));
    }

    /**
     * Maps the spinner selection to an index in the device's channel list by comparing API channel
     * strings; the whole list is scanned so the last match wins, and if nothing matches
     * channelIndex keeps its previous value (0 at start).
     */
    private void getCurrentChannelIndex() {
        String channelStr = setUpChannelList.get(currentChannelPosition);
        for (int i = 0; i < device.getChannelList().size(); i++) {
            if (channelStr.equals(device.getChannelList().get(i).getChannelAbility().getApiChannel())) {
                LogUtils.d(LOG_TAG, "Channel index is " + i);
                channelIndex = i;
            }
        }
    }

    /**
     * Rebuilds the whole item list from currentChannelPosition, params and the selected channel's
     * values; each row is added only when both its range entry and its current value are present,
     * and the order of the blocks below is the order on screen.
     */
    private void initView() {
        // Runs first so that channelIndex, used by switchFloodLight and getChannelIndex, matches
        // the channel about to be shown.
        getCurrentChannelIndex();

        if (cachedValue.getChannelInfo() == null) {
            appearQueryException.setValue(true);
        }
        // Looks up the selected channel's values by key on every rebuild; this reference is the
        // object the update* methods change and the one saveDeterrenceData places back into
        // cachedValue.
        currentChannelData = cachedValue.getChannelInfo().get(setUpChannelList.get(currentChannelPosition));
        if (currentChannelData == null) {
            appearQueryException.setValue(true);
        }
        List<MultiItemEntity> items = new ArrayList<>();

        /* 选通道 */
        SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        spinnerItem.setItems(setUpChannelList);
        // The checked position equals currentChannelPosition, so when the spinner reports this
        // same position again, selectChannel ignores it instead of rebuilding.
        spinnerItem.getCheckedPosition().setValue(currentChannelPosition);
        items.add(spinnerItem);

        /* 灯光开关 */
        if (params.getFloodLightSwitch() == null || currentChannelData.getFloodLightSwitch() == null) {
            // do nothing
        } else {
            BaseSettingItem<Boolean> itemFloodLight = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_FLOOD_LIGHT));
            itemFloodLight.getLabelValue().setValue(currentChannelData.getFloodLightSwitch());
            items.add(itemFloodLight);
        }

        /* 灯光亮度等级 */
        if (params.getFloodLightValue() == null || currentChannelData.getFloodLightValue() == null || currentChannelData.getFloodLightSwitch() == null) {
            // do nothing
        } else {
            SeekBarItem seekBarItems = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_FLOODLIGHT_LEVEL));
            seekBarItems.setSeekParams(params.getFloodLightValue().getMin(), params.getFloodLightValue().getMax(), currentChannelData.getFloodLightValue());
            // The brightness row is greyed out while the floodlight is off; the condition above
            // also requires a non-null switch value so this negation never unboxes null.
            seekBarItems.getDisable().setValue(!currentChannelData.getFloodLightSwitch());
            items.add(seekBarItems);
        }

        /* 亮灯时间 */
        if (params.getFloodLightSwitch() == null || params.getBrightTime() == null || currentChannelData.getBrightTime() == null) {
            // do nothing
        } else {
            EditItem editItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_DURATION));
            editItem.getLabelValue().setValue(String.valueOf(currentChannelData.getBrightTime()));
            editItem.setInputType(InputType.TYPE_CLASS_NUMBER);
            editItem.setInputLength(MAX_INPUT_LENGTH);
            if (params.getBrightTime().getMin() == null || params.getBrightTime().getMax() == null) {
                // do nothing
            } else {
                // The hint shows the accepted range, for example min 5 and max 180 give "5~180";
                // with either bound missing there is no hint and no clamping in
                // updateEditTextValue.
                editItem.setHintStr(params.getBrightTime().getMin() + "~" + params.getBrightTime().getMax());
            }
            // Disabled while the floodlight is off; toggling the floodlight goes through
            // updateSwitchItemValue, which rebuilds the list so this state follows.
            editItem.getDisable().setValue(!currentChannelData.getFloodLightSwitch());
            items.add(editItem);
        }

        /* 彩色图像 */
        if (params.getFloodLightSwitch() == null
                || params.getColorImageCtrl() == null
                || params.getColorImageCtrl() == null || currentChannelData.getColorImageCtrl() == null) {
            // do nothing
        } else {
            BaseSettingItem<Boolean> switchPlanVideo = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_CH_DETERRENCE_COLOR_IMAGE));
            switchPlanVideo.getLabelValue().setValue(currentChannelData.getColorImageCtrl());
            switchPlanVideo.getDisable().setValue(!currentChannelData.getFloodLightSwitch());
            items.add(switchPlanVideo);
        }

        /* 灯光模式 */
        if (params.getFloodLightSwitch() == null || params.getFloodLightMode() == null || currentChannelData.getFloodLightMode() == null) {
            // do nothing
        } else {
            SpinnerItem spinnerLightMode = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_WIRELESS_LIGHT_DETERRENCE_MODE));
            // Modes are raw device strings translated for display, while the checked index comes
            // from the raw list, so display position and raw position stay aligned; indexOf gives
            // -1 when the current mode is not in the list.
            List<String> modes = params.getFloodLightMode().getItems();
            List<String> translateItems = new ArrayList<>();
            for (int i = 0; i < modes.size(); i++) {
                translateItems.add(SettingsUtils.getResource(modes.get(i)));
            }
            spinnerLightMode.setItems(translateItems);
            int selection = modes.indexOf(currentChannelData.getFloodLightMode());
            spinnerLightMode.getCheckedPosition().setValue(selection);
            spinnerLightMode.getDisable().setValue(!currentChannelData.getFloodLightSwitch());
            items.add(spinnerLightMode);
        }

        /* 频闪频率 */
        if (params.getFloodLightSwitch() == null || params.getFloodLightMode() == null || params.getStrobeFrequency() == null || currentChannelData.getStrobeFrequency() == null) {
            // do nothing
        } else {
            // The frequency row exists only in strobe mode, which is why changing the light mode
            // in updateSpinnerItem triggers initView to add or remove it.
            if (checkFloodLightModeIsStrobe()) {
                SpinnerItem spinnerFrequency = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_STROBE_FREQUENCY));
                List<String> frequencies = params.getStrobeFrequency().getItems();
                List<String> stringItems = new ArrayList<>();
                for (int i = 0; i < frequencies.size(); i++) {
                    stringItems.add(SettingsUtils.getResource(frequencies.get(i)));
                }
                spinnerFrequency.setItems(stringItems);
                int selection = frequencies.indexOf(currentChannelData.getStrobeFrequency());
                spinnerFrequency.getCheckedPosition().setValue(selection);
                spinnerFrequency.getDisable().setValue(!currentChannelData.getFloodLightSwitch());
                items.add(spinnerFrequency);
            }
        }

        /* 鸣盒开关 */
        if (params.getSirenSwitch() == null || currentChannelData.getSirenSwitch() == null) {
            // do nothing
        } else {
            BaseSettingItem<Boolean> itemSirenLight = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SIREN));
            itemSirenLight.getLabelValue().setValue(currentChannelData.getSirenSwitch());
            items.add(itemSirenLight);
        }

        /* 鸣笛等级 */
        if (params.getSirenValue() == null || currentChannelData.getSirenValue() == null) {
            // do nothing
        } else {
            SeekBarItem seekBarItems = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SIREN_LEVEL));
            seekBarItems.setSeekParams(params.getSirenValue().getMin(), params.getSirenValue().getMax(), currentChannelData.getSirenValue());
            // The siren rows are disabled only when the siren switch value is known; with a null
            // switch their disabled flag is left as the item created it.
            if (currentChannelData.getSirenSwitch() != null) {
                seekBarItems.getDisable().setValue(!currentChannelData.getSirenSwitch());
            }
            items.add(seekBarItems);
        }

        /* 鸣笛时间 */
        if (params.getSirenTime() == null || currentChannelData.getSirenTime() == null) {
            // do nothing
        } else {
            EditItem seekBarSirenTime = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_SIREN_DURATION));
            seekBarSirenTime.setInputType(InputType.TYPE_CLASS_NUMBER);
            seekBarSirenTime.setInputLength(MAX_INPUT_LENGTH);
            if (params.getSirenTime().getMin() == null || params.getSirenTime().getMax() == null) {
                // do nothing
            } else {
                seekBarSirenTime.setHintStr(params.getSirenTime().getMin() + "~" + params.getSirenTime().getMax());
            }
            seekBarSirenTime.getLabelValue().setValue(String.valueOf(currentChannelData.getSirenTime()));
            if (currentChannelData.getSirenSwitch() != null) {
                seekBarSirenTime.getDisable().setValue(!currentChannelData.getSirenSwitch());
            }
            items.add(seekBarSirenTime);
        }

        /* 灵敏度 */
        if (params.getSensitivity() == null || currentChannelData.getSensitivity() == null) {
            // do nothing
        } else {
            SpinnerItem spinnerSensitivity = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SENSITIVITY));
            List<String> stringItems = new ArrayList<>();
            // Sensitivity levels are integers shown as decimal strings; selection uses indexOf on
            // the Integer list, so a current value missing from the list yields -1.
            List<Integer> values = params.getSensitivity().getItems();
            for (int i = 0; i < values.size(); i++) {
                stringItems.add(String.valueOf(values.get(i)));
            }
            spinnerSensitivity.setItems(stringItems);
            int selection = values.indexOf(currentChannelData.getSensitivity());
            spinnerSensitivity.getCheckedPosition().setValue(selection);
            items.add(spinnerSensitivity);
        }

        /* 布防时间计划 */
        if (params.getTimeSchedule() == null || currentChannelData.getTimeSchedule() == null) {
            // do nothing
        } else {
            // A navigation row only; the schedules themselves are read and written through
            // getDeterrenceScheduleData and setDeterrenceScheduleData.
            SkipItem settingsCommonSkip = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SCHEDULE));
            items.add(settingsCommonSkip);
        }

        /* 区域设置 */
        if (params.getParamVideo() == null
                && params.getMbcol() != null
                && params.getMbrow() != null
                && params.getRegionSetting() != null && currentChannelData.getRegionSetting() != null) {
            SkipItem settingsCommonSkip = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_AREA_SETTING));
            items.add(settingsCommonSkip);
        }

        /* 双向语音音量值 */
        if (params.getDualtalkVolume() == null || currentChannelData.getDualtalkVolume() == null) {
            // do nothing
        } else {
            // Dual-talk volume has no controlling switch, so it is never disabled.
            SeekBarItem seekBarDualTalkVolume = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SETTINGS_CH_DETERRENCE_DUALTALK_VOLUME));
            seekBarDualTalkVolume.setSeekParams(params.getDualtalkVolume().getMin(), params.getDualtalkVolume().getMax(), currentChannelData.getDualtalkVolume());
            items.add(seekBarDualTalkVolume);
        }

        /* 执法灯开关 */
        if (params.getEnforcerLightSwitch() == null || currentChannelData.getEnforcerLightSwitch() == null) {
            // do nothing
        } else {
            BaseSettingItem<Boolean> switchEnforcerLight = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT));
            switchEnforcerLight.getLabelValue().setValue(currentChannelData.getEnforcerLightSwitch());
            items.add(switchEnforcerLight);
        }

        /* 执法灯亮灯时间 */
        if (params.getEnforcerBrightTime() == null || currentChannelData.getEnforcerBrightTime() == null) {
            // do nothing
        } else {
            EditItem editEnforcerLightTime = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_BRIGHT_TIME));
            editEnforcerLightTime.setInputType(InputType.TYPE_CLASS_NUMBER);
            editEnforcerLightTime.setInputLength(MAX_INPUT_LENGTH);
            if (params.getEnforcerBrightTime().getMin() == null || params.getEnforcerBrightTime().getMax() == null) {
                // do nothing
            } else {
                editEnforcerLightTime.setHintStr(params.getEnforcerBrightTime().getMin() + "~" + params.getEnforcerBrightTime().getMax());
            }
            editEnforcerLightTime.getLabelValue().setValue(String.valueOf(currentChannelData.getEnforcerBrightTime()));
            // Disabled while the enforcer light is off; the enforcer switch case in
            // updateSwitchItemValue rebuilds the list so this follows the toggle.
            if (currentChannelData.getEnforcerLightSwitch() != null) {
                editEnforcerLightTime.getDisable().setValue(!currentChannelData.getEnforcerLightSwitch());
            }
            items.add(editEnforcerLightTime);
        }
        // postValue lets initView be called from any thread, with observers receiving the list on
        // the main thread.
        paramData.postValue(items);
    }

    /**
     * On a "success" reply pendingValue becomes a deep copy of what was just saved, so
     * checkDeterrenceDataChanged reports no change until the next edit; on any other reply the
     * edits stay in cachedValue and pendingValue is untouched.
     */
    private void onSaveResult(final boolean isRefresh, final BaseResponse baseResponse) throws Exception {
        loadingEvent.setValue(false);
        if ("success".equals(baseResponse.getResult())) {
            pendingValue = DeepCopyUtil.copy(cachedValue);
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            // Hands isRefresh on to the screen through clickBackDialogSave after a successful
            // save.
            clickBackDialogSave.setValue(isRefresh);
        } else {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }
    }

    /**
     * Asks for current values for every channel key found in the range response, so rangeBean must
     * already be set; on success it stores the data, snapshots it, picks the configurable
     * channels, selects params and builds the list.
     */
    private void queryDeterrenceData(final boolean isRefresh) {
        BaseRequest<DeterrenceRequestBean> baseRequest = new BaseRequest<>();
        DeterrenceRequestBean deterrenceRequestBean = new DeterrenceRequestBean();
        deterrenceRequestBean.setChannel(getSupportDeterrenceChannelList());
        baseRequest.setData(deterrenceRequestBean);

        Api.getDeterrenceParamData(appContext, baseRequest, device.getApiLoginInfo()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<DeterrenceResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // do nothing
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<DeterrenceResponseBean> response) {
                        // A missing result or missing data is handled like a network error: a
                        // refresh reports refreshEvent false, and a first load raises the query
                        // exception.
                        if (response.getResult() == null || response.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(response.getResult())) {
                            cachedValue = response.getData();
                            pendingValue = DeepCopyUtil.copy(cachedValue);
                            // The channel list is recomputed from the fresh data, while
                            // currentChannelPosition is kept from before.
                            setUpChannelList = getSupportSetUpDeterrenceChannelList();
                            // With no configurable channel it returns before the lookups below,
                            // since get(currentChannelPosition) on an empty list would throw.
                            if (setUpChannelList.size() == 0) {
                                noChannelSupport.setValue(true);
                                return;
                            } else {
                                noChannelSupport.setValue(false);
                            }
                            // If the range has no entry for the selected key, params keeps
                            // whatever it held before (null on a first load).
                            DeterrenceRangeBean.ChannelInfoBean.ChannelBean channelBean = rangeBean.getChannelInfo().getItems().get(setUpChannelList.get(currentChannelPosition));
                            if (channelBean != null) {
                                params = channelBean.getItems();
                            } else {
                                LogUtils.d(LOG_TAG, "Deterrence Range Query Failed!!!");
                            }
                            initView();
                            // refreshEvent true is sent only after the list has been rebuilt.
                            if (isRefresh) {
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On the success path the loading indicator is cleared here, after onNext
                        // has finished.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Handles a pick from the channel spinner; positions outside the device's channel-list range
     * are logged and dropped, and re-picking the current position does nothing.
     */
    private void selectChannel(final int position) {
        if (position < 0 || position >= device.getChannelList().size()) {
            LogUtils.d(LOG_TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        LogUtils.d(LOG_TAG, "selectChannel position is ==>>>" + position);
        if (position != currentChannelPosition) {
            currentChannelPosition = position;
            // params switches to the new channel's range when the range has that key, then
            // initView reads the new channel's values and recomputes channelIndex.
            DeterrenceRangeBean.ChannelInfoBean.ChannelBean channelBean = rangeBean.getChannelInfo().getItems().get(setUpChannelList.get(currentChannelPosition));
            if (channelBean != null) {
                params = channelBean.getItems();
            }
            initView();
        } else {
            LogUtils.d(LOG_TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
        }
    }

    /**
     * With nothing loaded it flags that no channel is supported and reports no change; otherwise
     * it uses the response bean's equals to compare current data with the last loaded or saved
     * snapshot.
     */
    public boolean checkDeterrenceDataChanged() {
        if (cachedValue == null) {
            noChannelSupport.setValue(true);
            return false;
        }
        return !cachedValue.equals(pendingValue);
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public DeterrenceResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannelData;
    }

    public int getCurrentChannelPositionOnSpinner() {
        return currentChannelPosition;
    }

    public MutableLiveData<List<MultiItemEntity>> getDeterrenceParamData() {
        return paramData;
    }

    /**
     * Builds one schedule entry per configurable channel, in spinner order, skipping channels that
     * have no values or a null schedule list.
     */
    public List<DeterrenceChannelSchedule> getDeterrenceScheduleData() {
        List<DeterrenceChannelSchedule> deterrenceChannelScheduleList = new ArrayList<>();
        for (int i = 0; i < setUpChannelList.size(); i++) {
            String channel = setUpChannelList.get(i);
            DeterrenceResponseBean.ChannelBean channelBean = cachedValue.getChannelInfo().get(setUpChannelList.get(i));
            if (channelBean != null) {
                List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList = channelBean.getTimeSchedule();
                if (timeScheduleBeanList != null) {
                    DeterrenceChannelSchedule deterrenceChannelSchedule = new DeterrenceChannelSchedule(channel, timeScheduleBeanList);
                    deterrenceChannelScheduleList.add(deterrenceChannelSchedule);
                }
            }
        }
        return deterrenceChannelScheduleList;
    }

    public MutableLiveData<Boolean> getNoChannelSupportDeterrence() {
        return noChannelSupport;
    }

    /**
     * Returns the channel keys of the range response in the map's key order, or an immutable empty
     * list when the range or its channel map is missing, in which case the value request carries
     * no channels.
     */
    public List<String> getSupportDeterrenceChannelList() {
        List<String> supportChannels;
        if (rangeBean == null || rangeBean.getChannelInfo() == null || rangeBean.getChannelInfo().getItems() == null) {
            supportChannels = Collections.emptyList();
        } else {
            supportChannels = new ArrayList<>(rangeBean.getChannelInfo().getItems().keySet());
        }
        return supportChannels;
    }

    public List<String> getSupportSetUpDeterrenceChannelList() {
        List<String> rspSupportChannelList = new ArrayList<>();
        // Needs cachedValue and its channel map to be loaded; a channel is dropped when its status
        // is "Offline" or when any reason is set.
        Map<String, DeterrenceResponseBean.ChannelBean> supportChannelsHashMap = cachedValue.getChannelInfo();
        Set<String> channelKeys = supportChannelsHashMap.keySet();
        for (String channelKey : channelKeys) {
            DeterrenceResponseBean.ChannelBean channelBean = supportChannelsHashMap.get(channelKey);
            if ("Offline".equals(channelBean.getStatus()) || channelBean.getReason() != null) {
                continue;
            }
            rspSupportChannelList.add(channelKey);
        }
        return rspSupportChannelList;
    }

    /**
     * Entry point for loading; with no device or no login info it returns before any request, so
     * no loading indicator is shown and no list is built.
     */
    @Override
    public void initData() {
        if (device == null) {
            LogUtils.d(LOG_TAG, "Device is null , please check send device!!!");
            return;
        }
        if (device.getApiLoginInfo() == null) {
            return;
        }
        queryDeterrenceDataRange(false);
    }

    /** The channel's light follows the floodlight switch at once (FloodLightHelper: Floodlight2AudioAlarm Get, Set). */
    public void switchFloodLight() {
        // channelIndex comes from getCurrentChannelIndex, so the request targets the channel
        // currently shown; postValue is used because the helper's callbacks are not tied to the
        // main thread here.
        FloodLightHelper.startNewApiFloodLight(device.getChannelList().get(channelIndex), true, device.getApiLoginInfo(), appContext, new LoadInterface() {
            @Override
            public void showLoading() {
                loadingEvent.postValue(true);
            }

            @Override
            public void dismissLoading() {
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Rebuilds the list from the current values so the siren rows' enabled state matches the
     * switch.
     */
    public void notifySirenSwitchItemStatus() {
        initView();
    }

    /**
     * Turns loading on and fetches ranges; on success it stores rangeBean and chains
     * queryDeterrenceData, whose callbacks clear loading, which is why onComplete here leaves it
     * on.
     */
    public void queryDeterrenceDataRange(final boolean isRefresh) {
        loadingEvent.setValue(true);
        Api.getDeterrencePageRange(appContext, device.getApiLoginInfo()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<DeterrenceRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // do nothing
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<DeterrenceRangeBean> response) {
                        // Same failure handling as the value query: refreshes report false, first
                        // loads raise the query exception.
                        if (response.getResult() == null || response.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(response.getResult())) {
                            rangeBean = response.getData();
                            queryDeterrenceData(isRefresh);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }
                });
    }

    /**
     * Refuses to save when nothing has been loaded, without turning on loading.
     */
    public void saveDeterrenceData(final boolean isRefresh) {
        if (cachedValue == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        BaseRequest<DeterrenceResponseBean> baseRequest = new BaseRequest<>();
        // Builds a new channel map holding only the configurable channels: the selected one gets
        // currentChannelData and the rest their cached entries. For example, with channels
        // ["CH1","CH2"] and position 1 the map becomes {CH1: cached CH1, CH2: currentChannelData};
        // offline channels or channels with a reason are left out of what is sent.
        Map<String, DeterrenceResponseBean.ChannelBean> channelInfo = new HashMap<>(getSupportSetUpDeterrenceChannelList().size());
        String channelStr = setUpChannelList.get(currentChannelPosition);
        for (int index = 0; index < setUpChannelList.size(); index++) {
            if (setUpChannelList.get(index).equals(channelStr)) {
                channelInfo.put(channelStr, currentChannelData);
            } else {
                channelInfo.put(setUpChannelList.get(index), cachedValue.getChannelInfo().get(setUpChannelList.get(index)));
            }
        }
        // cachedValue's channel map is replaced before sending, so after a failed save the local
        // data still holds the new map.
        cachedValue.setChannelInfo(channelInfo);
        baseRequest.setData(cachedValue);
        Api.setDeterrenceScheduleData(appContext, baseRequest, device.getApiLoginInfo()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onSaveResult(isRefresh, result), throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Writes edited schedules back into cachedValue by channel name, skipping names it has no data
     * for; nothing is sent until saveDeterrenceData runs.
     */
    public void setDeterrenceScheduleData(List<DeterrenceChannelSchedule> deterrenceChannelSchedules) {
        for (int i = 0; i < deterrenceChannelSchedules.size(); i++) {
            String channel = deterrenceChannelSchedules.get(i).getChannel();
            List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList = deterrenceChannelSchedules.get(i).getTimeScheduleBeanList();
            DeterrenceResponseBean.ChannelBean channelBean = cachedValue.getChannelInfo().get(channel);
            if (channelBean != null) {
                channelBean.setTimeSchedule(timeScheduleBeanList);
            }
        }
    }

    /**
     * Clamps each typed duration to the device range when both bounds are known, e.g. with min 10
     * and max 300 an input of 5 becomes 10, 500 becomes 300 and 120 stays; no rebuild follows
     * because no other row depends on these values, and unknown labels are ignored.
     */
    public void updateEditTextValue(final int labelId, int value) {
        switch (labelId) {
            case R.string.IDS_DURATION:
                // 根据硬件返回的参数范围进行值校验
                if (params.getBrightTime().getMin() != null && params.getBrightTime().getMax() != null) {
                    value = value < params.getBrightTime().getMin() ? params.getBrightTime().getMin() : value;
                    value = value > params.getBrightTime().getMax() ? params.getBrightTime().getMax() : value;
                }
                currentChannelData.setBrightTime(value);
                break;

            case R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_BRIGHT_TIME:
                // 根据硬件返回的参数范围进行值校验
                if (params.getEnforcerBrightTime().getMin() != null && params.getEnforcerBrightTime().getMax() != null) {
                    value = value < params.getEnforcerBrightTime().getMin() ? params.getEnforcerBrightTime().getMin() : value;
                    value = value > params.getEnforcerBrightTime().getMax() ? params.getEnforcerBrightTime().getMax() : value;
                }
                currentChannelData.setEnforcerBrightTime(value);
                break;

            case R.string.IDS_SIREN_DURATION:
                // 根据硬件返回的参数范围进行值校验
                if (params.getSirenTime().getMin() != null && params.getSirenTime().getMax() != null) {
                    value = value < params.getSirenTime().getMin() ? params.getSirenTime().getMin() : value;
                    value = value > params.getSirenTime().getMax() ? params.getSirenTime().getMax() : value;
                }
                currentChannelData.setSirenTime(value);
                break;

            default:
                break;
        }
    }

    /**
     * Stores seek bar values as given, with no clamping here; the bar's own bounds come from
     * setSeekParams in initView.
     */
    public void updateSeekBarItemValue(final int labelId, final int value) {
        switch (labelId) {
            case R.string.IDS_FLOODLIGHT_LEVEL:
                currentChannelData.setFloodLightValue(value);
                break;

            case R.string.IDS_SIREN_LEVEL:
                currentChannelData.setSirenValue(value);
                break;

            case R.string.IDS_SETTINGS_CH_DETERRENCE_DUALTALK_VOLUME:
                currentChannelData.setDualtalkVolume(value);
                break;

            default:
                break;
        }
    }

    /**
     * selectPosition indexes the raw range lists, which have the same order as the translated
     * spinner entries built in initView.
     */
    public void updateSpinnerItem(final int labelId, int selectPosition) {
        String targetStr;
        switch (labelId) {
            case R.string.IDS_CHANNEL:
                selectChannel(selectPosition);
                break;
            case R.string.IDS_WIRELESS_LIGHT_DETERRENCE_MODE:
                // Re-selecting the current mode returns early; a real change rebuilds the list so
                // the strobe-frequency row appears or disappears.
                targetStr = params.getFloodLightMode().getItems().get(selectPosition);
                if (this.currentChannelData.getFloodLightMode().equals(targetStr)) {
                    return;
                }
                this.currentChannelData.setFloodLightMode(targetStr);
                initView();
                break;
            case R.string.IDS_SENSITIVITY:
                // Sensitivity and strobe frequency affect no other row, so they are stored without
                // a rebuild.
                this.currentChannelData.setSensitivity(params.getSensitivity().getItems().get(selectPosition));
                break;
            case R.string.IDS_STROBE_FREQUENCY:
                targetStr = params.getStrobeFrequency().getItems().get(selectPosition);
                this.currentChannelData.setStrobeFrequency(targetStr);
                break;
            default:
                break;
        }
    }

    public void updateSwitchItemValue(final int labelId, final boolean checkedStatus) {
        switch (labelId) {
            case R.string.IDS_FLOOD_LIGHT:
                // Compares the stored Boolean with the new state and returns when equal, so
                // repeated callbacks for the same state do not rebuild.
                if (this.currentChannelData.getFloodLightSwitch() == checkedStatus) {
                    return;
                }
                this.currentChannelData.setFloodLightSwitch(checkedStatus);
                // Rebuilding re-applies the disabled state of the brightness, duration, colour
                // image, mode and frequency rows.
                initView();
                break;

            case R.string.IDS_SIREN:
                // The siren and enforcer cases rebuild on every call so their dependent level and
                // time rows follow the switch; the colour image case below has no dependent rows.
                this.currentChannelData.setSirenSwitch(checkedStatus);
                initView();
                break;

            case R.string.IDS_SETTINGS_CH_DETERRENCE_COLOR_IMAGE:
                currentChannelData.setColorImageCtrl(checkedStatus);
                break;

            case R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT:
                currentChannelData.setEnforcerLightSwitch(checkedStatus);
                initView();
                break;

            default:
                break;
        }
    }
}

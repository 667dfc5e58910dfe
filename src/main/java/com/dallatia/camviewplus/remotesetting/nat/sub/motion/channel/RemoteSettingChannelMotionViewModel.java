/*
 * Builds the editable list of motion-detection settings for one device channel and sends the
 * user's edits back to the device. Loading takes two requests in order: the first fetches
 * per-channel ranges and allowed values into channelDetailInfo, and only on success the second
 * fetches current values into cachedValue, with a deep copy kept as pendingValue. initView then
 * picks the selected channel's ranges and values and posts the spinner, switch and skip rows that
 * both sides support. Update methods write straight into the cached channel bean, so comparing
 * cachedValue with pendingValue shows unsaved edits, and a successful save takes a new snapshot.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.common.ChannelCopyUtils;
import com.dallatia.camviewplus.remotesetting.common.SettingsUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.ChannelMotionApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteSettingChannelMotionViewModel extends BaseRemoteSettingViewModel<ChannelMotionResponseBean> {

    public RemoteSettingChannelMotionViewModel(@NonNull Application application) {
        super(application);
    }

    private static final String TAG = "RemoteSettingChannelMotion";

    /**
     * Allowed values per channel name from the range query, used by initView to find the selected
     * channel's params.
     */
    private Map<String, ChannelMotionRangeBean.ChannelInfoBean.ChannelBean> channelDetailInfo;

    /**
     * Channel names that may be edited, in spinner order; selectedIndex indexes this list, not the
     * device's channel list.
     */
    private List<String> supportedChannels = new ArrayList<>();

    /**
     * Allowed values for the selected channel; every update method indexes its item lists with the
     * spinner position.
     */
    private ChannelMotionRangeBean.ChannelInfoBean.ChannelBean.ParamsBean params;
    /**
     * The selected channel's bean taken from cachedValue's map, so setting its fields edits the
     * cache in place.
     */
    private ChannelMotionResponseBean.ChannelBean currentChannelBean;
    private int selectedIndex = 0;
    /**
     * Position of the selected channel in the device's channel list, found by matching API channel
     * names.
     */
    private int channelIndex;
    private final MutableLiveData<Boolean> noChannelSupport = new SingleLiveEvent<>();
    private final MutableLiveData<List<MultiItemEntity>> channelMotionItems = new SingleLiveEvent<>();

    /**
     * Treats a missing switch value as on: null gives true, while true and false pass through, so
     * rows that depend on the switch stay enabled when the device sends no switch field.
     */
    private boolean convertSwitchObject(Boolean value) {
        return ObjectUtils.isNotEmpty(value) ? value : true;
    }

    /**
     * Rebuilds every row for supportedChannels[selectedIndex] and must run after supportedChannels
     * is filled, because it indexes that list with no bounds check. A row is added only when the
     * range data and the current values both have its field.
     */
    private void initView() {
        // Runs first so channelIndex follows the channel that is about to be shown.
        getCurrentChannelIndex();
        if (cachedValue == null) {
            appearQueryException.setValue(true);
            return;
        }
        if (cachedValue.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }
        if (supportedChannels.size() > 0) {
            // If the channel has no range entry, params keeps the value from the previous channel.
            ChannelMotionRangeBean.ChannelInfoBean.ChannelBean channelBean = channelDetailInfo.get(supportedChannels.get(selectedIndex));
            if (channelBean != null) {
                params = channelBean.getItems();
            }
        }
        currentChannelBean = cachedValue.getChannelInfo().get(supportedChannels.get(selectedIndex));
        List<MultiItemEntity> list = new ArrayList<>();

        SpinnerItem channelItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        channelItem.setItems(supportedChannels);
        channelItem.getCheckedPosition().setValue(selectedIndex);
        list.add(channelItem);

        // Each server value maps to a label in the same order, so a spinner position is also the
        // index into the raw items list; updateSpinnerItem relies on this. A value not in the list
        // gives position -1.
        if ((params.getMulSwitch() != null) && (currentChannelBean.getMulSwitch() != null)) {
            SpinnerItem motionSwitchItem = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH));
            List<String> motionSwitchList = new ArrayList<>();
            for (String s : params.getMulSwitch().getItems()) {
                if ("Disable".equals(s)) {
                    motionSwitchList.add(StringUtils.getString(R.string.IDS_DISABLE));
                } else if ("Motion".equals(s)) {
                    motionSwitchList.add(StringUtils.getString(R.string.IDS_MOTION));
                } else if ("PIR_and_Motion".equals(s)) {
                    motionSwitchList.add(StringUtils.getString(R.string.IDS_PIR_MOTION));
                } else if ("PIR_and_Person".equals(s)) {
                    motionSwitchList.add(StringUtils.getString(R.string.IDS_PIR_PERSON));
                } else {
                    motionSwitchList.add(s);
                }
            }
            motionSwitchItem.setItems(motionSwitchList);
            motionSwitchItem.getCheckedPosition().setValue(params.getMulSwitch().getItems().indexOf(currentChannelBean.getMulSwitch()));
            list.add(motionSwitchItem);
        }


        if ((params.getSwitchX() != null) && (currentChannelBean.getSwitchX() != null)) {
            SwitchItem enableItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            enableItem.getLabelValue().setValue(currentChannelBean.getSwitchX());
            list.add(enableItem);
        }

        // Sensitivity levels are integers shown as strings; indexOf compares boxed Integers with
        // equals, so a current value of 50 among [25, 50, 75] selects position 1.
        if ((params.getSensitivity() != null) && (currentChannelBean.getSensitivity() != null)) {
            SpinnerItem sensitivityItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SENSITIVITY));
            List<String> sensitivities = new ArrayList<>();
            List<Integer> sensitivityList = params.getSensitivity().getItems();
            for (int i = 0; i < sensitivityList.size(); i++) {
                sensitivities.add(String.valueOf(sensitivityList.get(i)));
            }
            sensitivityItem.setItems(sensitivities);
            sensitivityItem.getCheckedPosition().setValue(sensitivityList.indexOf(currentChannelBean.getSensitivity()));
            // Disabled only when the enable switch is explicitly false: switchX false gives
            // disable true, while null becomes true and gives false.
            sensitivityItem.getDisable().setValue(!convertSwitchObject(currentChannelBean.getSwitchX()));
            list.add(sensitivityItem);
        }

        if ((params.getTargetType() != null) && (currentChannelBean.getTargetType() != null)) {
            SpinnerItem targetTypeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_CH_MOTION_TARGET_DETECTION));
            List<String> targetTypeList = params.getTargetType().getItems();
            List<String> targets = new ArrayList<>();
            for (String s : targetTypeList) {
                targets.add(SettingsUtils.getResource(s));
            }
            targetTypeItem.setItems(targets);
            targetTypeItem.getCheckedPosition().setValue(targetTypeList.indexOf(currentChannelBean.getTargetType()));
            targetTypeItem.getDisable().setValue(!convertSwitchObject(currentChannelBean.getSwitchX()));
            list.add(targetTypeItem);
        }

        if ((params.getLightLinkage() != null) && (currentChannelBean.getLightLinkage() != null)) {
            SwitchItem linkageItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE));
            linkageItem.getLabelValue().setValue(currentChannelBean.getLightLinkage());
            linkageItem.getDisable().setValue(!convertSwitchObject(currentChannelBean.getSwitchX()));
            list.add(linkageItem);
        }

        // The area row needs the region flag and both grid sizes, mbcol and mbrow, in the range
        // data.
        if ((params.getRegionSetting() != null) && (params.getMbcol() != null) && (params.getMbrow() != null)) {
            list.add(new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_AREA_SETTING)));
        }
        // Offered only when the current channel can copy to more than one channel, as counted by
        // getSupportCopyChannels.
        if ((params.getCopyCh() != null) && (this.getSupportCopyChannels().size() > 1)) {
            list.add(new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_COPY)));
        }
        // Uses postValue rather than setValue.
        channelMotionItems.postValue(list);
    }

    /**
     * Scans the whole device channel list and keeps the last match; if no channel matches,
     * channelIndex keeps its old value.
     */
    private void getCurrentChannelIndex() {
        String channel = supportedChannels.get(selectedIndex);
        for (int i = 0; i < device.getChannelList().size(); i++) {
            if (channel.equals(device.getChannelList().get(i).getChannelAbility().getApiChannel())) {
                LogUtils2.d(TAG, "Channel index is " + i);
                channelIndex = i;
            }
        }
    }

    /**
     * Keeps each channel in the cached values unless its status is "Offline" or its reason is "Not
     * configured"; the order follows the map's iteration order.
     */
    public List<String> getSupportSetUpMotionChannelList() {
        Map<String, ChannelMotionResponseBean.ChannelBean> channelInfo = this.cachedValue.getChannelInfo();
        List<String> availableChannels = new ArrayList<>();

        for (Map.Entry<String, ChannelMotionResponseBean.ChannelBean> entry : channelInfo.entrySet()) {
            String key = entry.getKey();
            ChannelMotionResponseBean.ChannelBean channelBean = entry.getValue();

            if (!"Offline".equals(channelBean.getStatus()) && !"Not configured".equals(channelBean.getReason())) {
                availableChannels.add(key);
            }

        }
        return availableChannels;

    }

    /**
     * On "success" the snapshot is retaken, so checkChannelMotionDataChanged reports false until
     * the next edit, and isExitSave is passed on so the caller knows whether to leave after
     * saving.
     */
    private void handleSaveResult(boolean isExitSave, BaseResponse response) throws Exception {
        loadingEvent.setValue(false);
        if ("success".equals(response.getResult())) {
            pendingValue = DeepCopyUtil.copy(cachedValue);
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            clickBackDialogSave.setValue(isExitSave);
        } else {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }
    }

    @Override
    public void initData() {
        // Without a device or its login info nothing is requested and the loading flag is never
        // raised.
        if (device == null) {
            LogUtils2.d(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (device.getApiLoginInfo() == null) {
            return;
        }
        queryChannelMotionRangeData(false);

    }

    /**
     * Stage one of loading. With isRefresh true, failures are reported through refreshEvent(false)
     * instead of the query-exception event. On success the loading flag stays up until the second
     * query finishes.
     */
    public void queryChannelMotionRangeData(boolean isRefresh) {
        loadingEvent.setValue(true);
        BaseRequest<ChannelMotionRequestBean> baseRequest = new BaseRequest<>();
        ChannelMotionRequestBean channelMotionRequestBean = new ChannelMotionRequestBean();
        channelMotionRequestBean.setPageType("ChannelConfig");
        baseRequest.setData(channelMotionRequestBean);
        ChannelMotionApi.getChannelMotionPageRange(appContext, baseRequest, device.getApiLoginInfo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ChannelMotionRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<ChannelMotionRangeBean> response) {
                        if (response.getResult() == null || response.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                                return;
                            }
                            appearQueryException.setValue(true);
                            return;
                        }
                        if ((response.getErrorCode() != null) && (response.getErrorCode().equals("no_heartbeat"))) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }
                        if ("success".equals(response.getResult())) {
                            // Only a non-null range map moves on to stage two; otherwise loading
                            // stops and no other event fires.
                            channelDetailInfo = response.getData().getChannelInfo().getChannelDetailInfo();
                            if (channelDetailInfo != null) {
                                queryChannelMotionData(isRefresh);
                            } else {
                                loadingEvent.setValue(false);
                                LogUtils2.d(TAG, "Channel Motion Range Query Failed!!!");
                            }
                        } else {
                            loadingEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Stage two of loading: stores the current values, takes the unsaved-changes snapshot, filters
     * the editable channels and builds the rows. refreshEvent(true) is sent only after a full
     * rebuild. In the success path onComplete clears the loading flag.
     */
    private void queryChannelMotionData(boolean isRefresh) {
        BaseRequest<ChannelMotionRequestBean> baseRequest = new BaseRequest<>();
        ChannelMotionRequestBean channelMotionRequestBean = new ChannelMotionRequestBean();
        channelMotionRequestBean.setPageType("ChannelConfig");
        baseRequest.setData(channelMotionRequestBean);
        ChannelMotionApi.getChannelMotionParamData(appContext, baseRequest, device.getApiLoginInfo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ChannelMotionResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<ChannelMotionResponseBean> response) {
                        if (response.getResult() == null || response.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                                return;
                            }
                            appearQueryException.setValue(true);
                            return;
                        }
                        if ("success".equals(response.getResult())) {
                            cachedValue = response.getData();
                            // The deep copy stays separate from later in-place edits, which is
                            // what lets the change check work.
                            pendingValue = DeepCopyUtil.copy(cachedValue);
                            supportedChannels = getSupportSetUpMotionChannelList();
                            // With no editable channel the caller is told and initView is skipped,
                            // since it would index an empty list.
                            if (supportedChannels.size() == 0) {
                                noChannelSupport.setValue(true);
                                return;
                            }
                            noChannelSupport.setValue(false);
                            initView();
                            if (isRefresh) {
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Only switches channel when the spinner position changes; initView then recomputes params,
     * currentChannelBean and channelIndex for the new index.
     */
    private void selectChannel(int position) {

        if (position < 0 || position >= device.getChannelList().size()) {
            LogUtils2.d(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }

        LogUtils2.d(TAG, "selectChannel position is ==>>>" + position);

        if (position == selectedIndex) {
            // 当前页的数据和要查询的数据一致，无需重新查询
            LogUtils2.d(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }

        this.selectedIndex = position;
        initView();
    }

    /**
     * Having no loaded data also sends the no-support event, and it counts as no changes.
     */
    public boolean checkChannelMotionDataChanged() {
        if (cachedValue == null) {
            noChannelSupport.setValue(true);
            return false;
        }
        return !cachedValue.equals(pendingValue);
    }

    /**
     * Sends the whole cached page with its channel map rebuilt from supportedChannels only, so
     * channels filtered out as offline or not configured are dropped from the cache and the
     * request. The selected channel uses currentChannelBean and the others use their cached beans.
     */
    public void saveChannelMotionData(boolean isExitSave) {
        if (cachedValue == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        BaseRequest<ChannelMotionResponseBean> request = new BaseRequest<>();
        Map<String, ChannelMotionResponseBean.ChannelBean> channelInfoBeanMap = new HashMap<>(supportedChannels.size());
        String currentChannel = supportedChannels.get(selectedIndex);
        for (int i = 0; i < supportedChannels.size(); i++) {
            if (supportedChannels.get(i).equals(currentChannel)) {
                channelInfoBeanMap.put(currentChannel, currentChannelBean);
            } else {
                channelInfoBeanMap.put(supportedChannels.get(i), cachedValue.getChannelInfo().get(supportedChannels.get(i)));
            }
        }
        // The cache is replaced before the request is sent, so it holds the rebuilt map whatever
        // the result.
        this.cachedValue.setChannelInfo(channelInfoBeanMap);
        cachedValue.setPageType("ChannelConfig");
        request.setData(cachedValue);
        ChannelMotionApi.setChannelMotionParamData(appContext, request, device.getApiLoginInfo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> handleSaveResult(isExitSave, response), error -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Each case returns early when the value is unchanged. Turning the enable switch on or off
     * rebuilds the rows, because sensitivity, target type and light linkage take their disabled
     * state from it; light linkage changes nothing else, so it needs no rebuild.
     */
    public void updateSwitchItemValue(@StringRes int nameRes, boolean isChecked) {
        switch (nameRes) {
            case R.string.IDS_ENABLE:
                if (currentChannelBean.getSwitchX() == isChecked) {
                    return;
                }
                currentChannelBean.setSwitchX(isChecked);
                initView();
                break;

            case R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE:
                if (currentChannelBean.getLightLinkage() == isChecked) {
                    return;
                }
                currentChannelBean.setLightLinkage(isChecked);
                break;
        }
    }

    /**
     * Positions map straight into the raw params lists, matching the order initView used when it
     * built the labels.
     */
    public void updateSpinnerItem(@StringRes int nameRes, int checkedPosition) {
        switch (nameRes) {
            case R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH:
                currentChannelBean.setMulSwitch(params.getMulSwitch().getItems().get(checkedPosition));
                break;
            case R.string.IDS_CHANNEL:
                selectChannel(checkedPosition);
                break;
            case R.string.IDS_SENSITIVITY:
                currentChannelBean.setSensitivity(params.getSensitivity().getItems().get(checkedPosition));
                break;
            case R.string.IDS_SETTINGS_CH_MOTION_TARGET_DETECTION:
                // Rebuilds the rows only when the chosen target type differs from the current one.
                if (currentChannelBean.getTargetType().equals(params.getTargetType().getItems().get(checkedPosition))) {
                    return;
                }
                currentChannelBean.setTargetType(params.getTargetType().getItems().get(checkedPosition));
                initView();
                break;
        }
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelMotionParamData() {
        return channelMotionItems;
    }

    /**
     * Emits true when no channel supports motion settings or no data is loaded.
     */
    public MutableLiveData<Boolean> getNoChannelSupportChannelMotionSet() {
        return noChannelSupport;
    }


    /**
     * Asks ChannelCopyUtils for copy targets, based on the current channel's copyCh value and the
     * editable channels; it is empty when the current channel has no cached bean.
     */
    public List<String> getSupportCopyChannels() {
        if (supportedChannels == null) {
            return Collections.emptyList();
        }
        ChannelMotionResponseBean.ChannelBean channelBean = cachedValue.getChannelInfo().get(getCurrentChannel());
        if (channelBean == null) {
            return Collections.emptyList();
        }
        return ChannelCopyUtils.getSupportCopyChannelList(device, channelBean.getCopyCh(), supportedChannels);
    }

    /**
     * 将选择的通道配置复制到其他通道
     *
     * @param copySourceChannel 数据源通道
     * @param copyTargetChannel 将要复制到的通道集合
     */
    public void copyChannelMotionParams(String copySourceChannel, List<String> copyTargetChannel) {

        if (StringUtils.isEmpty(copySourceChannel) || copyTargetChannel.size() <= 0) {
            return;
        }
        LogUtils2.d(TAG, "copyChannelMotionParams: selected channel: 选择的通道:%s", copySourceChannel);

        ChannelMotionResponseBean.ChannelBean copyChannelBean = cachedValue.getChannelInfo().get(copySourceChannel);
        if (copyChannelBean == null) {
            LogUtils2.d(TAG, "copyChannelMotionParams is null");
            return;
        }
        Map<String, ChannelMotionResponseBean.ChannelBean> channelInfo = cachedValue.getChannelInfo();

        for (int i = 0; i < copyTargetChannel.size(); i++) {
            LogUtils2.d(TAG, "copyChannelMotionParams: 将要复制的通道为:%s", copyTargetChannel.get(i));

            channelInfo.put(copyTargetChannel.get(i), DeepCopyUtil.copy(copyChannelBean));
        }
        // The rebuild re-reads currentChannelBean, so a copy onto the current channel replaces
        // what is shown.
        initView();
    }

    public String getCurrentChannel() {
        // Returns an empty string only when supportedChannels is null; otherwise it indexes the
        // list with selectedIndex.
        return (supportedChannels == null) ? "" : supportedChannels.get(selectedIndex);
    }

    public ChannelMotionResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannelBean;
    }

    /**
     * Maps "Motion", "Vehicle", "Pedestrian" and "Pedestrain & Vehicle" to the motion label and
     * returns any other value as given.
     */
    public static String getTargetTypeResource(String targetType) {
        switch (targetType) {
            case "Motion":
            case "Vehicle":
            case "Pedestrian":
            case "Pedestrain & Vehicle":
                targetType = StringUtils.getString(R.string.IDS_MOTION);
                break;

        }

        return targetType;
    }

}

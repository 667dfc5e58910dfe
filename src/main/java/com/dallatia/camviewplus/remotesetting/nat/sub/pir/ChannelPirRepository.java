package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.ChannelCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.ChannelPirApi;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.ChannelPirBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.ChannelPirRange;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Channel > PIR: loads the range and the cameras' PIR settings, builds the rows of the current
 * channel, keeps the edits and saves them.
 */
public class ChannelPirRepository {
    private static final String TAG = "ChannelPirRepository";

    interface ItemType {
        int CHANNEL = 0;
        int SWITCH = 1;
        int SENSITIVITY = 2;
        int REGION = 4;
        int COPY = 5;
    }

    private final Context context;
    private final ApiLoginInfo loginInfo;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RSDevice rsDevice;
    private ChannelPirRange range;
    private ChannelPirBean config;
    private ChannelPirBean originalConfig;
    private int curIndex = 0;
    private ChannelPirBean.ChannelInfo curChannelInfo;
    private ChannelPirRange.ChannelInfo.Channel.Params curRange;

    public ChannelPirRepository(Context context, ApiLoginInfo loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public void loadData(MutableLiveData<Resource<List<BaseSettingItem>>> settingList) {
        settingList.setValue(Resource.newIdleDoing());
        disposables.add(Observable.zip(ChannelPirApi.getChannelPirRange(context, loginInfo), ChannelPirApi.getChannelPirConfig(context, loginInfo),
                        this::onLoaded)
                .subscribe(items -> settingList.setValue(Resource.newIdleSucceed(items)), throwable -> {
                    LogUtils2.e(TAG, "loadData Failed >>>" + throwable);
                    settingList.setValue(Resource.newMoreFail(throwable.getMessage()));
                }));
    }

    private List<BaseSettingItem> onLoaded(BaseResponse<ChannelPirRange> rangeResponse, BaseResponse<ChannelPirBean> configResponse) throws Exception {
        if (!"success".equals(rangeResponse.getResult()) || !"success".equals(configResponse.getResult())) {
            throw new Exception("Loading Data Failed");
        }
        range = rangeResponse.getData();
        config = configResponse.getData();
        // cameras that are offline or answer with a reason have no settings to show
        Iterator<Map.Entry<String, ChannelPirBean.ChannelInfo>> iterator = config.getChannelInfo().entrySet().iterator();
        while (iterator.hasNext()) {
            ChannelPirBean.ChannelInfo info = iterator.next().getValue();
            if (info.getReason() != null || "Offline".equals(info.getStatus())) {
                iterator.remove();
            }
        }
        originalConfig = DeepCopyUtil.copy(config);
        return genSettingItems();
    }

    private List<BaseSettingItem> genSettingItems() {
        List<BaseSettingItem> items = new ArrayList<>();
        List<String> channels = new ArrayList<>(config.getChannelInfo().keySet());
        if (channels.isEmpty()) return items;
        if (curIndex >= channels.size()) curIndex = 0;
        curChannelInfo = config.getChannelInfo().get(channels.get(curIndex));
        ChannelPirRange.ChannelInfo.Channel channelRange = range.getChannelInfo().getItems().get(channels.get(curIndex));
        curRange = channelRange == null ? null : channelRange.getItems();

        if (channels.size() > 1) {
            SpinnerItem channelItem = new SpinnerItem(ItemType.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            channelItem.setItems(channels);
            channelItem.getCheckedPosition().setValue(curIndex);
            items.add(channelItem);
        } else {
            items.add(new TextItem(ItemType.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channels.get(0))));
        }
        if (curRange == null) return items;
        if (curRange.getSwitchX() != null && curChannelInfo.getSwitchX() != null) {
            SwitchItem item = new SwitchItem(ItemType.SWITCH, StringUtils.getString(R.string.IDS_ENABLE));
            item.getLabelValue().setValue(curChannelInfo.getSwitchX());
            items.add(item);
        }
        if (curRange.getSensitivity() != null && curRange.getSensitivity().getItems() != null && curChannelInfo.getSensitivity() != null) {
            SpinnerItem item = new SpinnerItem(ItemType.SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            List<String> values = new ArrayList<>();
            for (Integer value : curRange.getSensitivity().getItems()) values.add(String.valueOf(value));
            item.setItems(values);
            item.getCheckedPosition().setValue(curRange.getSensitivity().getItems().indexOf(curChannelInfo.getSensitivity()));
            items.add(item);
        }
        if (curRange.getRegionSetting() != null && curChannelInfo.getRegionSetting() != null
                && curChannelInfo.getMbcol() != null && curChannelInfo.getMbrow() != null) {
            items.add(new SkipItem(ItemType.REGION, StringUtils.getString(R.string.IDS_AREA_SETTING)));
        }
        if (curChannelInfo.getCopyCh() != null && getAllEnableChannel().size() > 1) {
            items.add(new SkipItem(ItemType.COPY, StringUtils.getString(R.string.IDS_COPY)));
        }
        return items;
    }

    public void setItemData(int id, Object data, MutableLiveData<Resource<List<BaseSettingItem>>> settingList) {
        if (curChannelInfo == null) return;
        switch (id) {
            case ItemType.CHANNEL:
                if (data instanceof Integer && (Integer) data != curIndex) {
                    curIndex = (Integer) data;
                    settingList.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
                break;
            case ItemType.SWITCH:
                curChannelInfo.setSwitchX((Boolean) data);
                break;
            case ItemType.SENSITIVITY:
                curChannelInfo.setSensitivity(curRange.getSensitivity().getItems().get((Integer) data));
                break;
            case ItemType.REGION:
                curChannelInfo.setRegionSetting((List<Integer>) data);
                break;
            default:
                break;
        }
    }

    public void saveData(MutableLiveData<Resource<EmptyBody>> saveLiveData) {
        if (config == null) {
            saveLiveData.setValue(Resource.newSaveFail());
            return;
        }
        saveLiveData.setValue(Resource.newSaveDoing());
        disposables.add(ChannelPirApi.setChannelPirConfig(context, loginInfo, config).subscribe(response -> {
            if ("success".equals(response.getResult())) {
                originalConfig = DeepCopyUtil.copy(config);
                saveLiveData.setValue(Resource.newSaveSucceed());
            } else {
                saveLiveData.setValue(Resource.newSaveFail());
            }
        }, throwable -> saveLiveData.setValue(Resource.newSaveFail())));
    }

    public void copy(String source, List<String> targets, MutableLiveData<Resource<List<BaseSettingItem>>> settingList) {
        ChannelPirBean.ChannelInfo from = config.getChannelInfo().get(source);
        if (from == null || targets == null) return;
        for (String target : targets) {
            ChannelPirBean.ChannelInfo to = config.getChannelInfo().get(target);
            if (source.equals(target) || to == null) continue;
            ChannelPirBean.ChannelInfo copy = DeepCopyUtil.copy(from);
            // a camera keeps its own detection grid
            copy.setRegionSetting(to.getRegionSetting());
            copy.setMbcol(to.getMbcol());
            copy.setMbrow(to.getMbrow());
            copy.setStatus(to.getStatus());
            config.getChannelInfo().put(target, copy);
        }
        settingList.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    public boolean checkDataChange() {
        return config != null && !config.equals(originalConfig);
    }

    public String getCurChannel() {
        return new ArrayList<>(config.getChannelInfo().keySet()).get(curIndex);
    }

    public ArrayList<String> getAllEnableChannel() {
        List<String> ids = new ArrayList<>(config.getChannelInfo().keySet());
        return new ArrayList<>(ChannelCopyUtils.getSupportCopyChannelList(rsDevice, curChannelInfo.getCopyCh(), ids));
    }

    public List<Integer> getRegionSetting() {
        return curChannelInfo.getRegionSetting();
    }

    public int getCurChannelNo() {
        return curIndex;
    }

    public int getMbCol() {
        return curChannelInfo.getMbcol();
    }

    public int getMbRow() {
        return curChannelInfo.getMbrow();
    }

    public void clear() {
        disposables.clear();
    }
}

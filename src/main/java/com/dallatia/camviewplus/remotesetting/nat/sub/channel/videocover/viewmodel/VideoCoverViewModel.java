package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.VideoCoverApi;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Channel > Video cover: per channel whether the covered areas are blanked out of the picture.
 * Range and data load together; only online, configured channels are listed; save sends the page.
 */
public class VideoCoverViewModel extends BaseRemoteSettingViewModel<VideoCoverChannelsBean> {
    private static final int ITEM_CHANNEL = 0;
    private static final int ITEM_SWITCH = 1;
    private static final int ITEM_REGIONS = 2;

    private final MutableLiveData<List<BaseSettingItem>> items = new MutableLiveData<>();
    private VideoCoverChannelsRangeBean range;
    private int curChannelIndex = 0;

    public VideoCoverViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<BaseSettingItem>> getItems() {
        return items;
    }

    @Override
    public void initData() {
        if (device == null || device.getApiLoginInfo() == null) {
            return;
        }
        loadingEvent.setValue(true);
        Observable.zip(VideoCoverApi.getVideoCoverRange(appContext, device.getApiLoginInfo()),
                VideoCoverApi.getVideoCoverData(appContext, device.getApiLoginInfo()), this::onLoaded)
                .subscribe(ok -> loadingEvent.setValue(false), e -> {
                    loadingEvent.setValue(false);
                    appearQueryException.setValue(true);
                });
    }

    private boolean onLoaded(BaseResponse<VideoCoverChannelsRangeBean> rangeResponse, BaseResponse<VideoCoverChannelsBean> dataResponse) {
        if (!RESULT_SUCCESS.equals(rangeResponse.getResult()) || !RESULT_SUCCESS.equals(dataResponse.getResult())
                || rangeResponse.getData() == null || dataResponse.getData() == null) {
            appearQueryException.setValue(true);
            return false;
        }
        range = rangeResponse.getData();
        cachedValue = dataResponse.getData();
        Iterator<Map.Entry<String, VideoCoverChannelInfoBean>> iterator = cachedValue.getVideoCoverChannelInfoBeanMap().entrySet().iterator();
        while (iterator.hasNext()) {
            VideoCoverChannelInfoBean info = iterator.next().getValue();
            if ((info.getStatus() != null && !"Online".equals(info.getStatus())) || info.getReason() != null) {
                iterator.remove();
            }
        }
        pendingValue = DeepCopyUtil.copy(cachedValue);
        if (curChannelIndex >= cachedValue.getVideoCoverChannelInfoBeanMap().size()) {
            curChannelIndex = 0;
        }
        buildItems();
        return true;
    }

    private void buildItems() {
        List<BaseSettingItem> list = new ArrayList<>();
        List<String> channels = new ArrayList<>(cachedValue.getVideoCoverChannelInfoBeanMap().keySet());
        if (channels.isEmpty()) {
            items.setValue(list);
            return;
        }
        if (channels.size() > 1) {
            SpinnerItem channelItem = new SpinnerItem(ITEM_CHANNEL, getString(R.string.IDS_CHANNEL));
            channelItem.setItems(channels);
            channelItem.getCheckedPosition().setValue(curChannelIndex);
            list.add(channelItem);
        } else {
            list.add(new TextItem(ITEM_CHANNEL, getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channels.get(0))));
        }
        VideoCoverChannelInfoBean info = currentChannel();
        if (info.getSwitch() != null) {
            SwitchItem switchItem = new SwitchItem(ITEM_SWITCH, getString(R.string.IDS_SWITCH));
            switchItem.getLabelValue().setValue(info.getSwitch());
            list.add(switchItem);
        }
        if (info.getRegions() != null) {
            list.add(new TextItem(ITEM_REGIONS, getString(R.string.IDS_VIDEO_COVER_AREA),
                    new MutableLiveData<>(String.valueOf(info.getRegions().size()))));
        }
        items.setValue(list);
    }

    private VideoCoverChannelInfoBean currentChannel() {
        return new ArrayList<>(cachedValue.getVideoCoverChannelInfoBeanMap().values()).get(curChannelIndex);
    }

    public void setItemData(int id, Object value) {
        if (cachedValue == null || value == null) {
            return;
        }
        if (id == ITEM_CHANNEL && value instanceof Integer && (Integer) value >= 0 && (Integer) value != curChannelIndex) {
            curChannelIndex = (Integer) value;
            buildItems();
        } else if (id == ITEM_SWITCH) {
            currentChannel().setSwitch((Boolean) value);
        }
    }

    public boolean checkDataChanged() {
        return cachedValue != null && !cachedValue.equals(pendingValue);
    }

    public void saveData() {
        if (cachedValue == null) {
            return;
        }
        loadingEvent.setValue(true);
        VideoCoverChannelsBean request = new VideoCoverChannelsBean();
        request.setVideoCoverChannelInfoBeanMap(new LinkedHashMap<>(cachedValue.getVideoCoverChannelInfoBeanMap()));
        VideoCoverApi.setVideoCoverData(appContext, request, device.getApiLoginInfo()).subscribe(this::onSaved,
                e -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    private void onSaved(BaseResponse<EmptyBody> response) {
        loadingEvent.setValue(false);
        if (RESULT_SUCCESS.equals(response.getResult())) {
            pendingValue = DeepCopyUtil.copy(cachedValue);
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
        } else {
            ToastUtils.showShort(STATE_DATA_SAVING_BUSY.equals(response.getErrorCode())
                    ? R.string.REMOTESETTING_DATA_SAVING_BUSY : R.string.IDS_SAVE_FAILED);
        }
    }
}

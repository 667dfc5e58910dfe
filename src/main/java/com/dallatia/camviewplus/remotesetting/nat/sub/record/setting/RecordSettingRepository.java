package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.ChannelCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.network.api.RecordSettingApi;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingResponseBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Record > Record: per channel the record switch, stream mode, pre-record, manual record and
 * net-break record (ANR), as /API/RecordConfig gives them. Range and config load together; offline
 * or unconfigured channels are left out, as on the other channel pages.
 */
public class RecordSettingRepository extends BaseSettingRepository<RecordSettingRangeBean, RecordSettingResponseBean> {
    private static final String TAG = "RecordSettingRepository";

    interface ItemId {
        int CHANNEL = 0;
        int RECORD_SWITCH = 1;
        int STREAM_MODE = 2;
        int PRERECORD = 3;
        int MANUAL_RECORD = 4;
        int NET_BREAK_RECORD = 5;
        // RemoteSettingRecordSettingActivity opens the parameter copy page for this id
        int COPY = 6;
    }

    private int curChannelIndex = 0;
    private RecordSettingResponseBean.ChannelBean currentChannel;
    private RecordSettingRangeBean.ChannelInfoBean.ChannelBean.ParamsBean currentRange;

    public RecordSettingRepository(Context context, RSDevice device) {
        super(context, device);
    }

    private static void checkResponse(BaseResponse<?> response) throws Exception {
        if (response == null || !"success".equals(response.getResult()) || response.getData() == null) {
            throw new Exception("Request Failed...");
        }
    }

    private static BaseResponse<RecordSettingResponseBean> keepOnlineChannels(BaseResponse<RecordSettingResponseBean> response) {
        if (response.getData() != null && response.getData().getChannelInfo() != null) {
            Iterator<Map.Entry<String, RecordSettingResponseBean.ChannelBean>> iterator = response.getData().getChannelInfo().entrySet().iterator();
            while (iterator.hasNext()) {
                RecordSettingResponseBean.ChannelBean info = iterator.next().getValue();
                if ((info.getStatus() != null && !"Online".equals(info.getStatus())) || info.getReason() != null) {
                    iterator.remove();
                }
            }
        }
        return response;
    }

    private static RecordSettingResponseBean copyOf(RecordSettingResponseBean bean) {
        return GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(bean), RecordSettingResponseBean.class);
    }

    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList) {
        BaseRequest<RecordSettingRequestBean> request = new BaseRequest<>();
        request.setData(new RecordSettingRequestBean());
        Observable.zip(RecordSettingApi.getRecordSettingPageRange(context, device.getApiLoginInfo()),
                RecordSettingApi.getRecordSettingParamData(context, request, device.getApiLoginInfo()).map(RecordSettingRepository::keepOnlineChannels),
                this::onLoadResponses).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> items) {
                settingList.setValue(Resource.newIdleSucceed(items));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils2.e(TAG, "loadData Failed >>>" + e);
                settingList.setValue(Resource.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private List<BaseSettingItem<?>> onLoadResponses(BaseResponse<RecordSettingRangeBean> rangeResponse,
                                                     BaseResponse<RecordSettingResponseBean> pageResponse) throws Exception {
        checkResponse(rangeResponse);
        checkResponse(pageResponse);
        range = rangeResponse.getData();
        config = pageResponse.getData();
        originalConfig = copyOf(config);
        if (config.getChannelInfo() == null || curChannelIndex >= config.getChannelInfo().size()) {
            curChannelIndex = 0;
        }
        return genSettingItems();
    }

    @Override
    public void saveData(MutableLiveData<Resource<EmptyBody>> saveLiveData) {
        if (config == null) {
            saveLiveData.setValue(Resource.newSaveFail());
            return;
        }
        saveLiveData.setValue(Resource.newSaveDoing());
        BaseRequest<RecordSettingResponseBean> request = new BaseRequest<>();
        request.setData(config);
        RecordSettingApi.setRecordSettingParamData(context, request, device.getApiLoginInfo()).subscribe(new Observer<BaseResponse<EmptyBody>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<EmptyBody> response) {
                if ("success".equals(response.getResult())) {
                    originalConfig = copyOf(config);
                    saveLiveData.setValue(Resource.newSaveSucceed());
                } else {
                    LogUtils2.e(TAG, "saveData Failed >>>" + response);
                    saveLiveData.setValue(Resource.newSaveFail());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                saveLiveData.setValue(Resource.newSaveFail());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public String getCurChannel() {
        return new ArrayList<>(config.getChannelInfo().keySet()).get(curChannelIndex);
    }

    public ArrayList<String> getCopyEnableChannel() {
        List<String> channels = new ArrayList<>(config.getChannelInfo().keySet());
        return new ArrayList<>(ChannelCopyUtils.getSupportCopyChannelList(device, currentChannel.getCopyCh(), channels));
    }

    /** The current channel's record parameters go to the chosen channels (only those each target has). */
    @Override
    public void copy(String source, List<String> targets, MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList) {
        RecordSettingResponseBean.ChannelBean from = config.getChannelInfo().get(source);
        if (from == null || targets == null) {
            return;
        }
        for (String key : targets) {
            RecordSettingResponseBean.ChannelBean to = config.getChannelInfo().get(key);
            if (to == null || key.equals(source)) {
                continue;
            }
            if (to.getRecordSwitch() != null) to.setRecordSwitch(from.getRecordSwitch());
            if (to.getStreamMode() != null) to.setStreamMode(from.getStreamMode());
            if (to.getPrerecord() != null) to.setPrerecord(from.getPrerecord());
            if (to.getManualRecord() != null) to.setManualRecord(from.getManualRecord());
            if (to.getNetBreakRecord() != null) to.setNetBreakRecord(from.getNetBreakRecord());
        }
        settingList.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    @Override
    public void setItemData(int id, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList, MutableLiveData<Boolean> saveEnabled) {
        if (config == null || data == null) {
            return;
        }
        switch (id) {
            case ItemId.CHANNEL:
                if ((Integer) data != curChannelIndex && (Integer) data >= 0) {
                    curChannelIndex = (Integer) data;
                    settingList.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
                break;
            case ItemId.RECORD_SWITCH:
                currentChannel.setRecordSwitch((Boolean) data);
                break;
            case ItemId.STREAM_MODE:
                if ((Integer) data >= 0) {
                    currentChannel.setStreamMode(currentRange.getStreamMode().getItems().get((Integer) data));
                }
                break;
            case ItemId.PRERECORD:
                currentChannel.setPrerecord((Boolean) data);
                break;
            case ItemId.MANUAL_RECORD:
                currentChannel.setManualRecord((Boolean) data);
                break;
            case ItemId.NET_BREAK_RECORD:
                currentChannel.setNetBreakRecord((Boolean) data);
                break;
            default:
                break;
        }
    }

    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> items = new ArrayList<>();
        if (config.getChannelInfo() == null || config.getChannelInfo().isEmpty()) {
            return items;
        }
        List<String> channels = new ArrayList<>(config.getChannelInfo().keySet());
        if (channels.size() > 1) {
            items.add(spinnerItem(ItemId.CHANNEL, R.string.IDS_CHANNEL, channels, curChannelIndex));
        } else {
            items.add(new TextItem(ItemId.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channels.get(0))));
        }
        String key = channels.get(curChannelIndex);
        currentChannel = config.getChannelInfo().get(key);
        currentRange = range.getChannelInfo().getItems().get(key).getItems();

        if (currentChannel.getRecordSwitch() != null && currentRange.getRecordSwitch() != null) {
            items.add(switchItem(ItemId.RECORD_SWITCH, R.string.IDS_SETTINGS_REC_RECORD, currentChannel.getRecordSwitch()));
        }
        if (currentChannel.getStreamMode() != null && currentRange.getStreamMode() != null) {
            List<String> modes = currentRange.getStreamMode().getItems();
            items.add(spinnerItem(ItemId.STREAM_MODE, R.string.IDS_STREAM_MODE, modes, modes.indexOf(currentChannel.getStreamMode())));
        }
        if (currentChannel.getPrerecord() != null && currentRange.getPrerecord() != null) {
            items.add(switchItem(ItemId.PRERECORD, R.string.IDS_PRE_RECORD, currentChannel.getPrerecord()));
        }
        if (currentChannel.getManualRecord() != null && currentRange.getManualRecord() != null) {
            items.add(switchItem(ItemId.MANUAL_RECORD, R.string.IDS_SETTINGS_SYS_USER_MANUAL_RECORD, currentChannel.getManualRecord()));
        }
        if (currentChannel.getNetBreakRecord() != null && currentRange.getNetBreakRecord() != null) {
            items.add(switchItem(ItemId.NET_BREAK_RECORD, R.string.IDS_NET_BREAK_RECORD, currentChannel.getNetBreakRecord()));
        }
        if (currentChannel.getCopyCh() != null && currentRange.getCopyCh() != null) {
            items.add(new SkipItem(ItemId.COPY, StringUtils.getString(R.string.IDS_COPY)));
        }
        return items;
    }

    private static SwitchItem switchItem(int id, int label, Boolean value) {
        SwitchItem item = new SwitchItem(id, StringUtils.getString(label));
        item.getLabelValue().setValue(value);
        return item;
    }

    private static SpinnerItem spinnerItem(int id, int label, List<String> values, int checked) {
        SpinnerItem item = new SpinnerItem(id, StringUtils.getString(label));
        item.setItems(values);
        item.getCheckedPosition().setValue(checked);
        return item;
    }
}

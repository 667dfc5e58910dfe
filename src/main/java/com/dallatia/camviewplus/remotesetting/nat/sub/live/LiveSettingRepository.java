package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.ChannelCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.network.api.OsdApi;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingRange;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Channel > Live (OSD): loads the OSD range and page together, turns the current channel into
 * rows, takes the rows' edits back into the page and saves it. Offline or unconfigured channels
 * are left out, as on the other channel pages.
 */
public class LiveSettingRepository {
    private static final String TAG = "LiveSettingRepository";

    interface ItemId {
        int CHANNEL = 0;
        int NAME_SHOW = 1;
        int NAME_TEXT = 2;
        int DATETIME_SHOW = 3;
        int DATE_FORMAT = 4;
        int TIME_FORMAT = 5;
        int OSD_INVERT = 6;
        int REFRESH_RATE = 7;
        // LiveSettingActivity opens the parameter copy page for this id
        int COPY = 8;
        int ALARM_SHOW = 9;
        int ALARM_TEXT = 10;
    }

    private final Context context;
    private final RSDevice device;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private LiveSettingRange range;
    private LiveSettingBean config;
    private LiveSettingBean originalConfig;
    private int curChannelIndex = 0;
    private LiveSettingBean.ChannelInfo currentChannelInfo;
    private LiveSettingRange.ChannelInfoObj.RangeItems currentRange;

    public LiveSettingRepository(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
    }

    // Fails (throws) unless the device answered "success", so a chain can check a response in line
    static void checkResponse(BaseResponse<?> response) throws Exception {
        if (response == null || !"success".equals(response.getResult())) {
            throw new Exception("Request Failed...");
        }
    }

    // Drops channels that are not online or that report a reason
    private static BaseResponse<LiveSettingBean> keepOnlineChannels(BaseResponse<LiveSettingBean> response) {
        if (response.getData() != null && response.getData().getChannelInfo() != null) {
            Iterator<Map.Entry<String, LiveSettingBean.ChannelInfo>> iterator = response.getData().getChannelInfo().entrySet().iterator();
            while (iterator.hasNext()) {
                LiveSettingBean.ChannelInfo info = iterator.next().getValue();
                if ((info.getStatus() != null && !"Online".equals(info.getStatus())) || info.getReason() != null) {
                    iterator.remove();
                }
            }
        }
        return response;
    }

    private static LiveSettingBean copyOf(LiveSettingBean bean) {
        return GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(bean), LiveSettingBean.class);
    }

    public void loadData(MutableLiveData<Resource<List<BaseSettingItem>>> listLiveData) {
        Observable.zip(OsdApi.getPageRange(context, device.getApiLoginInfo()),
                OsdApi.getPageData(context, device.getApiLoginInfo()).map(LiveSettingRepository::keepOnlineChannels),
                this::onLoadResponses).subscribe(new Observer<List<BaseSettingItem>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem> items) {
                listLiveData.setValue(Resource.newIdleSucceed(items));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils2.e(TAG, "loadData Failed >>>" + e);
                listLiveData.setValue(Resource.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private List<BaseSettingItem> onLoadResponses(BaseResponse<LiveSettingRange> rangeResponse, BaseResponse<LiveSettingBean> pageResponse) throws Exception {
        checkResponse(rangeResponse);
        checkResponse(pageResponse);
        range = rangeResponse.getData();
        config = pageResponse.getData();
        originalConfig = copyOf(config);
        if (curChannelIndex >= config.getChannelInfo().size()) {
            curChannelIndex = 0;
        }
        return genSettingItems();
    }

    public void saveData(MutableLiveData<Resource<EmptyBody>> saveLiveData) {
        if (config == null) {
            saveLiveData.setValue(Resource.newSaveFail());
            return;
        }
        saveLiveData.setValue(Resource.newSaveDoing());
        OsdApi.setPageData(context, device.getApiLoginInfo(), config).subscribe(new Observer<BaseResponse<EmptyBody>>() {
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

    public boolean checkDataChange() {
        return config != null && originalConfig != null
                && !GsonProvider.getGson().toJson(config).equals(GsonProvider.getGson().toJson(originalConfig));
    }

    public void clear() {
        disposables.clear();
    }

    public String getCurChannel() {
        return new ArrayList<>(config.getChannelInfo().keySet()).get(curChannelIndex);
    }

    public ArrayList<String> getCopyEnableChannel() {
        List<String> channels = new ArrayList<>(config.getChannelInfo().keySet());
        return new ArrayList<>(ChannelCopyUtils.getSupportCopyChannelList(device, currentChannelInfo.getCopyCh(), channels));
    }

    /** The current channel's look goes to the chosen channels; each keeps its own name and positions. */
    public void copy(String current, List<String> targets, MutableLiveData<Resource<List<BaseSettingItem>>> listLiveData) {
        LiveSettingBean.ChannelInfo source = config.getChannelInfo().get(current);
        if (source == null || targets == null) {
            return;
        }
        for (String key : targets) {
            LiveSettingBean.ChannelInfo target = config.getChannelInfo().get(key);
            if (target == null || key.equals(current)) {
                continue;
            }
            if (source.getName() != null && target.getName() != null) {
                target.getName().setShow(source.getName().getShow());
            }
            if (source.getDatetime() != null && target.getDatetime() != null) {
                target.getDatetime().setShow(source.getDatetime().getShow());
                target.getDatetime().setDateFormat(source.getDatetime().getDateFormat());
                target.getDatetime().setTimeFormat(source.getDatetime().getTimeFormat());
            }
            if (source.getAlarm() != null && target.getAlarm() != null) {
                target.getAlarm().setShow(source.getAlarm().getShow());
            }
            if (target.getOsdInvert() != null) {
                target.setOsdInvert(source.getOsdInvert());
            }
            if (target.getRefreshRate() != null) {
                target.setRefreshRate(source.getRefreshRate());
            }
        }
        listLiveData.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    public void setItemData(int id, Object data, MutableLiveData<Resource<List<BaseSettingItem>>> listLiveData,
                            MutableLiveData<Boolean> saveEnable) {
        if (config == null || data == null) {
            return;
        }
        switch (id) {
            case ItemId.CHANNEL:
                if ((Integer) data != curChannelIndex && (Integer) data >= 0) {
                    curChannelIndex = (Integer) data;
                    listLiveData.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
                break;
            case ItemId.NAME_SHOW:
                currentChannelInfo.getName().setShow((Boolean) data);
                break;
            case ItemId.NAME_TEXT: {
                // a name shorter than the range allows is kept, but the page cannot be saved with it
                String text = (String) data;
                currentChannelInfo.getName().setText(text);
                LiveSettingRange.ChannelInfoObj.RangeItems.Name.NameItem.NameText textRange = currentRange.getName() == null ? null
                        : currentRange.getName().getItems().getText();
                int minLen = textRange == null || textRange.getMinLen() == null ? 1 : textRange.getMinLen();
                saveEnable.setValue(text.length() >= minLen);
                break;
            }
            case ItemId.DATETIME_SHOW:
                currentChannelInfo.getDatetime().setShow((Boolean) data);
                break;
            case ItemId.DATE_FORMAT:
                if ((Integer) data >= 0) {
                    currentChannelInfo.getDatetime().setDateFormat(currentRange.getDatetime().getItems().getDateFormat().getItems().get((Integer) data));
                }
                break;
            case ItemId.TIME_FORMAT:
                if ((Integer) data >= 0) {
                    currentChannelInfo.getDatetime().setTimeFormat(currentRange.getDatetime().getItems().getTimeFormat().getItems().get((Integer) data));
                }
                break;
            case ItemId.OSD_INVERT:
                currentChannelInfo.setOsdInvert((Boolean) data);
                break;
            case ItemId.REFRESH_RATE:
                if ((Integer) data >= 0) {
                    currentChannelInfo.setRefreshRate(currentRange.getRefreshRate().getItems().get((Integer) data));
                }
                break;
            case ItemId.ALARM_SHOW:
                currentChannelInfo.getAlarm().setShow((Boolean) data);
                break;
            case ItemId.ALARM_TEXT:
                currentChannelInfo.getAlarm().setText((String) data);
                break;
            default:
                break;
        }
    }

    private List<BaseSettingItem> genSettingItems() {
        List<BaseSettingItem> items = new ArrayList<>();
        if (config.getChannelInfo() == null || config.getChannelInfo().isEmpty()) {
            return items;
        }
        List<String> channels = new ArrayList<>(config.getChannelInfo().keySet());
        if (channels.size() > 1) {
            SpinnerItem channelItem = new SpinnerItem(ItemId.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            channelItem.setItems(channels);
            channelItem.getCheckedPosition().setValue(curChannelIndex);
            items.add(channelItem);
        } else {
            items.add(new TextItem(ItemId.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channels.get(0))));
        }
        String key = channels.get(curChannelIndex);
        currentChannelInfo = config.getChannelInfo().get(key);
        currentRange = range.getChannelInfo().getItems().get(key).getItems();

        LiveSettingBean.Osd name = currentChannelInfo.getName();
        if (name != null && currentRange.getName() != null) {
            if (name.getShow() != null) {
                items.add(switchItem(ItemId.NAME_SHOW, R.string.IDS_SHOW_NAME, name.getShow()));
            }
            if (name.getText() != null) {
                EditItem text = new EditItem(ItemId.NAME_TEXT, StringUtils.getString(R.string.IDS_CHANNEL_NAME));
                LiveSettingRange.ChannelInfoObj.RangeItems.Name.NameItem.NameText textRange = currentRange.getName().getItems().getText();
                if (textRange != null && textRange.getMaxLen() != null) {
                    text.setInputLength(textRange.getMaxLen());
                }
                text.getLabelValue().setValue(name.getText());
                items.add(text);
            }
        }
        LiveSettingBean.DateTime datetime = currentChannelInfo.getDatetime();
        if (datetime != null && currentRange.getDatetime() != null) {
            if (datetime.getShow() != null) {
                items.add(switchItem(ItemId.DATETIME_SHOW, R.string.IDS_SHOW_TIME, datetime.getShow()));
            }
            LiveSettingRange.ChannelInfoObj.RangeItems.Datetime.DateTimeItem dateRange = currentRange.getDatetime().getItems();
            if (datetime.getDateFormat() != null && dateRange.getDateFormat() != null) {
                List<String> formats = dateRange.getDateFormat().getItems();
                items.add(spinnerItem(ItemId.DATE_FORMAT, R.string.IDS_DATE_FORMAT, formats, formats.indexOf(datetime.getDateFormat())));
            }
            if (datetime.getTimeFormat() != null && dateRange.getTimeFormat() != null) {
                List<String> formats = new ArrayList<>();
                for (Integer format : dateRange.getTimeFormat().getItems()) {
                    formats.add(String.valueOf(format));
                }
                items.add(spinnerItem(ItemId.TIME_FORMAT, R.string.IDS_TIME_FORMAT, formats,
                        dateRange.getTimeFormat().getItems().indexOf(datetime.getTimeFormat())));
            }
        }
        LiveSettingBean.Osd alarm = currentChannelInfo.getAlarm();
        if (alarm != null && alarm.getShow() != null) {
            items.add(switchItem(ItemId.ALARM_SHOW, R.string.IDS_SHOW_ALARM, alarm.getShow()));
        }
        if (currentChannelInfo.getOsdInvert() != null && currentRange.getOsdInvert() != null) {
            items.add(switchItem(ItemId.OSD_INVERT, R.string.IDS_OSD_INVERT, currentChannelInfo.getOsdInvert()));
        }
        if (currentChannelInfo.getRefreshRate() != null && currentRange.getRefreshRate() != null) {
            List<String> rates = currentRange.getRefreshRate().getItems();
            items.add(spinnerItem(ItemId.REFRESH_RATE, R.string.IDS_REFRESH_RATE, rates, rates.indexOf(currentChannelInfo.getRefreshRate())));
        }
        if (Boolean.TRUE.equals(range.getSupportCopy()) && currentChannelInfo.getCopyCh() != null) {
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

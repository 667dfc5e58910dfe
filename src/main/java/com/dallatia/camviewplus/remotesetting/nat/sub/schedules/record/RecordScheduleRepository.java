package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.Resource;
import com.dallatia.common.log.LogUtil;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ScheduleDataSource;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.RecordScheduleApi;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * /API/Schedules/Record: 每个通道若干录像排程类别(category), 每类 7 天 x 48 个半小时.
 * 页面没有设置行, 排程按通道以 ScheduleBean 读写(category 与 ScheduleBean 的 json 形状相同).
 */
public class RecordScheduleRepository extends BaseSettingRepository<RecordScheduleRangeBean, RecordScheduleResponseBean> implements ScheduleDataSource {
    private static final String LOG_TAG = "RecordScheduleRepository";

    public RecordScheduleRepository(Context context, RSDevice device) {
        super(context, device);
    }

    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList) {
        BaseRequest<RecordScheduleRequestBean> request = new BaseRequest<>();
        request.setData(new RecordScheduleRequestBean());
        Observable.zip(RecordScheduleApi.getRecordSchedulePageRange(context, device.getApiLoginInfo()),
                RecordScheduleApi.getRecordScheduleData(context, request, device.getApiLoginInfo()),
                this::handleLoadResponses).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> list) {
                settingList.setValue(Resource.newIdleSucceed(list));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtil.e(LOG_TAG, "loadData Failed >>>" + e);
                settingList.setValue(Resource.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private List<BaseSettingItem<?>> handleLoadResponses(BaseResponse<RecordScheduleRangeBean> rangeResponse, BaseResponse<RecordScheduleResponseBean> dataResponse) throws Exception {
        if ("success".equals(rangeResponse.getResult()) && "success".equals(dataResponse.getResult())
                && dataResponse.getData() != null && dataResponse.getData().getChannelInfo() != null) {
            range = rangeResponse.getData();
            config = dataResponse.getData();
            originalConfig = DeepCopyUtil.copy(config);
            return genSettingItems();
        } else {
            throw new Exception("Loading Data Failed");
        }
    }

    @Override
    public void saveData(MutableLiveData<Resource<EmptyBody>> saveLiveData) {
        if (config == null) {
            saveLiveData.setValue(Resource.newSaveFail());
            return;
        }
        saveLiveData.setValue(Resource.newSaveDoing());
        BaseRequest<RecordScheduleResponseBean> request = new BaseRequest<>();
        request.setData(config);
        RecordScheduleApi.setRecordScheduleData(context, request, device.getApiLoginInfo()).subscribe(new Observer<BaseResponse<EmptyBody>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<EmptyBody> response) {
                if ("success".equals(response.getResult())) {
                    originalConfig = DeepCopyUtil.copy(config);
                    saveLiveData.setValue(Resource.newSaveSucceed());
                } else {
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
    public void setItemData(int id, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList, MutableLiveData<Boolean> saveEnabled) {
        saveEnabled.setValue(checkDataChange());
    }

    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        return new ArrayList<>();
    }

    @Override
    public void copy(String source, List<String> targets, MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList) {
        copyChannelScheduleParams(source, targets);
    }

    @Override
    public List<String> getAllScheduleChannelKey() {
        return new ArrayList<>(config.getChannelInfo().keySet());
    }

    @Override
    public List<ScheduleBean> getChannelScheduleData(String channelKey) {
        RecordScheduleResponseBean.ChannelDetailBean channel = config.getChannelInfo().get(channelKey);
        if (channel == null || channel.getCategory() == null) {
            return null;
        }
        return GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(channel.getCategory()),
                new TypeToken<List<ScheduleBean>>() {}.getType());
    }

    @Override
    public void setChannelScheduleData(String channelKey, List<ScheduleBean> data) {
        RecordScheduleResponseBean.ChannelDetailBean channel = config.getChannelInfo().get(channelKey);
        if (channel != null) {
            channel.setCategory(GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(data),
                    new TypeToken<List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean>>() {}.getType()));
        }
    }

    /** 把 key 通道的排程复制到 channelList 中的通道. */
    public void copyChannelScheduleParams(String key, List<String> channelList) {
        List<ScheduleBean> source = key == null ? null : getChannelScheduleData(key);
        if (source == null || channelList == null) {
            return;
        }
        for (String channel : channelList) {
            if (!channel.equals(key)) {
                setChannelScheduleData(channel, source);
            }
        }
    }
}

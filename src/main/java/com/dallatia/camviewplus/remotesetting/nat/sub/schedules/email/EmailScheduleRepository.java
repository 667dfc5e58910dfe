package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.Resource;
import com.dallatia.common.log.LogUtil;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ScheduleDataSource;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.EmailScheduleApi;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * /API/Schedules/Email: 每个通道若干邮件排程类别(category, 即 ScheduleBean), 每类 7 天 x 48 个半小时.
 */
public class EmailScheduleRepository extends BaseSettingRepository<EmailScheduleRangeBean, EmailScheduleResponseBean> implements ScheduleDataSource {
    private static final String LOG_TAG = "EmailScheduleRepository";

    public EmailScheduleRepository(Context context, RSDevice device) {
        super(context, device);
    }

    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList) {
        Observable.zip(EmailScheduleApi.getEmailSchedulePageRange(context, device.getApiLoginInfo()),
                EmailScheduleApi.getEmailScheduleData(context, device.getApiLoginInfo()),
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

    private List<BaseSettingItem<?>> handleLoadResponses(BaseResponse<EmailScheduleRangeBean> rangeResponse, BaseResponse<EmailScheduleResponseBean> dataResponse) throws Exception {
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
        BaseRequest<EmailScheduleResponseBean> request = new BaseRequest<>();
        request.setData(config);
        EmailScheduleApi.setEmailScheduleData(context, request, device.getApiLoginInfo()).subscribe(new Observer<BaseResponse<EmptyBody>>() {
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
        EmailScheduleResponseBean.ChannelBean channel = config.getChannelInfo().get(channelKey);
        return channel == null || channel.getCategory() == null ? null : DeepCopyUtil.copy(channel.getCategory());
    }

    @Override
    public void setChannelScheduleData(String channelKey, List<ScheduleBean> data) {
        EmailScheduleResponseBean.ChannelBean channel = config.getChannelInfo().get(channelKey);
        if (channel != null) {
            channel.setCategory(DeepCopyUtil.copy(data));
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

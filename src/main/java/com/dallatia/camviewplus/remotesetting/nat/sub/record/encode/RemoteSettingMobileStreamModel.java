/*
 * Loads a device's mobile stream settings in two chained requests, turns them into setting items
 * and saves edited values back. initData requests the allowed ranges. A successful range response
 * is kept and triggers the config request, and a successful config response is passed with the
 * ranges to the repository, which fills resultItems. Failed, timed-out or incomplete responses set
 * appearQueryException and clear loadingEvent. setRepository has to be called first, because
 * building items and every edit, check, copy and save go through the repository.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.api.StreamConfigApi;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteSettingMobileStreamModel extends BaseRemoteSettingViewModel<StreamResponseBean> {

    /**
     * Result string that marks a successful response in all three requests.
     */
    private static final String SUCCESS_RESULT = "success";
    private StreamResponseBean streamConfig;
    /**
     * Kept from the first request so the config step can hand ranges and config to the repository
     * together.
     */
    private StreamRangeBean rangeData;
    private StreamSettingRepository repository;

    /**
     * Starts true; the screen sets it from whether the edit item currently shows an error.
     */
    public final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>(true);
    /**
     * Set only for save responses with non-null result and data, whether or not they succeeded.
     */
    private final MutableLiveData<BaseResponse<EmptyBody>> saveResult = new MutableLiveData<>();
    private MutableLiveData<List<BaseSettingItem>> resultItems = new MutableLiveData<>();

    public RemoteSettingMobileStreamModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 处理范围数据加载完成的回调
     *
     * @param rangeResponse 范围数据响应
     * @throws Exception 处理过程中可能抛出的异常
     */
    private void onRangeLoaded(BaseResponse rangeResponse) throws Exception {
        // A missing result or data ends the load as a query error without reaching the config
        // request.
        if (rangeResponse.getResult() == null || rangeResponse.getData() == null) {
            loadingEvent.setValue(false);
            appearQueryException.setValue(true);
            return;
        }
        // Only a "success" result moves on to the config request, and loading stays on until that
        // request ends.
        if (SUCCESS_RESULT.equals(rangeResponse.getResult()) && rangeResponse.getData() != null) {
            rangeData = (StreamRangeBean) rangeResponse.getData();
            queStreamConfigData();
        } else {
            appearQueryException.setValue(true);
            loadingEvent.setValue(false);
        }
    }

    /**
     * 处理加载范围错误
     *
     * @param throwable 异常对象
     * @throws Exception 异常处理抛出的异常
     */
    private void onRangeLoadError(Throwable throwable) throws Exception {
        // postValue is used because a timeout error arrives on an RxJava scheduler thread rather
        // than the main thread, where setValue would throw.
        appearQueryException.postValue(true);
        loadingEvent.postValue(false);
    }

    /**
     * 处理配置加载完成的响应数据
     *
     * @param configResponse 包含配置信息的响应对象
     * @throws Exception 如果处理过程中发生错误
     */
    private void onConfigLoaded(BaseResponse configResponse) throws Exception {
        if (configResponse.getResult() == null || configResponse.getData() == null) {
            loadingEvent.setValue(false);
            appearQueryException.setValue(true);
            return;
        }
        if (SUCCESS_RESULT.equals(configResponse.getResult()) && configResponse.getData() != null) {
            streamConfig = (StreamResponseBean) configResponse.getData();
            // The repository builds the items from the ranges and config and publishes them into
            // resultItems, which the fragment observes.
            repository.initItemData(rangeData, streamConfig, resultItems);
        } else {
            appearQueryException.setValue(true);
        }
        // Reached on both success and non-success results, so loading ends whenever a config
        // response with both result and data arrives.
        loadingEvent.setValue(false);
    }

    /**
     * 处理配置加载错误
     *
     * @param throwable 异常信息
     * @throws Exception 抛出的异常类型
     */
    private void onConfigLoadError(Throwable throwable) throws Exception {
        appearQueryException.postValue(true);
        loadingEvent.postValue(false);
    }

    private void queStreamConfigData() {
        // Uses the same 15-second timeout as the other requests; device and appContext are not
        // declared here and come from the base view model.
        StreamConfigApi.getMobileStreamParam(appContext, device.getApiLoginInfo())
                .timeout(15, TimeUnit.SECONDS).subscribe(this::onConfigLoaded, this::onConfigLoadError);
    }

    /**
     * 检查流数据是否存在变化
     *
     * @return 如果流数据有变化则返回true，否则返回false
     */
    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    /**
     * 处理保存完成后的逻辑
     *
     * @param emptyBody 保存操作的响应体，包含操作结果信息
     * @throws Exception 在处理过程中可能抛出异常
     */
    private void onSaveCompleted(BaseResponse<EmptyBody> emptyBody) throws Exception {
        // An incomplete save response is reported as a query error and never reaches saveResult,
        // so no save toast is shown.
        if (emptyBody.getResult() == null || emptyBody.getData() == null) {
            loadingEvent.setValue(false);
            appearQueryException.setValue(true);
            return;
        }
        if (emptyBody != null) {
            // Only a "success" result reaches repository.saveData; any other result is still
            // published, so the screen shows the failure toast.
            if (SUCCESS_RESULT.equals(emptyBody.getResult())) {
                repository.saveData();
            }
            saveResult.setValue(emptyBody);
            loadingEvent.setValue(false);
        }
    }

    /**
     * 处理保存过程中发生的错误
     *
     * @param throwable 异常对象，包含错误信息
     * @throws Exception 抛出的异常，如果处理失败
     */
    private void onSaveError(Throwable throwable) throws Exception {
        appearQueryException.postValue(true);
        loadingEvent.postValue(false);
    }

    /**
     * 检查是否支持复制功能
     *
     * @return 如果仓库支持复制功能，则返回true；否则返回false。
     */
    public boolean checkSupportCopy() {
        return repository.checkSupportCopy();
    }

    /**
     * 复制指定的流媒体通道配置到目标通道
     *
     * @param currentChannel 当前的流媒体通道
     * @param targetChannels 目标通道列表
     */
    public void copy(String currentChannel, List<String> targetChannels) {
        repository.copy(currentChannel, targetChannels);
    }

    /**
     * 获取当前的流媒体通道
     *
     * @return 当前的流媒体通道字符串
     */
    public String getCurrentChannel() {
        return repository.getCurrentChannel();
    }

    public MutableLiveData<List<BaseSettingItem>> getResultData() {
        return resultItems;
    }

    public LiveData<BaseResponse<EmptyBody>> getSaveLiveData() {
        return saveResult;
    }

    /**
     * 获取支持复制的通道列表
     *
     * @return 一个包含支持复制的通道的ArrayList
     */
    public ArrayList<String> getSupportCopyChannel() {
        return repository.getSupportCopyChannel();
    }

    @Override
    public void initData() {
        // Without login info no request is made and loadingEvent is left untouched.
        if (device.getApiLoginInfo() == null) {
            return;
        }
        // Loading is switched on here and switched off by whichever range or config handler ends
        // the chain.
        loadingEvent.setValue(true);
        StreamConfigApi.getMobileStreamRange(appContext, device.getApiLoginInfo())
                .timeout(15, TimeUnit.SECONDS).subscribe(this::onRangeLoaded, this::onRangeLoadError);
    }

    /**
     * 刷新方法
     * 调用initData()方法，用于刷新数据或重新加载数据
     */
    public void refresh() {
        initData();
    }

    /**
     * 保存移动流参数数据到设备
     * <p>
     * 该方法首先将加载事件设置为true，表示开始加载。
     * 然后，通过StreamConfigApi获取移动流参数保存API，并设置超时时间为15秒。
     * 接着，将结果数据从仓库获取并传递给API进行保存操作。
     * 最后，根据保存操作的成功或失败，分别调用onSaveCompleted和onSaveError方法进行后续处理。
     */
    public void saveData() {
        loadingEvent.setValue(true);
        // Sends whatever repository.getResponseData returns at this moment; the response goes to
        // onSaveCompleted, and errors and timeouts go to onSaveError.
        StreamConfigApi.saveMobileStreamParam(appContext, device.getApiLoginInfo(), repository.getResponseData()).timeout(15, TimeUnit.SECONDS).subscribe(this::onSaveCompleted, this::onSaveError);
    }

    /**
     * 设置移动流设置项数据
     * 此方法用于更新指定项的数据
     *
     * @param id    项的唯一标识符
     * @param value 项的新值
     */
    public void setItemData(int id, Object value) {
        repository.setItemData(id, value);
    }

    public void setRepository(StreamSettingRepository repository) {
        this.repository = repository;
    }

}
